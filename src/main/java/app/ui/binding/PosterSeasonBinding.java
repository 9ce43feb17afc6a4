/*
 * Binds one PosterItem to a season poster card: a summary line, a description, and a poster image
 * loaded either from a CDN path or from a direct link. Each setter stores its value, marks a dirty
 * bit and asks for a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views those bits cover. Tapping the image posts the item held in the image's
 * tag to the view model's posterState, so the item must have been bound for a tap to carry data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.listeners.AppUtils;
import app.binding.BindingTags;
import app.binding.TextBindingAdapter;
import app.callback.Event;
import app.callback.ImageLoader;
import app.listeners.ClickListener;
import app.data.model.PosterItem;
import app.viewmodel.HomeViewModel;

import com.galrano.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PosterSeasonBinding extends ContentBindingBase implements ClickListener.ClickHandler {
    /**
     * The play button and dot list are found by id rather than by binding tag, and they land in
     * slots 4 and 5 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickListener playClickListener;

    // Dirty bits: 0x2 details, 0x8 view model, 0x10 full rebind
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_btn_play, 4);
        viewIdMap.put(R.id.recycler_view_dot, 5);
    }

    public PosterSeasonBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root, 1 to 3 are the image, description and summary views handed to
        // the base class, and 4 and 5 are the play button and dot list.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private PosterSeasonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (ShapeableImageView) bindings[1]);


        RecyclerView dotIndicator = (RecyclerView) bindings[5];
        AppCompatButton playButton = (AppCompatButton) bindings[4];

        // The binding tag strings that mapBindings leaves on these views are cleared here, and the
        // image's tag is later reused to carry the bound PosterItem.
        this.backButton.setTag(null);
        this.emailText.setTag(null);
        avatarImage.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Storing this object under the data-binding tag on the root lets the library find the
        // existing binding for this view.
        view.setTag(BindingTags.dataBinding, this);
        // Handler id 1; every click on a view using this listener arrives in onClick below.
        playClickListener = new ClickListener(this, 1);
        // Starts with the full-rebind bit so the first executeBindings sets the text, the image
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 on its own already selects every branch in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void rebind() {
    }


    @Override
    public void setDetails(PosterItem items) {
        // Bit 0x2 makes the next pass rebuild the text and image; 17 is the same id that
        // setVariable maps to this setter.
        this.mDetailsField = items;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }


    @Override
    public void setListViewModel(HomeViewModel viewModel) {
        // Bit 0x8 drives no view update in executeBindings; the stored view model is only read
        // when a click arrives.
        this.mViewModelField = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void onClick(int flag, View view) {
        // The view model is read at click time; if none is set, the click is dropped.
        HomeViewModel viewModel = mViewModelField;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.getClass();
            // The tag is the PosterItem stored on the image in executeBindings; if no non-null
            // item has been bound yet, it is still null and a null item gets wrapped.
            PosterItem tag = (PosterItem) view.getTag();
            Event<PosterItem> data = new Event<PosterItem>(tag);
            // postValue may be called from any thread and hands the Event to observers later on
            // the main thread.
            viewModel.posterState.postValue(data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Because the bits are copied and zeroed inside the lock, a setter that runs during
            // this pass marks a new rebind instead of being lost.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        PosterItem details = mDetailsField;
        String subtitle = null;

        // 0x12 covers both a new item (0x2) and a full rebind (0x10).
        if ((dirtyFlag & 0x12L) != 0) {
            if (details != null) {
                // read details.subtitle
                subtitle = details.description;
            }
        }
        // If details is null, this block is skipped, so the previous text, image and tag stay in
        // place.
        if ((dirtyFlag & 0x12L) != 0 && details != null) {
            String str1 = android.support.v4.media.b_2.j("").append(details.numberOfSeason).toString();
            String str2 = android.support.v4.media.b_2.j("").append(details.numberOfEpisodes).toString();
            String str3 = details.categoryName;
            Date date1 = details.release_date;
            String month1 = new SimpleDateFormat("MMM", Locale.getDefault()).format(date1.getTime());
            String year1 = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date1.getTime());
            // The result is an abbreviated month name, a space and a four-digit year, both in the
            // device locale.
            String s = month1 +" "+ year1;
            String string = backButton.getContext().getString(R.string.poster_season);
            // MessageFormat fills placeholders {0} to {3} of the poster_season string with the
            // season count, episode count, category name and month-year text, in that order.
            this.backButton.setText(MessageFormat.format(string, str1, str2,str3, s));
            TextBindingAdapter.setText(this.emailText, subtitle);

            // This is the tag that onClick reads back as the tapped item.
            avatarImage.setTag(details);
            String cdn = AppUtils.getCdnUrl(avatarImage.getContext());
            String cdnPath ="";
            String image1 = "";
            // Images hosted on the CDN get a full-size and a low-resolution URL
            if (details.posterURL != null) {
                image1 = android.support.v4.media.b_2.j(cdn).append(details.awsResourceId).append("/").append(details.posterURL).toString();
                // With CDN prefix C, resource id 42 and posterURL a.jpg, the full image is
                // C42/a.jpg and the low-resolution one is C42/Low_a.jpg.
                cdnPath = android.support.v4.media.b_2.j(cdn).append(details.awsResourceId).append("/").append("Low").append("_").append(details.posterURL).toString();
            }
            else {
                // Without a CDN file name, the direct link is used and the low-resolution path
                // stays empty.
                image1 = details.posterLink;
            }
            ImageLoader.getInstance().loadImage(avatarImage.getContext(), avatarImage, image1, cdnPath, 10);

        }

        if ((dirtyFlag & 0x10L) != 0) {
            // The listener is attached only on a full rebind, since it depends on neither the item
            // nor the view model.
            this.avatarImage.setOnClickListener(this.playClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 17 and 24 are the ids the setters report through notifyPropertyChanged; any other id is
        // refused with false.
        if (17 == variableId) {
            setDetails((PosterItem) variable);
        } else if (24 == variableId) {
            setListViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
