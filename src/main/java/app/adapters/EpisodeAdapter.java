/*
 * Renders ContentFooter items as episode rows from item_episode_layout, each bound to the
 * HomeContentViewModel given to the constructor. Besides the item, each row gets two numbers
 * derived from its adapter position. EpisodeDiffCallback matches no pair of items, so each list
 * passed to setItems replaces every row. The position-based numbers are then recomputed on the new
 * binds.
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

import app.ui.binding.PlanItemBinding;
import app.content.model.ContentFooter;
import app.viewmodel.HomeContentViewModel;

public final class EpisodeAdapter extends ListAdapter<ContentFooter, EpisodeAdapter.EpisodeViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void setItems(java.util.List<ContentFooter> items) {
        submitList(items);
    }

    /**
     * Final and read directly at bind time, so all rows share this one instance; holders do not
     * store it.
     */
    public final HomeContentViewModel listener;

    public EpisodeAdapter(final HomeContentViewModel listener){
        super(new EpisodeDiffCallback());
        this.listener=listener;
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        PlanItemBinding showItemBinding=(PlanItemBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_episode_layout,
                parent,
                false,
                null);

        // Return a new holder instance
        return new EpisodeViewHolder(showItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final EpisodeViewHolder holder, final int position) {
        // Get the current item
       final ContentFooter item = getItem(position);

        // The view model is read from the adapter's final field rather than from the holder, which
        // keeps only the binding.
        holder.binding.setPageViewModel(this.listener);
        holder.binding.setState(item);
        // firstValue is one-based and secondValue zero-based: the third row, at position 2, gets 3
        // and 2.
        holder.binding.setFirstValue(position+1);
        holder.binding.setSecondValue(position);
    }



    public static final class EpisodeDiffCallback extends DiffUtil.ItemCallback<ContentFooter> {

        @Override
        public boolean areItemsTheSame(@NonNull final ContentFooter oldItem, @NonNull final ContentFooter newItem) {
            // Returning false makes DiffUtil report every old row removed and every new row
            // inserted, so no holder keeps its item across a submit.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull final ContentFooter oldItem, @NonNull final ContentFooter newItem) {
            // Never consulted, because DiffUtil compares contents only for pairs that
            // areItemsTheSame accepted.
            return false;
        }
    }

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public PlanItemBinding binding;

        public EpisodeViewHolder(final PlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }


}
