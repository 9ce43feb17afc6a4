/*
 * Displays ContentEntity cards from layout_content_more_item, binding each to its item and the
 * HomeContentViewModel passed in. The view model is saved on the adapter and on every holder, and
 * bind uses the holder's copy. setItems and submitItems both forward to ListAdapter.submitList, so
 * either entry point feeds the same differ and the same current list. MoreDiffCallback never
 * matches items, so each submission rebuilds all rows.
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

import app.ui.binding.ItemCardBindingBase;
import app.data.model.ContentEntity;
import app.viewmodel.HomeContentViewModel;

public final class MoreAdapter extends ListAdapter<ContentEntity, MoreAdapter.MoreViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void setItems(java.util.List<ContentEntity> items) {
        submitList(items);
    }

    /** ListAdapter.submitList under the name the more-episodes list binding calls. */
    public void submitItems(java.util.List<ContentEntity> items) {
        // Same effect as setItems. Lists passed here and to setItems go into one differ, and the
        // most recently submitted list wins.
        submitList(items);
    }

    public final HomeContentViewModel listener;

    public MoreAdapter(final HomeContentViewModel listener){
        super(new MoreDiffCallback());
        this.listener=listener;
    }

    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        ItemCardBindingBase showItemBinding=(ItemCardBindingBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_content_more_item,
                parent,
                false,
                null);

        // Return a new holder instance
        return new MoreViewHolder(showItemBinding, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreViewHolder holder, final int position) {
        // Get the current item
       final ContentEntity item = getItem(position);

        holder.binding.setItem(item);
        // The holder's view model is always the adapter's final listener, since every holder is
        // built from it in onCreateViewHolder.
        holder.binding.setViewModel(holder.listener);
    }



    public static final class MoreDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull final ContentEntity oldItem, @NonNull final ContentEntity newItem) {
            // With no matching items, DiffUtil emits removals for the whole old list and
            // insertions for the whole new one on every submit.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull final ContentEntity oldItem, @NonNull final ContentEntity newItem) {
            return false;
        }
    }

    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public ItemCardBindingBase binding;
        public HomeContentViewModel listener;
        /**
         * The parameter named viewModel is stored in the field named listener.
         */
        public MoreViewHolder(final ItemCardBindingBase binding, HomeContentViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = viewModel;
        }


    }


}
