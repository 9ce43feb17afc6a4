/*
 * Holds the views of an upcoming-item row with a notify button, plus the three variables the row
 * binds: a badge count, an upcoming-data item and an ItemsViewModel. Each variable is set through
 * an abstract setter that a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.utils.UpcomingNotificationButton;

import app.api.response.UpcomingListResponse;
import app.viewmodel.ItemsViewModel;

public abstract class NotifyButtonBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;

    public final ImageView icon;

    public final AppCompatTextView actionText;
    public final AppCompatTextView titleText;
    public final UpcomingNotificationButton notifyButton;
    public final ImageFilterView posterImage;



    /**
     * Filled by the setters below, and null until a value is set.
     */
    public Integer badgeCount;
    public UpcomingListResponse.UpcomingData handler;
    public ItemsViewModel reminder;
    public NotifyButtonBaseBinding(Object bindingComponent, View itemView, ImageView icon, AppCompatTextView titleText, ImageFilterView posterImage, AppCompatTextView actionText, UpcomingNotificationButton notifyButton) {
        // 2 is the number of observable fields a subclass may register for change callbacks.
        super(bindingComponent, itemView, 2);
        this.icon = icon;
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.actionText = actionText;
        this.notifyButton = notifyButton;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setHandler(UpcomingListResponse.UpcomingData handler);

    public abstract void setReminder(ItemsViewModel reminder);
}
