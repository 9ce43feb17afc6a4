package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.galrano.android.utils.UpcomingNotificationButton;

import app.api.response.UpcomingListResponse;
import app.viewmodel.ItemsViewModel;

/**
 * The upcoming-item row's binding base under the view names its generated subclass uses: each
 * name stands for the NotifyButtonBaseBinding view passed at the same constructor position.
 */
public abstract class AbstractUpcomingItemBinding extends NotifyButtonBaseBinding {
    public final ImageView posterImage;
    public final ImageFilterView playButton;
    public final AppCompatTextView genresText;
    public final UpcomingNotificationButton notifyLayout;

    public Integer mBadgeCount;
    public UpcomingListResponse.UpcomingData mHandler;
    public ItemsViewModel mVm;

    public AbstractUpcomingItemBinding(Object bindingComponent, View itemView, ImageView posterImage, AppCompatTextView titleText, ImageFilterView playButton, AppCompatTextView genresText, UpcomingNotificationButton notifyLayout) {
        super(bindingComponent, itemView, posterImage, titleText, playButton, genresText, notifyLayout);
        this.posterImage = posterImage;
        this.playButton = playButton;
        this.genresText = genresText;
        this.notifyLayout = notifyLayout;
    }

    public abstract void setVm(ItemsViewModel vm);

    /** The row's view model goes by vm in the layout. */
    @Override
    public void setReminder(ItemsViewModel reminder) {
        setVm(reminder);
    }
}
