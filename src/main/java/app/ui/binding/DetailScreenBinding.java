/*
 * Binds a detail screen's views to a HomeContentViewModel. Seven observable sources in the view
 * model each own one bit of dirtyFlags, the view model variable owns 0x80, and a full invalidation
 * owns 0x100. Observable callbacks arrive through onFieldChange, which sets the source's bit and
 * returns true so a rebind is scheduled; setViewModel sets 0x80 in the same way. executeBindings
 * then takes and clears the flags, re-registers and reads only the sources whose bits are set, and
 * updates only the views those bits feed. Clicks from five listeners come back through
 * handleClick, which turns them into view model events, favourite requests or an episode download.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import animation.listeners.AppUtils;
import app.adapters.EpisodeAdapter;
import app.adapters.MoreAdapter;
import app.callback.Event;
import app.data.entity.CastInfo;
import app.content.model.ContentFooter;
import app.data.model.EpisodesEntity;
import app.content.model.ContentGroup;
import app.data.model.ContentEntity;
import app.data.model.ContentList;
import app.data.model.DownloadEntity;
import app.data.model.Genre;
import app.ui.BindingAdapters;
import app.ui.TooltipClickListener;
import app.ui.callback.ClickListener;
import app.viewmodel.ClearPendingOnError;
import app.viewmodel.ClearPendingOnErrorFallback;
import app.viewmodel.HandleRatingResult;
import app.viewmodel.HomeContentViewModel;
import app.viewmodel.StatusResultHandler;
import api.AddToFavoritesTask;
import api.ContentRepository;
import api.RemoveFavoritesRequest;

public final class DetailScreenBinding extends DetailBinding implements ClickListener.Listener {

    /**
     * Maps the ids of layout views that have no binding expressions to slots 17 to 20 of the array
     * that mapBindings fills. It is filled in the static block at the end of the class.
     */
    public static final SparseIntArray viewIdIndex;
    public final AppCompatTextView castText;
    public final ClickListener firstClickListener;
    public final ClickListener fifthClickListener;
    public final ImageFilterView posterView;
    public final ClickListener secondClickListener;
    public final ClickListener fourthClickListener;
    public final ClickListener thirdClickListener;
    /**
     * Holds one bit per source as set by the onChange handlers, 0x1 for seasons through 0x40 for
     * the episodes label, plus 0x80 for the view model and 0x100 for a full invalidation. It
     * starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x100. Every read and write takes the object's monitor.
     */
    public long dirtyFlags = -1L;

    public DetailScreenBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // mapBindings collects the layout's 21 views into an array indexed by slot, with
        // viewIdIndex supplying slots 17 to 20. The private constructor then picks its fields out
        // of that array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewIdIndex));
    }

    private DetailScreenBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] list) {
        super(component, view, (AppCompatTextView) list[9], (ChipGroup) list[10], (AppCompatTextView) list[7], (AppCompatButton) list[13], (AppCompatTextView) list[6], (AppCompatTextView) list[12], (ShapeableImageView) list[1], (AppCompatTextView) list[3], (AppCompatButton) list[11], (RecyclerView) list[15], (RecyclerView) list[16], (AppCompatTextView) list[4], (MaterialTextView) list[14], (AppCompatImageButton) list[2]);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) list[19];
        final ConstraintLayout constraintLayout = (ConstraintLayout) list[17];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) list[18];
        final MaterialTextView materialTextView = (MaterialTextView) list[20];
        // Mapping is finished, so the binding tags the layout placed on these views are cleared.
        this.mHeader.setTag(null);
        this.mTagGroup.setTag(null);
        this.mSubtitle.setTag(null);
        this.mPrimaryButton.setTag(null);
        this.mPriceText.setTag(null);
        this.mDiscountText.setTag(null);
        this.mCoverImage.setTag(null);
        ((NestedScrollView) list[0]).setTag(null);
        (this.posterView = (ImageFilterView) list[5]).setTag(null);
        (this.castText = (AppCompatTextView) list[8]).setTag(null);
        this.mRatingText.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mCastList.setTag(null);
        this.mEpisodeList.setTag(null);
        this.mDurationText.setTag(null);
        this.mDescriptionText.setTag(null);
        this.mShareButton.setTag(null);
        // Stores this binding on the root view under a tag key, so the binding can be found again
        // from the view.
        view.setTag(l3.a_2.dataBinding, this);
        // The second argument is the sourceId that handleClick switches on. The third listener
        // carries 4 and the fourth carries 3, so the share button is 1, the poster 2, the
        // secondary button 3, the favourite text 4 and the primary button 5.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 4);
        this.fourthClickListener = new ClickListener(this, 3);
        this.fifthClickListener = new ClickListener(this, 5);
        // Schedules the first pass. Every block of executeBindings runs in that pass because each
        // of its masks includes 0x100.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because every mask tested in executeBindings
            // includes 0x100.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            switch (localFieldId) {
                case 6: {
                    return this.onChangeEpisodesLabel((ObservableField) object, fieldId);
                }
                case 5: {
                    return this.onChangeFootersLive((LiveData) object, fieldId);
                }
                case 4: {
                    return this.onChangeSelectedContentLive((LiveData) object, fieldId);
                }
                case 3: {
                    return this.onChangeNetworkAccess((ObservableBoolean) object, fieldId);
                }
                case 2: {
                    return this.onChangeSubscribed((ObservableBoolean) object, fieldId);
                }
                case 1: {
                    return this.onChangeRelatedLive((LiveData) object, fieldId);
                }
            }
        } else {
            return this.onChangeSeasonsLive((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSeasonsLive(final LiveData<List<Genre>> liveData, final int fieldId) {
        // fieldId 0 means the whole value changed, and other property ids are ignored. Returning
        // true lets the base class schedule a rebind. The six handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRelatedLive(final LiveData<List<ContentEntity>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubscribed(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNetworkAccess(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedContentLive(final LiveData<ContentEntity> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFootersLive(final LiveData<List<ContentFooter>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEpisodesLabel(final ObservableField observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(final HomeContentViewModel mViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model. Bit 0x80 reruns every block that reads from the view model, which
        // re-registers all seven sources and rebuilds both adapters.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // 24 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock. A change that arrives during this pass
            // therefore sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeContentViewModel mViewModel = this.mViewModel;
        int seasonCount = 0;
        String deviceFiltered;
        String awsResourcePath;
        String ageGroup;
        ContentList relatedContent;
        String title;
        List<ContentEntity> relatedList;
        String episodesText;
        boolean networkAccess;
        String landscapePosterIdNormal;
        List<ContentFooter> footers;
        List<String> actorNames;
        String director;
        int discountVisibility;
        int primaryVisibility;
        int secondaryVisibility;
        // 0x1FF covers all nine bits. When none of them is set, the else branch gives every local
        // an empty default.
        if ((0x1FFL & dirtyFlags) != 0x0L) {
            // Each mask is the source's own bit plus 0x80 and 0x100, so a new view model or a full
            // invalidation also re-registers the source. When the view model is null, a null
            // LiveData is registered in place of the old one.
            if ((dirtyFlags & 0x181L) != 0x0L) {
                final LiveData<List<Genre>> seasonsLive = (mViewModel != null) ? mViewModel.seasonsLive : null;
                this.updateLiveDataRegistration(0, seasonsLive);
                final List<Genre> seasons = (seasonsLive != null) ? seasonsLive.getValue() : null;
                // A null list leaves seasonCount at 0, which is later shown as "0 Seasons".
                if (seasons != null) {
                    seasonCount = seasons.size();
                }
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                final LiveData<List<ContentEntity>> relatedLive = (mViewModel != null) ? mViewModel.relatedLive : null;
                this.updateLiveDataRegistration(1, relatedLive);
                relatedList = (relatedLive != null) ? relatedLive.getValue() : null;
            } else {
                relatedList = null;
            }
            final long subscribedFlags = dirtyFlags & 0x184L;
            if (subscribedFlags != 0x0L) {
                // "subscribed" here is whether the user is signed in: the favourite and download
                // buttons are offered to signed-in users, and the download's gate checks the plan.
                final ObservableBoolean isSignedIn = (mViewModel != null) ? mViewModel.isSignedIn : null;
                this.updateRegistration(2, isSignedIn);
                final boolean subscribed = isSignedIn != null && isSignedIn.get();
                if (subscribedFlags != 0x0L) {
                    long branchFlags;
                    long extraFlag;
                    if (subscribed) {
                        branchFlags = dirtyFlags | 0x400L;
                        extraFlag = 4096L;
                    } else {
                        branchFlags = dirtyFlags | 0x200L;
                        extraFlag = 2048L;
                    }
                    dirtyFlags = branchFlags | extraFlag;
                }
                // 0 is View.VISIBLE, 8 is GONE and 4 is INVISIBLE. When the user is signed out,
                // the primary button leaves the layout, while the favourite text keeps its space
                // but is not drawn.
                primaryVisibility = subscribed ? 0 : 8;
                discountVisibility = subscribed ? 0 : 4;
            } else {
                discountVisibility = 0;
                primaryVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                final ObservableBoolean hasNetworkAccess = (mViewModel != null) ? mViewModel.hasNetworkAccess : null;
                this.updateRegistration(3, hasNetworkAccess);
                networkAccess = hasNetworkAccess != null && hasNetworkAccess.get();
            } else {
                networkAccess = false;
            }
            final long contentFlags = 0x190L & dirtyFlags;
            if (contentFlags != 0x0L) {
                final LiveData<ContentEntity> selectedContentLive = (mViewModel != null) ? mViewModel.selectedContentLive : null;
                this.updateLiveDataRegistration(4, selectedContentLive);
                final ContentEntity content = (selectedContentLive != null) ? selectedContentLive.getValue() : null;
                CastInfo actors;
                String categoryName2;
                // With no selected content every text field is null, so the views below show empty
                // or default values instead of the previous content.
                if (content != null) {
                    ageGroup = content.ageGroup;
                    landscapePosterIdNormal = content.landscapePosterIdNormal;
                    relatedContent = content.tags;
                    director = content.director;
                    awsResourcePath = content.awsStaticResourcePath;
                    title = content.title;
                    categoryName2 = content.categoryName;
                    deviceFiltered = content.description;
                    actors = content.actors;
                } else {
                    relatedContent = null;
                    director = null;
                    landscapePosterIdNormal = null;
                    categoryName2 = null;
                    actors = null;
                    ageGroup = null;
                    awsResourcePath = null;
                    title = null;
                    deviceFiltered = null;
                }
                // The match ignores case, so "songs" or "SONGS" also give secondaryVisibility 8
                // and hide the secondary button.
                final boolean isSong = categoryName2 != null && categoryName2.equalsIgnoreCase("Songs");
                if (contentFlags != 0x0L) {
                    dirtyFlags |= isSong ? 16384L : 8192L;
                }
                actorNames = (actors != null) ? actors.names : null;
                secondaryVisibility = isSong ? 8 : 0;
            } else {
                deviceFiltered = null;
                actorNames = null;
                title = null;
                relatedContent = null;
                director = null;
                ageGroup = null;
                awsResourcePath = null;
                landscapePosterIdNormal = null;
                secondaryVisibility = 0;
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                final LiveData<List<ContentFooter>> footersLive = (mViewModel != null) ? mViewModel.footersLive : null;
                this.updateLiveDataRegistration(5, footersLive);
                footers = (footersLive != null) ? footersLive.getValue() : null;
            } else {
                footers = null;
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                final ObservableField episodesLabel = (mViewModel != null) ? mViewModel.episodesLabel : null;
                this.updateRegistration(6, episodesLabel);
                episodesText = (episodesLabel != null) ? (String) episodesLabel.get() : null;
            } else {
                episodesText = null;
            }
        } else {
            deviceFiltered = null;
            discountVisibility = 0;
            secondaryVisibility = 0;
            ageGroup = null;
            primaryVisibility = 0;
            episodesText = null;
            seasonCount = 0;
            networkAccess = false;
            landscapePosterIdNormal = null;
            footers = null;
            title = null;
            relatedList = null;
            actorNames = null;
            director = null;
            relatedContent = null;
            awsResourcePath = null;
        }
        // Runs for a selected-content change, a new view model or a full invalidation. Everything
        // in this block reads only from the content fields.
        if ((0x190L & dirtyFlags) != 0x0L) {
            final AppCompatTextView mHeader = this.mHeader;
            final int defaultValue = BindingAdapters.DEFAULT_VALUE;
            // Actor names are joined as "A, B". A null or empty list joins to an empty string.
            final String h = e0.t0_2.h(" ", actorNames != null && actorNames.size() > 0 ? TextUtils.join(", ", actorNames) : "");
            final SpannableString headerText = new SpannableString(h);
            // The white colour and bold style cover the text after the last colon. With no colon,
            // lastIndexOf gives -1, so the spans start at 0 and cover the whole text. 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is bold.
            headerText.setSpan(new ForegroundColorSpan(mHeader.getContext().getColor(R.color.white)), h.lastIndexOf(":") + 1, h.length(), 33);
            headerText.setSpan(new StyleSpan(1), h.lastIndexOf(":") + 1, h.length(), 33);
            mHeader.setText(headerText);
            final ChipGroup mTagGroup = this.mTagGroup;
            // The group is cleared first so that a rebind replaces the chips instead of adding a
            // second set.
            mTagGroup.removeAllViews();
            if (relatedContent != null) {
                final LayoutInflater from = LayoutInflater.from(mTagGroup.getContext());
                final List<String> ids = relatedContent.ids;
                Log.i("TAGS", android.support.v4.media.b_2.j("").append(ids.toString()).toString());
                Log.i("TAGS", "" + ids.size());
                if (!ids.isEmpty()) {
                    Log.i("TAGS", "" + ids.get(0));
                }
                // The loop stops at the first null or empty tag, so ["Drama", "", "Crime"]
                // produces only one chip.
                for (final String tag : ids) {
                    if (TextUtils.isEmpty(tag)) {
                        break;
                    }
                    final Chip chip = (Chip) from.inflate(R.layout.custom_chip, mTagGroup, false);
                    chip.setContentDescription(tag);
                    chip.setChipBackgroundColorResource(R.color.colorPrimary);
                    chip.setText(tag);
                    chip.setOnClickListener(new TooltipClickListener());
                    mTagGroup.addView(chip);
                    // The group's visibility is set only after a chip is added. This method never
                    // hides the group.
                    if (ids.size() > 0) {
                        mTagGroup.setVisibility(View.VISIBLE);
                    }
                }
            }
            k3.h_2.b(this.mSubtitle, deviceFiltered);
            final AppCompatTextView mPriceText = this.mPriceText;
            // A null age group gives empty text, and "13" becomes "13+".
            mPriceText.setText(ageGroup != null ? ageGroup + "+" : "");
            final int color2 = mPriceText.getContext().getColor(R.color.hunt_red);
            final int color3 = mPriceText.getContext().getColor(R.color.green);
            // Only the exact string "18" gets the red tint. Every other value, null included, is
            // tinted green.
            if ("18".equals(ageGroup)) {
                mPriceText.getBackground().setTint(color2);
            } else {
                mPriceText.getBackground().setTint(color3);
            }
            BindingAdapters.loadImage(this.mCoverImage, landscapePosterIdNormal, awsResourcePath);
            final AppCompatTextView castText = this.castText;
            final String directorText = e0.t0_2.h(" ", director);
            final SpannableString spannableString = new SpannableString(directorText);
            // Styled the same way as the header: the text after the last colon, or the whole text
            // when there is no colon, is made white and bold.
            spannableString.setSpan(new ForegroundColorSpan(castText.getContext().getColor(R.color.white)), directorText.lastIndexOf(":") + 1, directorText.length(), 33);
            spannableString.setSpan(new StyleSpan(1), directorText.lastIndexOf(":") + 1, directorText.length(), 33);
            castText.setText(spannableString);
            k3.h_2.b(this.mRatingText, title);
            this.mSecondaryButton.setVisibility(secondaryVisibility);
        }
        // Listeners and list spacing depend on nothing observable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.mPrimaryButton.setOnClickListener(this.fifthClickListener);
            this.mDiscountText.setOnClickListener(this.thirdClickListener);
            this.posterView.setOnClickListener(this.secondClickListener);
            this.mSecondaryButton.setOnClickListener(this.fourthClickListener);
            BindingAdapters.setItemSpacing(this.mEpisodeList, R.dimen._7sdp);
            this.mShareButton.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            this.mPrimaryButton.setVisibility(primaryVisibility);
            this.mDiscountText.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            final AppCompatTextView mDiscountText = this.mDiscountText;
            // The network-access flag picks the favourite text's label. True gives the orange
            // "REMOVE" label and false the white "FAVOURITE" label, matching the remove and add
            // branches for sourceId 4 in handleClick.
            final Boolean favourite = networkAccess;
            final int defaultValue = BindingAdapters.DEFAULT_VALUE;
            if (mDiscountText.getContext() != null) {
                if (favourite) {
                    mDiscountText.setTextColor(mDiscountText.getResources().getColor(R.color.orange));
                    final Drawable drawable = mDiscountText.getContext().getResources().getDrawable(R.drawable.watchlist_selected);
                    // The image span replaces the first of the two leading spaces, and the second
                    // space is the gap before the word. The drawable's bounds must be set before
                    // it is drawn, or it has no size. ImageSpan alignment 1 is baseline, and the
                    // leading margin of _4sdp indents the line.
                    final SpannableString label = new SpannableString("  REMOVE");
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    label.setSpan(new ImageSpan(drawable, 1), 0, 1, 33);
                    final int margin = (int) mDiscountText.getContext().getResources().getDimension(R.dimen._4sdp);
                    label.setSpan(new LeadingMarginSpan.Standard(margin, 0), 0, 1, 33);
                    mDiscountText.setTypeface(s2.f_2.a(mDiscountText.getContext(), R.font.euclid_circular_a_regular));
                    mDiscountText.setText(label);
                } else {
                    mDiscountText.setTextColor(mDiscountText.getResources().getColor(R.color.white));
                    final Drawable drawable = mDiscountText.getContext().getResources().getDrawable(R.drawable.watchlist);
                    final SpannableString label = new SpannableString("  FAVOURITE");
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    label.setSpan(new ImageSpan(drawable, 1), 0, 1, 33);
                    final int margin = (int) mDiscountText.getContext().getResources().getDimension(R.dimen._4sdp);
                    label.setSpan(new LeadingMarginSpan.Standard(margin, 0), 0, 1, 33);
                    mDiscountText.setTypeface(s2.f_2.a(mDiscountText.getContext(), R.font.euclid_circular_a_regular));
                    mDiscountText.setText(label);
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            final RecyclerView mCastList = this.mCastList;
            final int defaultValue = BindingAdapters.DEFAULT_VALUE;
            // Both adapters are recreated only for a new view model or a full invalidation. The
            // setItems blocks below cast getAdapter(), so they rely on this block having already
            // run in this pass or an earlier one.
            mCastList.setAdapter(new EpisodeAdapter(mViewModel));
            final RecyclerView mEpisodeList = this.mEpisodeList;
            // Related items are laid out three per row.
            mEpisodeList.setLayoutManager(new GridLayoutManager(mEpisodeList.getContext(), 3));
            mEpisodeList.setAdapter(new MoreAdapter(mViewModel));
        }
        // Footers are passed on even when the list is null, unlike the related items below.
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            final RecyclerView mCastList = this.mCastList;
            final int defaultValue = BindingAdapters.DEFAULT_VALUE;
            ((EpisodeAdapter) mCastList.getAdapter()).setItems(footers);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            final RecyclerView mEpisodeList2 = this.mEpisodeList;
            final int defaultValue = BindingAdapters.DEFAULT_VALUE;
            // A null related list leaves the adapter's previous items in place.
            if (relatedList != null) {
                ((MoreAdapter) mEpisodeList2.getAdapter()).setItems(relatedList);
            }
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            final TextView mDurationText = this.mDurationText;
            final int defaultValue = BindingAdapters.DEFAULT_VALUE;
            // The HTML entities are a bullet and a non-breaking space, so 3 seasons renders as "•
            // 3 Seasons". The word stays plural for 1 and for 0.
            mDurationText.setText(Html.fromHtml("&#x2022; &#xA0;").toString() + seasonCount + " Seasons");
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            k3.h_2.b(this.mDescriptionText, episodesText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void handleClick(final int sourceId, final View view) {
        // Each branch reads the view model at click time and does nothing when it is null. Ids
        // other than 1 to 5 are ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            final HomeContentViewModel mViewModel = this.mViewModel;
                            if (mViewModel != null) {
                                Log.d("jordan", "download btn clicked");
                                final List<ContentFooter> list = mViewModel.footersLive.getValue();
                                final ArrayList<EpisodesEntity> list2 = new ArrayList<EpisodesEntity>();
                                // A missing footer list is treated as empty, so no download
                                // starts.
                                for (final ContentFooter contentFooter : (list != null) ? list : new ArrayList<ContentFooter>()) {
                                    final HashMap responseMessages = AppUtils.responseMessages;
                                    final DownloadEntity download = contentFooter.download;
                                    boolean alreadyQueued;
                                    // Episodes whose download record has state 0, 2 or 3 are
                                    // skipped. Episodes with no record, or with any other state,
                                    // are collected. For footers with states 2, 1 and none, the
                                    // second and third episodes are collected.
                                    if (download != null && ((download.state == 2 || download.state == 0) || download.state == 3)) {
                                        alreadyQueued = true;
                                    }
                                    else {
                                        alreadyQueued = false;
                                    }
                                    if (!alreadyQueued) {
                                        list2.add(contentFooter.episode);
                                    }
                                }
                                // When every episode is skipped, nothing happens: neither the
                                // sign-in prompt nor the paywall is shown.
                                if (list2.size() != 0) {
                                    // Sign-in is checked before subscription. A signed-out user
                                    // gets the subscribe event (sign-in), a user without a plan the
                                    // paywall, and only a subscribed, signed-in user downloads.
                                    if (!mViewModel.isSignedIn.get()) {
                                        mViewModel.subscribeResult.setValue(new Event<>(Boolean.TRUE));
                                    }
                                    else {
                                        final boolean subscribed = mViewModel.isSubscribed.get();
                                        if (!subscribed) {
                                            mViewModel.paywallResult.setValue(new Event<>(Boolean.TRUE));
                                        }
                                        else if (subscribed) {
                                            mViewModel.downloadEpisodes(list2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // The same network-access flag that picks the REMOVE or FAVOURITE label
                        // decides here whether the content is removed from or added to favourites.
                        final HomeContentViewModel mViewModel2 = this.mViewModel;
                        if (mViewModel2 != null) {
                            if (mViewModel2.hasNetworkAccess.get()) {
                                Log.d("jordan", "removed from fav");
                                // Without a user id no request is sent, and the click has no
                                // effect.
                                final String userId = mViewModel2.userId.get();
                                if (userId != null) {
                                    final ContentRepository contentRepo = mViewModel2.contentRepo;
                                    final String contentId = mViewModel2.contentId;
                                    final RemoveFavoritesRequest request = new RemoveFavoritesRequest(contentRepo, userId, contentId);
                                    final int defaultSize = ql.d_2.a;
                                    final ql.d_2 single = new bm.c_2<>(request);
                                    final StatusResultHandler onSuccess = new StatusResultHandler(mViewModel2);
                                    final ClearPendingOnError onError = new ClearPendingOnError(mViewModel2);
                                    final im.c_2 observer = new im.c_2<>(onSuccess, onError);
                                    // The request is subscribed with two handlers built from the
                                    // view model. The returned observer is stored in downloadLoad,
                                    // overwriting any earlier one.
                                    single.d(observer);
                                    mViewModel2.downloadLoad = observer;
                                }
                            }
                            else {
                                Log.d("jordan", "add to fav");
                                final String userId = mViewModel2.userId.get();
                                if (userId != null) {
                                    final ContentRepository contentRepo2 = mViewModel2.contentRepo;
                                    final String contentId2 = mViewModel2.contentId;
                                    final AddToFavoritesTask task = new AddToFavoritesTask(contentRepo2, userId, contentId2);
                                    final int defaultSize = ql.d_2.a;
                                    final ql.d_2 single = new bm.c_2<>(task);
                                    final HandleRatingResult onSuccess = new HandleRatingResult(mViewModel2);
                                    final ClearPendingOnErrorFallback onError = new ClearPendingOnErrorFallback(mViewModel2);
                                    final im.c_2 observer = new im.c_2<>(onSuccess, onError);
                                    single.d(observer);
                                    // The add branch mirrors the remove branch, differing only in
                                    // the task and the two handler types, and it also stores its
                                    // observer in downloadLoad.
                                    mViewModel2.downloadLoad = observer;
                                }
                            }
                        }
                    }
                }
                else {
                    // Secondary button, which is hidden for songs: posts a new Event carrying TRUE
                    // on errorResult.
                    final HomeContentViewModel mViewModel3 = this.mViewModel;
                    if (mViewModel3 != null) {
                        final Event event = new Event<>(Boolean.TRUE);
                        mViewModel3.errorResult.setValue(event);
                    }
                }
            }
            else {
                // Poster: posts the currently selected content, which may be null, wrapped in a
                // new Event.
                final HomeContentViewModel mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    final Event event = new Event<>(mViewModel4.selectedContentLive.getValue());
                    mViewModel4.contentItemResult.setValue(event);
                }
            }
        }
        else {
            // Share button: selects index 0, but only when the group list exists and has at least
            // one entry.
            final HomeContentViewModel mViewModel5 = this.mViewModel;
            if (mViewModel5 != null) {
                final List<ContentGroup> list3 = mViewModel5.contentGroupsAlias.getValue();
                if (list3 != null && list3.size() > 0) {
                    mViewModel5.onEpisodeSelected(0);
                }
            }
        }
    }

    static {
        viewIdIndex = new SparseIntArray();
        DetailScreenBinding.viewIdIndex.put(R.id.constraint, 17);
        DetailScreenBinding.viewIdIndex.put(R.id.director, 18);
        DetailScreenBinding.viewIdIndex.put(R.id.casting, 19);
        DetailScreenBinding.viewIdIndex.put(R.id.tv_detailScreen_more_label, 20);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24, the view model, is handled. Returning false tells the caller that
        // the variable was not set.
        if (24 == variableId) {
            setViewModel((HomeContentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
