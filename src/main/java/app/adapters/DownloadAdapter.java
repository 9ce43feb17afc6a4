/*
 * Lists DownloadInfo rows, each inflated from download_item through DataBinding. Each row is bound
 * to its item, its adapter position and the ListingViewModel handed to the constructor. A new list
 * goes through ListAdapter's differ using DownloadDiffCallback. Once the differ commits the list,
 * onCurrentListChanged marks every row changed, so the bound position is rewritten even for rows
 * the diff only moved.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import java.util.List;

import app.ui.binding.ListScreenBinding;
import app.content.model.DownloadInfo;
import app.viewmodel.ListingViewModel;

public final class DownloadAdapter extends ListAdapter<DownloadInfo, DownloadAdapter.DownloadViewHolder> {

    /**
     * Copied into each holder at creation; changing it later reaches only holders created after
     * the change.
     */
    public ListingViewModel listener;

    public DownloadAdapter(final ListingViewModel listener) {
        super(new DownloadDiffCallback());
        this.listener = listener;
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        ListScreenBinding shelfItemBinding = (ListScreenBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.download_item,
                parent,
                false,
                null);

        // Return a new holder instance
        return new DownloadViewHolder(shelfItemBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final DownloadViewHolder holder, final int position) {
        // Get the current download
        final DownloadInfo shelfItem = getItem(position);
        // This is the index at bind time; onCurrentListChanged binds each row again after a change.
        holder.binding.setPosition(position);
        holder.binding.setItem(shelfItem);
        // The view model comes from the holder, where it was set once at creation from the
        // adapter's listener field.
        holder.binding.setViewModel(holder.listener);

    }

    /**
     * DiffUtil moves a row without binding it again, so after each change every row is bound again
     * and carries its current position. The payload keeps each row's holder, with no fade.
     */
    @Override
    public void onCurrentListChanged(@NonNull final List<DownloadInfo> previousList,
                                     @NonNull final List<DownloadInfo> currentList) {
        // Covers the whole current list. After removing the first of four downloads the new list
        // has three, so rows 0 to 2 are bound again with positions 0, 1 and 2. The three-argument
        // onBindViewHolder is not overridden, so this payload call ends in the two-argument method
        // above. An empty list gives a range of zero and changes nothing.
        notifyItemRangeChanged(0, currentList.size(), Boolean.TRUE);
    }

    public static final class DownloadDiffCallback extends DiffUtil.ItemCallback<DownloadInfo> {

        @Override
        public boolean areItemsTheSame(@NonNull DownloadInfo oldItem,
                                       @NonNull DownloadInfo newItem) {
            // A download keeps its row while its videoId is unchanged. equals is called on the old
            // value, so videoId must be non-null.
            return oldItem.videoId.equals(newItem.videoId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadInfo oldItem,
                                          @NonNull DownloadInfo newItem) {
            // The same video with a different url counts as changed and is bound again. url must
            // be non-null for the same reason.
            return oldItem.url.equals(newItem.url);
        }
    }

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public ListScreenBinding binding;
        public ListingViewModel listener;
        public DownloadViewHolder(final ListScreenBinding binding, ListingViewModel listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener=listener;
        }
    }
}
