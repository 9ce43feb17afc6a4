/*
 * Binds one playlist episode row (an image, two text views, a back button and the root layout)
 * from four variables plus the view model's selected-content LiveData. Each setter stores its
 * value, sets a bit in dirtyFlags and requests a rebind; executeBindings then updates only the
 * views whose bits are set. Clicks come back through two ClickListener instances into onClick,
 * which reads the value executeBindings stored as the clicked view's tag, so a row must be bound
 * before its clicks carry data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.TextBindingAdapter;
import animation.listeners.AppUtils;
import app.callback.Event;
import app.data.model.ContentEntity;
import app.data.model.DownloadEntity;
import app.data.model.EpisodesEntity;
import app.ui.BindingAdapters;
import app.viewmodel.HomeContentViewModel;
import callbacks.ClickListener;
import app.content.model.ContentFooter;
import tags.BindingTags;

public final class PlaylistItemBinding extends PlanItemBinding implements ClickListener.ClickHandler {
    /**
     * Bits: 1 selected-content LiveData, 2 second value, 4 state, 16 page view model, 32 first
     * value, 64 full rebind.
     */
    public long dirtyFlags;
    public final ClickListener toggleListener;
    public final ClickListener buttonListener;

    public PlaylistItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // Collects five views from the layout into an array; the private constructor casts them by
        // index.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private PlaylistItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageButton) bindings[2], (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears tags left by the inflated layout; executeBindings later stores the state and
        // second value there for onClick to read.
        mBackButton.setTag(null);
        mLogoImage.setTag(null);
        mRootLayout.setTag(null);
        mTitleText.setTag(null);
        mSubtitleText.setTag(null);
        rootView.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 are the clickId values onClick branches on: 1 for the root layout, 2 for the
        // back button.
        toggleListener = new ClickListener(this, 1);
        buttonListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone forces a full bind because every mask in executeBindings contains it;
            // it is also the only bit that attaches the click listeners.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int index) {
        // Field 0 is the LiveData registered in executeBindings; a change marks bit 1 so the image
        // is reloaded with the new resource path, and returning true asks for a rebind.
        if (field != 0) {
            return false;
        }
        LiveData<ContentEntity> liveData = (LiveData<ContentEntity>) value;
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setState(ContentFooter container) {
        mState = container;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 7, 12, 16 and 24 are the variable ids that setVariable maps back to these setters.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setFirstValue(Integer container) {
        mFirstValue = container;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSecondValue(Integer container) {
        mSecondValue = container;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setPageViewModel(HomeContentViewModel container) {
        mPageViewModel = container;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void onClick(int clickId, View view) {
        HomeContentViewModel vm;
        if (clickId != 1) {
            if (clickId == 2) {
                vm = mPageViewModel;
                if (vm != null) {
                    // The tag is the ContentFooter stored on the back button under mask 68.
                    ContentFooter item = (ContentFooter) view.getTag();
                    ArrayList<EpisodesEntity> episodes = new ArrayList<>();
                    HashMap messages = AppUtils.responseMessages;
                    DownloadEntity download = item.download;
                    // Skip episodes whose download is already in state 0, 2 or 3
                    if (download == null || (download.state != 2 && download.state != 0
                            && download.state != 3)) {
                        // For example, an item with no download, or one in state 1, is added;
                        // state 2 leaves the list empty and nothing happens.
                        episodes.add(item.episode);
                    }
                    // Order matters: a signed-out user gets the subscribe prompt (sign-in), a
                    // signed-in user without a plan the paywall, and only a signed-in subscriber
                    // downloads.
                    if (episodes.size() != 0) {
                        if (!vm.isSignedIn.get()) {
                            vm.subscribeResult.setValue(new Event<>(true));
                        } else if (!vm.isSubscribed.get()) {
                            vm.paywallResult.setValue(new Event<>(true));
                        } else if (vm.isSignedIn.get()) {
                            vm.downloadEpisodes(episodes);
                        }
                    }
                }
            }
        } else {
            HomeContentViewModel selectedVm = mPageViewModel;
            if (selectedVm != null) {
                // The root tag, set from the second value, goes through toString and
                // Integer.parseInt, so it must be non-null and numeric.
                selectedVm.onEpisodeSelected(Integer.parseInt(view.getTag().toString()));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer secondVal = mSecondValue;
        ContentFooter state = mState;
        HomeContentViewModel vm = mPageViewModel;
        Integer firstVal = mFirstValue;
        // 66 is bits 2 and 64: the root layout tag changes only with the second value or a full
        // rebind.
        long rootTagFlags = flags & 66L;
        String titleStr;
        String thumbUrl;
        String resourcePath;
        // 85 is bits 1, 4, 16 and 64. For example, flags 16 (new view model) enters here,
        // re-registers the LiveData and reloads the image, but misses mask 68 so the title is left
        // alone.
        if ((flags & 85L) != 0) {
            EpisodesEntity episode = state != null ? state.episode : null;
            LiveData<ContentEntity> liveData = vm != null ? vm.selectedContentLive : null;
            // Registering slot 0 makes later changes of the selected content arrive through
            // onFieldChange.
            updateLiveDataRegistration(0, liveData);
            thumbUrl = episode != null ? episode.landscapePosterId : null;
            ContentEntity content = liveData != null ? liveData.getValue() : null;
            resourcePath = content != null ? content.awsStaticResourcePath : null;
            // Under bit 1 alone titleStr stays null, but it is applied only when mask 68 also
            // matches.
            if ((flags & 68L) != 0 && episode != null) {
                titleStr = episode.name;
            } else {
                titleStr = null;
            }
        } else {
            titleStr = null;
            thumbUrl = null;
            resourcePath = null;
        }
        String subtitleStr;
        if ((flags & 96L) != 0) {
            if (firstVal != null) {
                subtitleStr = String.valueOf(firstVal.intValue());
            } else {
                // A null first value shows as 0; first value 3 shows as 3.
                subtitleStr = String.valueOf(0);
            }
        } else {
            subtitleStr = null;
        }
        if ((flags & 68L) != 0) {
            mBackButton.setTag(state);
            TextBindingAdapter.setText(mTitleText, titleStr);
        }
        if ((flags & 64L) != 0) {
            // Runs only on a full bind, such as the first pass after construction or
            // invalidateAll.
            mBackButton.setOnClickListener(buttonListener);
            mRootLayout.setOnClickListener(toggleListener);
        }
        if ((flags & 85L) != 0) {
            BindingAdapters.loadImage(mLogoImage, thumbUrl, resourcePath);
        }
        if (rootTagFlags != 0) {
            mRootLayout.setTag(secondVal);
        }
        if ((flags & 96L) != 0) {
            TextBindingAdapter.setText(mSubtitleText, subtitleStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (7 == variableId) {
            setState((ContentFooter) variable);
        } else if (12 == variableId) {
            setFirstValue((Integer) variable);
        } else if (16 == variableId) {
            setSecondValue((Integer) variable);
        } else if (24 == variableId) {
            setPageViewModel((HomeContentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
