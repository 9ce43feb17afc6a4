/*
 * Shows a list of ContentEntity rows in a RecyclerView. Each row inflates layout_content_item
 * through DataBinding and gets its item plus the HomeViewModel passed to the constructor. The view
 * model is stored on the adapter and copied into every holder when the holder is created, and bind
 * reads the holder's copy. Lists arrive through setItems. It hands them to ListAdapter, which
 * diffs them against the current list on a background thread using ContentDiffCallback.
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

import app.ui.binding.PlanItemBinding2;
import app.data.model.ContentEntity;
import app.viewmodel.HomeViewModel;

public final class ContentAdapter extends ListAdapter<ContentEntity, ContentAdapter.ContentViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void setItems(java.util.List<ContentEntity> items) {
        submitList(items);
    }
   /**
    * Public and not final, so reassigning it affects only holders created afterwards. Holders that
    * already exist keep the instance they were given at creation.
    */
   public HomeViewModel listener;

    public ContentAdapter(final HomeViewModel listener) {
        super(new ContentDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        PlanItemBinding2 showItemBinding = (PlanItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_content_item,
                parent,
                false,
                null);

        // Return a new holder instance
        return new ContentViewHolder(showItemBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentViewHolder holder, final int position) {
        // Get the current item
       ContentEntity item = getItem(position);

        // Both variables are set on every bind, so a recycled holder never keeps the previous
        // row's item or view model.
        holder.binding.setPlanItem(item);
        holder.binding.setViewModel(holder.listener);
    }

    public static final class ContentDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull final ContentEntity oldItem, @NonNull final ContentEntity newItem) {
            // Rows match by id, so an entity reloaded with the same id keeps its row. Because
            // equals is called on the old item's id, that id must be non-null.
            return oldItem.id.equals(newItem.id);
        }

        /**
         * Always false, so a submitted list binds every row again.
         */
        @Override
        public boolean areContentsTheSame(@NonNull final ContentEntity oldItem, @NonNull final ContentEntity newItem) {
            return false;
        }
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public PlanItemBinding2 binding;
         public HomeViewModel listener;
        /**
         * The holder keeps both the binding and the view model, so onBindViewHolder needs nothing
         * from the adapter but the item.
         */
        public ContentViewHolder(final PlanItemBinding2 binding,HomeViewModel listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener=listener;
        }
    }
}
