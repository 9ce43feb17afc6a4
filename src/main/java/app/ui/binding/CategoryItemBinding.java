/*
 * Binds one ContentEntity to a tile. The tile holds a poster image, a subtitleView that shows the
 * entity's title, and a titleView whose only bound property is a visibility that follows
 * freelyAvailable. Taps on the tile save a recent search and post a click event on the
 * SearchViewModel. setViewModel and setItem set dirty bits and request a rebind; executeBindings
 * applies the entity's fields only when the entity changes or a full invalidation is pending. The
 * tapped entity travels through the layout's tag: executeBindings stores it there, and onClick
 * reads it back from the clicked view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.ContentEntity;
import app.callback.Event;
import app.core.RecentSearchSaver;
import app.ui.BindingAdapters;
import app.viewmodel.SearchViewModel;
import app.listeners.ClickListener;
import app.tags.BindingTags;
import app.text.TextBindingAdapter;

import api.ContentRepository;

import com.galrano.android.database.GalraNoRoomDatabase;
import com.google.android.material.textview.MaterialTextView;

public final class CategoryItemBinding  extends ImageTextBinding implements ClickListener.ClickHandler  {

    /**
     * Bit 0x1 marks a new entity, 0x2 a new item and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ClickListener categoryClickListener;

    public CategoryItemBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are four slots: 0 is the ConstraintLayout, 1 the ImageView, 2 subtitleView and 3
        // titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // The listener receives this binding as its handler and is attached to the layout in the
        // first executeBindings after invalidateAll.
        categoryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ContentEntity ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable SearchViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * A click is ignored while item is null. Otherwise the search text is saved as a recent search.
     */
    @Override
    public final void onClick(int id, View v) {
        // The item is read when the click happens, so a newly set item applies to the next tap
        // without any rebind.
        SearchViewModel item = this.item;
        if (item != null) {
            ContentRepository repository = item.repository;
            String searchText = item.query.get();
            // The save runs on the database executor, off the UI thread; postValue may be called
            // from any thread and delivers the event on the main thread.
            GalraNoRoomDatabase.executor2.execute(new RecentSearchSaver(repository, searchText));
            item.categoryClickEvent.postValue(new Event<>((ContentEntity) v.getTag()));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelFreelyAvailable1 = 0;
        String viewModelAwsResourcePath = null;
        String viewModelTitle = null;
        String viewModelPortraitPosterIdNormal = null;
        ContentEntity viewModel = this.viewModel;

        // Only a new entity or a full invalidation (mask 0x5) touches the views; a setItem call
        // alone (0x2) changes nothing on screen.
        if ((dirtyFlags & 0x5L) != 0) {
            int viewModelFreelyAvailable = 0;
            if (viewModel != null) {
                viewModelAwsResourcePath = viewModel.awsStaticResourcePath;
                viewModelTitle = viewModel.title;
                viewModelPortraitPosterIdNormal = viewModel.portraitPosterIdNormal;
                viewModelFreelyAvailable = viewModel.freelyAvailable;
            }

            // viewModel.freelyAvailable == 1
            boolean viewModelFreelyAvailableViewMode = viewModelFreelyAvailable == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelFreelyAvailableViewMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, freelyAvailable 1 shows titleView, while 0 or any other value hides it
            // with GONE so it takes no space.
            viewModelFreelyAvailable1 = viewModelFreelyAvailableViewMode ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setVisibility(viewModelFreelyAvailable1);
            // Both the portrait poster id and the resource path are null when no entity is set.
            BindingAdapters.loadImage(this.iconView, viewModelPortraitPosterIdNormal, viewModelAwsResourcePath);
            this.constraintLayout.setTag(viewModel);
            TextBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached once rather than on
        // every entity change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintLayout.setOnClickListener(this.categoryClickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int m) {

        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 sets the entity and id 24 sets the item; any other id returns false.
        if (2 == variableId) {
            setViewModel((ContentEntity) variable);
        } else if (24 == variableId) {
            setItem((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
