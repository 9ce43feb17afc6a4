/*
 * A data-bound list of upcoming titles using item_upcoming_layout. Each bind passes the
 * ItemsViewModel as reminder and the row position as badgeCount. It also gives the UpcomingData
 * item a fresh ObservableBoolean seeded from notificationEnabled, then binds the item as handler.
 * Lists come in through setItems, which forwards to ListAdapter's differ.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import app.viewmodel.ItemsViewModel;

import app.ui.binding.NotifyButtonBaseBinding;
import app.api.response.UpcomingListResponse;

public final class UpcomingAdapter extends ListAdapter<UpcomingListResponse.UpcomingData, UpcomingAdapter.UpcomingViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void setItems(java.util.List<UpcomingListResponse.UpcomingData> items) {
        submitList(items);
    }
    /**
     * The same view model is bound into every row as its reminder variable.
     */
    public final ItemsViewModel clickListener;

    public UpcomingAdapter(ItemsViewModel homeViewModel) {
        super(new UpcomingAdapter.UpcomingDiffCallback());
        this.clickListener = homeViewModel;
    }

    @Override
    public void onBindViewHolder(final UpcomingViewHolder upcomingViewHolder, final int i) {
        UpcomingListResponse.UpcomingData upcomingData = (UpcomingListResponse.UpcomingData) getItem(i);
        ItemsViewModel itemsViewModel = this.clickListener;
        upcomingViewHolder.binding.setReminder(itemsViewModel);
        // badgeCount receives the adapter position, such as 0 for the first row and 4 for the
        // fifth, not a value from the item.
        upcomingViewHolder.binding.setBadgeCount(i);
        // Wraps the item's reminder flag in a fresh observable for the layout
        upcomingData.binding = new androidx.databinding.ObservableBoolean();
        // The observable is recreated on every bind, so its starting value always comes from
        // notificationEnabled, never from an earlier observable for that item.
        upcomingData.binding.set(upcomingData.notificationEnabled);
        upcomingViewHolder.binding.setHandler(upcomingData);
    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a data-binding component. The cast relies on item_upcoming_layout
        // generating NotifyButtonBaseBinding.
        NotifyButtonBaseBinding notifyButtonBaseBinding = (NotifyButtonBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_upcoming_layout, viewGroup, false, null);
        return new UpcomingViewHolder(notifyButtonBaseBinding);
    }

    /**
     * Both methods return false, so every submitted list is treated as all new items. Each row is
     * removed, inserted again and bound afresh on update.
     */
    public static final class UpcomingDiffCallback extends DiffUtil.ItemCallback<UpcomingListResponse.UpcomingData> {
        @Override
        public final boolean areItemsTheSame(UpcomingListResponse.UpcomingData upcomingData, UpcomingListResponse.UpcomingData upcomingData2) {
            return false;
        }

        @Override
        public final boolean areContentsTheSame(UpcomingListResponse.UpcomingData upcomingData, UpcomingListResponse.UpcomingData upcomingData2) {
            return false;
        }
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public NotifyButtonBaseBinding binding;

        public UpcomingViewHolder(NotifyButtonBaseBinding notifyButtonBaseBinding) {
            super(notifyButtonBaseBinding.getRoot());
            this.binding = notifyButtonBaseBinding;
        }
    }
}
