/*
 * Renders a home screen as titled sections. The adapter's list holds section titles, and the
 * sections map supplies the ContentEntity list for each title. Each row is inflated from
 * item_home_shows_layout and gets its title, its items and a new ContentAdapter tied to the
 * HomeViewModel, so every section holds its own nested row list. The map must be filled before
 * titles are submitted, because bind looks up each title in it.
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

import app.ui.binding.TitleListBinding;
import app.data.model.ContentEntity;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public final class SectionAdapter extends ListAdapter<String, SectionAdapter.SectionViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void b(List<String> items) {
        submitList(items);
    }

    public HomeViewModel listener;
 
    /**
     * Keyed by the same strings that are submitted as the list. It starts null, so it must be
     * assigned before the first bind.
     */
    public SortedMap<String, ArrayList<ContentEntity>> sections=null;

    public SectionAdapter( final HomeViewModel listener) {
        super(new SectionDiffCallback());
        this.listener=listener;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        TitleListBinding imageItemBinding = (TitleListBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_home_shows_layout,
                parent,
                false,
                null);

        // Return a new holder instance
        return new SectionViewHolder(imageItemBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final SectionViewHolder holder, final int position) {
        // Get the current section title and its items
        final String sectionTitle = getItem(position);
        // A title with no entry in the map yields null items for that row.
        final List<ContentEntity> items = sections.get(sectionTitle);

        holder.binding.setTitle(sectionTitle);
        holder.binding.setItems(items);
        // Called after the title and items are set and before the nested adapter is attached.
        holder.binding.refresh();
        // A fresh ContentAdapter is created on every bind, including rebinds of a recycled holder.
        // No section reuses another section's nested adapter or its list.
        ContentAdapter adapter=new ContentAdapter(holder.listener);
        holder.binding.setAdapter(adapter);
         
    }

    public static final class SectionDiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public boolean areItemsTheSame(@NonNull  String oldItem,
                                       @NonNull  String newItem) {
            // Titles are their own identity and content, so a renamed section is removed and added
            // again. An unchanged title is not rebound even if its entry in the map changed.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem,
                                          @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public TitleListBinding binding;
        public HomeViewModel listener;

        public SectionViewHolder(final TitleListBinding binding, HomeViewModel listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener=listener;
           


        }


    }


}
