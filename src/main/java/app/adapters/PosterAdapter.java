/*
 * Feeds PosterItem entries to a RecyclerView as poster rows inflated from layout_poster_items
 * through DataBinding. Every row gets the adapter's HomeViewModel and its item. The binding's
 * refreshView and then rebind are called after that. Lists arrive through b or submitList, which
 * both end in ListAdapter.submitList. PosterDiffCallback decides both row identity and content
 * with PosterItem.equals alone.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import java.util.List;

import app.ui.binding.ContentBindingBase;
import app.data.model.PosterItem;
import app.viewmodel.HomeViewModel;

public final class PosterAdapter extends ListAdapter<PosterItem, PosterAdapter.PosterViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void b(List<PosterItem> items) {
        submitList(items);
    }

   public final HomeViewModel listener;

    public PosterAdapter(final HomeViewModel listener) {
        super(new PosterDiffCallback());
        this.listener=listener;
    }

    @Override
    public PosterViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dot, parent, false);
        // Only this binding is kept for the holder, and the holder's itemView is its root.
        ContentBindingBase posterBinding = (ContentBindingBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_poster_items,
                parent,
                false,
                null);

        

        

        // Return a new holder instance
        return new PosterViewHolder(posterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final PosterViewHolder holder, final int position) {
        // Get the current poster item
        final PosterItem item = getItem(position);
        int size=getCurrentList().size();
        // The view model comes from the adapter's final field, so every row shares one instance.
        holder.binding.setListViewModel(this.listener);
        holder.binding.setDetails(item);
        // Called only after both variables are set, refreshView first and rebind second.
        holder.binding.refreshView();
        holder.binding.rebind();
    }

    @Override
    public void submitList( final List<PosterItem> sliderItems) {
        // b routes through this override, so anything added here also applies to lists passed to
        // b.
        super.submitList(sliderItems);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static final class PosterDiffCallback extends DiffUtil.ItemCallback<PosterItem> {

        @Override
        public boolean areItemsTheSame(@NonNull PosterItem oldItem,
                                       @NonNull PosterItem newItem) {
            // Identity and content use the same test. An item that compares unequal is therefore
            // removed and a new one inserted, not updated in place, and whatever PosterItem.equals
            // compares decides which rows survive.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PosterItem oldItem,
                                          @NonNull PosterItem newItem) {
            return oldItem.equals(newItem);
        }
    }

    public final static class PosterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public ContentBindingBase binding;
         
        public PosterViewHolder(final ContentBindingBase binding) {
            super(binding.getRoot());
                 this.binding = binding;
                ImageView dotImageView = (ImageView) itemView.findViewById(R.id.dotImageView);

            
        }


    }


}
