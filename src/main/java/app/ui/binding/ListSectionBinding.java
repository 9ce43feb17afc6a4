/*
 * Binds a section row made of a title, a RecyclerView of items fed through a ContentAdapter, and a
 * title click that sends the section title to the adapter's HomeViewModel. Setters store a
 * variable, set its dirty bit and request a rebind. executeBindings reads and clears the bits
 * under the lock and reruns only the matching steps. Bit 1 is the item list, 2 the title, 4 the
 * adapter and 16 a full rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.adapters.ContentAdapter;
import app.binding.BindingTags;
import app.binding.adapters.TextBindingAdapter;
import app.callback.Event;
import app.listeners.ClickListener;
import app.ui.BindingAdapters;
import app.viewmodel.HomeViewModel;

public final class ListSectionBinding extends TitleListBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    public final ClickListener mCallback23;

    public ListSectionBinding(@NonNull View itemView, DataBindingComponent bindingComponent) {
        this(itemView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, itemView, 4, null, null));
    }

    // Takes the views found once by mapBindings
    private ListSectionBinding(View itemView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, used here only to clear its tag; slots 1 to 3 go to
        // the superclass.
        super(bindingComponent, itemView, ((RecyclerView) bindings[3]),
                ((MaterialTextView) bindings[2]),
                ((MaterialTextView) bindings[1]));
        this.mDirtyFlags = -1L;
        ConstraintLayout boundView0 = ((ConstraintLayout) bindings[0]);
        boundView0.setTag(null);

        // The title tag is cleared so that it can later hold the section title that handleClick
        // reads.
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        itemView.setTag(BindingTags.dataBinding, this);
        // Only id 1 is used, and handleClick does not branch on the id.
        this.mCallback23 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies inside masks 17, 18 and 20, so a full rebind, including the first one after
            // construction, runs every step in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void setAdapter(@Nullable ContentAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setItems(@Nullable List items) {
        this.itemList = items;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 3, 4 and 21 are the same ids that setVariable dispatches on.
        this.notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.seasonTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The title view's tag carries the section title set in executeBindings and becomes the click
     * value. postValue delivers it on the main thread later rather than at once. Clicks are
     * ignored until an adapter is set, or while the title is null.
     */
    @Override
    public final void handleClick(int id, View view) {
        ContentAdapter adapter = this.adapter;
        if (adapter != null && view.getTag() != null) {
            String tag = view.getTag().toString();
            HomeViewModel listener = adapter.listener;
            listener.contentClicked.postValue(new Event<>(tag));
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        List items = this.itemList;
        String subtitle = this.seasonTitle;
        ContentAdapter listener = this.adapter;
        // Each mask pairs one variable bit with full-rebind bit 16: 17 for items, 18 for title, 20
        // for adapter. After setAdapter and setItems the flags are 5, so 20 & 5 = 4 and 17 & 5 = 1
        // and both steps run.
        long l = 17 & localDirtyFlags;
        long l2 = 18 & localDirtyFlags;

        long l3 = 20 & localDirtyFlags;

        // The adapter step runs before the items step so that, when both are dirty, the items go
        // to the adapter just attached rather than the previous one.
        if (l3 != 0) {
            this.recyclerView.setAdapter(listener);
        }

        // The items are handed to whatever adapter the RecyclerView holds, so this step depends on
        // an adapter having been set earlier.
        if (l != 0) {
            ((ContentAdapter) this.recyclerView.getAdapter()).setItems(items);
        }

        long l4 = 16 & localDirtyFlags;
        // Item spacing and the title click listener are set only on a full rebind.
        if (l4 != 0) {
            BindingAdapters.setItemSpacing(this.recyclerView, R.dimen._8sdp);
            this.titleView.setOnClickListener(this.mCallback23);
        }

        if (l2 != 0) {
            // The same title fills both the click tag and the subtitle text, so a null title also
            // makes title clicks do nothing.
            titleView.setTag(subtitle);
            TextBindingAdapter.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final void refresh() {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 3, 4 and 21, so the caller can tell the variable does
        // not belong to this binding.
        if (3 == variableId) {
            setAdapter((ContentAdapter) variable);
        } else if (4 == variableId) {
            setItems((List) variable);
        } else if (21 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
