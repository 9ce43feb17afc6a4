/*
 * Binds one app row. Setting the item or the view model marks a dirty bit and requests a rebind;
 * executeBindings later copies the item's name and icon into the row and tags the root view with
 * the item. A click on the root reads that tag back and hands the item, wrapped in an Event, to
 * the view model's itemsLiveData. Dirty bits are 0x1 for the item, 0x2 for the view model and 0x4
 * for a full rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screens.UpiAppListFragment;

import app.viewmodel.ListViewModel;

import app.ui.listener.ClickListener;
import app.callback.Event;
import app.ui.text.TextBindingAdapter;

import bindingres.BindingIds;

public final class AccountImageBindingImpl extends AccountImageBinding implements app.ui.listener.ClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public @NonNull
    final ConstraintLayout mRoot;
    public @NonNull
    final AppCompatTextView mTitle;
    public final ClickListener mClickHandler;

    public AccountImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects three views into an array: index 0 is the root layout, 1 the icon
        // and 2 the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountImageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (AppCompatTextView) bindings[2];
        this.mTitle.setTag(null);
        this.mIcon.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // listeners
        mClickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending item or view model bits are dropped; 0x4 alone
            // still covers both, because executeBindings tests the masks 0x5 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public final void setItem(@Nullable UpiAppListFragment.UpiIntentApp Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void handleClick(int __id, View view) {
        // The view model is read at click time, so a view model change (bit 0x2) needs no work in
        // executeBindings. With no view model set, the click is dropped.
        ListViewModel viewModelClickHandlerEvent = mViewModel;
        boolean viewModelClickHandlerEventJavaLangObjectNull = (viewModelClickHandlerEvent) != (null);
        if (viewModelClickHandlerEventJavaLangObjectNull) {
            // The listener sits only on the root, whose tag executeBindings sets to the current
            // item; before the first binding that tag is null, so the Event then wraps null.
            UpiAppListFragment.UpiIntentApp itemClickHandlerEventGetTag = ((UpiAppListFragment.UpiIntentApp)(view.getTag()));
            final ListViewModel vm = viewModelClickHandlerEvent;
            final Event<UpiAppListFragment.UpiIntentApp> action = new Event<UpiAppListFragment.UpiIntentApp>(itemClickHandlerEventGetTag);
            vm.itemsLiveData.setValue(action);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpiAppListFragment.UpiIntentApp item = mItem;

        java.lang.String itemAppName = null;
        Drawable itemAppIcon = null;

        // Bit 0x1 (item set) or bit 0x4 (full rebind) refreshes the tag, the title and the icon; a
        // null item passes a null name and a null icon.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.appName
                itemAppName = item.appName;
                // read item.appIcon
                itemAppIcon = item.appIcon;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mRoot.setTag(item);
            TextBindingAdapter.setText(this.mTitle, itemAppName);
            this.mIcon.setImageDrawable(itemAppIcon);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRoot.setOnClickListener(mClickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11 and 24 match those the setters send through notifyPropertyChanged; any other id
        // returns false, meaning the variable was not accepted.
        if (11 == variableId) {
            setItem((UpiAppListFragment.UpiIntentApp) variable);
        } else if (24 == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
