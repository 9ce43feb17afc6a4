/*
 * Binds one download row: the item's sizes, status, video id, text fields and images go into the
 * row's views, and taps become events on the list view model. Setters store a variable, set its
 * dirty bit and request a rebind. executeBindings then reads and clears the bits under the lock
 * and updates only the views whose bits were set. Bit 1 is the item, 2 the position, 4 the view
 * model and 8 a full rebind, which also installs the click listeners.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingTags;
import app.binding.adapters.TextBindingAdapter;
import app.callback.Event;
import app.content.model.DownloadInfo;
import app.listeners.ClickListener;
import app.ui.BindingAdapters;
import app.viewmodel.ListingViewModel;

public final class DownloadItemBinding extends ListScreenBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    /**
     * mCallback6 serves the row with id 1 and mCallback5 the action button with id 2, the ids
     * handleClick branches on.
     */
    public final ClickListener mCallback6;
    public final ClickListener mCallback5;

    public DownloadItemBinding(@NonNull View itemView, DataBindingComponent bindingComponent) {
        this(itemView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, itemView, 7, null, null));
    }

    // Takes the views found once by mapBindings
    private DownloadItemBinding(View itemView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root RelativeLayout; the other six slots are cast and passed to the
        // superclass in its constructor's order, so a slot mismatch fails here with a
        // ClassCastException.
        super(bindingComponent, itemView, ((MaterialTextView) bindings[4]),
                ((MaterialTextView) bindings[6]),
                ((AppCompatImageButton) bindings[5]),
                ((MaterialTextView) bindings[3]),
                ((AppCompatImageView) bindings[1]),
                ((MaterialTextView) bindings[2]));
        this.mDirtyFlags = -1L;
        // The tags are cleared because the row tag later holds the position and the action button
        // tag holds the video id, and handleClick reads both back.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.footerView.setTag(null);
        itemView.setTag(BindingTags.dataBinding, this);
        this.mCallback6 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 8 falls inside both masks 9 and 10 in
            // executeBindings, a full rebind refreshes the item and position views as well as the
            // listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // do nothing
        return false;
    }

    @Override
    public final void setItem(@Nullable DownloadInfo item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ListingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in none of the masks in executeBindings, because the view model is only
            // read when a click arrives.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void handleClick(int id, View view) {
        if (id == 1) {
            ListingViewModel viewModel = this.viewModel;
            boolean check = viewModel != null;
            if (check) {
                // The row tag is the position stored by executeBindings, parsed back into an
                // Integer; a tag of 3 sends an event carrying 3.
                viewModel.itemClicked.setValue(new Event<>(Integer.valueOf(view.getTag().toString())));
            }
        } else if (id == 2) {
            ListingViewModel viewModel = this.viewModel;
            boolean check = viewModel != null;
            if (check && view != null) {
                if (view.getTag() != null) {
                    // Sends the video id that executeBindings put on the action button; a null
                    // tag, as when no item or no video id was bound, sends nothing.
                    viewModel.deleteClicked.setValue(new Event<>(view.getTag().toString()));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, and the views are updated outside
            // it; a setter called meanwhile sets its bit again and requests another rebind.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String thumbnailUrl = null;
        String imageUrl = null;
        String resId = null;
        String subtitle = null;
        String caption = null;
        int status = 0;
        DownloadInfo item = this.item;
        Integer position = this.position;
        // 9 is item bit 1 plus full-rebind bit 8. After only setItem the flags are 1, so 9 & 1 = 1
        // runs the item block while 10 & 1 = 0 skips the position tag.
        long l = 9 & localDirtyFlags;
        if (l != 0 && item != null) {
            thumbnailUrl = item.awsResourcePath;
            resId = item.videoId;
            subtitle = item.title;
            caption = item.episodeName;
            imageUrl = item.thumbnail;
            status = item.status;
        }

        long positionDirty = 10 & localDirtyFlags;

        if (l != 0) {
            // Sizes are shown in units of 1048576 bytes, so 5242880 of 10485760 reads "5MB/10MB";
            // a null item clears the text.
            this.titleView.setText(item == null ? null : (item.bytesDownloaded / 1048576L + "MB/" + item.byteSize / 1048576L + "MB"));
            Context context = this.subtitleView.getContext();
            String state;
            // Codes 0 to 5 and 7 pick a string resource, and 6 or any unlisted code gives an empty
            // label. With a null item, status stays 0 and the row reads as queued.
            if (status == 0) {
                state = context.getString(R.string.state_queued);
            } else if (status == 1) {
                state = context.getString(R.string.state_stopped);
            } else if (status == 2) {
                state = context.getString(R.string.state_downloading);
            } else if (status == 3) {
                state = context.getString(R.string.state_completed);
            } else if (status == 4) {
                state = context.getString(R.string.state_failed);
            } else if (status == 5) {
                state = context.getString(R.string.state_removing);
            } else if (status == 7) {
                state = context.getString(R.string.state_restarting);
            } else {
                state = "";
            }
            this.subtitleView.setText(state);
            this.actionButton.setTag(resId);
            TextBindingAdapter.setText(this.detailView, subtitle);
            BindingAdapters.loadImage(this.iconView, imageUrl, thumbnailUrl);
            TextBindingAdapter.setText(this.footerView, caption);
        }

        // The listeners are installed only on a full rebind; they look up the current view model
        // at click time, so a later setViewModel needs no reinstall.
        if ((8 & localDirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.mCallback5);
            this.mboundView0.setOnClickListener(this.mCallback6);
        }

        if (positionDirty != 0) {
            this.mboundView0.setTag(position);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 11, 16 and 24, so the caller can tell the variable does
        // not belong to this binding.
        if (11 == variableId) {
            setItem((DownloadInfo) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((ListingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
