/*
 * Binds one content card: the item's poster image, its title and a click on the card.
 * setPreviewItem and setPreviewModel set dirty bits and request a rebind. executeBindings copies
 * the item into the views and stores the item as the root layout's tag. onClick reads that tag
 * back to post the item's id to the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingTags;
import app.binding.adapters.TextBindingAdapter;
import app.callback.Event;
import app.data.model.ContentEntity;
import app.listeners.ClickListener;
import app.ui.BindingAdapters;
import app.viewmodel.ShowListViewModel;

public final class ItemCardBinding extends ImagePreviewBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 everything. The view-model bit alone changes no view,
     * because onClick reads the view model at the moment of the click.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final ClickListener clickListener;

    public ItemCardBinding(View itemView, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots and no VIEW_IDS: 0 is the root layout, 1 the image, 2 the caption.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 3, null, null));
    }

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        super(bindingComponent, itemView, (ImageView) bindings[1], (MaterialTextView) bindings[2]
        );
        this.previewImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewCaption.setTag(null);
        itemView.setTag(BindingTags.dataBinding, this);
        // Built before invalidateAll so that the first pass can attach it to the root layout.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setPreviewItem(ContentEntity previewItem) {
        this.previewItem = previewItem;
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPreviewModel(ShowListViewModel previewModel) {
        this.previewModel = previewModel;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void onClick(int flag, View clickedView) {
        ShowListViewModel previewModel = this.previewModel;
        boolean isBound = (previewModel != null);
        if (isBound) {
            // The tag is the item that executeBindings stored on rootLayout, and rootLayout is the
            // only view given this listener. A card bound to a null item posts nothing.
            ContentEntity item = (ContentEntity) clickedView.getTag();
            if (item != null) {
                // LiveData.setValue must be called on the main thread, which is where click
                // callbacks run.
                previewModel.errorEvent.setValue(new Event<>(item.id));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long changeFlags;
        synchronized (this) {
            changeFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentEntity item = this.previewItem;
        String posterId = null;
        String awsPath = null;
        String title = null;

        // Mask 5 is the item bit or the full bit. A null item leaves all three values null, so the
        // views receive nulls instead of keeping the previous item's values.
        if ((changeFlags & 5L) != 0L && item != null) {
            awsPath = item.awsStaticResourcePath;
            title = item.title;
            posterId = item.portraitPosterIdNormal;
        }

        if ((changeFlags & 5L) != 0L) {
            BindingAdapters.loadImage(this.previewImage, posterId, awsPath);
            this.rootLayout.setTag(item);
            TextBindingAdapter.setText(this.previewCaption, title);
        }

        // The listener is attached again only on a full invalidate.
        if ((changeFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object changeTracker, int oldValue) {
        // This binding registers no LiveData or observable fields, so no field change calls for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setPreviewItem((ContentEntity) variable);
        } else if (24 == variableId) {
            setPreviewModel((ShowListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
