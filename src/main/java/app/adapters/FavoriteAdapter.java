/*
 * Shows ContentEntity favorites as preview rows inflated from favorite_item, each bound to its
 * item and the ShowListViewModel given at construction. The view model goes from the adapter's
 * final field into each holder when the holder is created, and bind reads it back from there.
 * Lists are submitted through setItems. FavoriteDiffCallback never matches two items, so each
 * submit removes all old rows and inserts the new ones.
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

import app.ui.binding.ImagePreviewBinding;
import app.data.model.ContentEntity;
import app.viewmodel.ShowListViewModel;

public final class FavoriteAdapter extends ListAdapter<ContentEntity, FavoriteAdapter.FavoriteViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void setItems(java.util.List<ContentEntity> items) {
        submitList(items);
    }

   /**
    * Final, so every holder this adapter creates receives the same view model instance.
    */
   public final ShowListViewModel listener;

    public FavoriteAdapter(final ShowListViewModel listener) {
        super(new FavoriteDiffCallback());
        this.listener=listener;
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        ImagePreviewBinding imageItemBinding = (ImagePreviewBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.favorite_item,
                parent,
                false,
                null);

        // Return a new holder instance
        return new FavoriteViewHolder(imageItemBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final FavoriteViewHolder holder, final int position) {
        // Get the current item
        final ContentEntity shelfItem = getItem(position);

        // Both binding variables are set on each bind, so a recycled holder is fully overwritten
        // with this row's data.
        holder.binding.setPreviewItem(shelfItem);
        holder.binding.setPreviewModel(holder.listener);
    }

    public static final class FavoriteDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull ContentEntity oldItem,
                                       @NonNull ContentEntity newItem) {
            // No old item counts as the same as a new one, so areContentsTheSame below is never
            // reached for any pair.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ContentEntity oldItem,
                                          @NonNull ContentEntity newItem) {
            return false;
        }
    }

    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public ImagePreviewBinding binding;
        public ShowListViewModel listener;

        /**
         * The holder keeps the view model passed here; bind uses this copy rather than the
         * adapter's field.
         */
        public FavoriteViewHolder(final ImagePreviewBinding binding, ShowListViewModel listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener=listener;


        }


    }


}
