/*
 * A data-bound list of search results. Each row inflates layout_search_item and receives its
 * ContentEntity plus the SearchViewModel as the layout's viewModel variable. Lists arrive through
 * setItems, which hands them to ListAdapter's differ, and getItem reads the differ's current list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import app.data.model.ContentEntity;
import app.ui.binding.ImageTextBinding;
import app.viewmodel.SearchViewModel;

public final class SearchAdapter extends ListAdapter<ContentEntity, SearchAdapter.SearchViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void setItems(java.util.List<ContentEntity> items) {
        submitList(items);
    }
    /**
     * Passed to every view holder at creation and then bound into each row.
     */
    public final SearchViewModel clickListener;

    public SearchAdapter(SearchViewModel searchViewModel) {
        super(new SearchAdapter.SearchDiffCallback());
        this.clickListener = searchViewModel;
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder searchViewHolder, final int i) {
        // The item comes from the differ's current list, so the position must be within the last
        // submitted list.
        ContentEntity contentEntity = (ContentEntity) getItem(i);
        searchViewHolder.binding.setItem(contentEntity);
        // The view model is taken from the holder rather than the adapter field. Both hold the
        // same instance, assigned in onCreateViewHolder.
        searchViewHolder.binding.setViewModel(searchViewHolder.listener);
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The data-binding component is null, and the cast relies on layout_search_item generating
        // ImageTextBinding.
        ImageTextBinding imageTextBinding = (ImageTextBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_search_item, viewGroup, false, null);
        return new SearchViewHolder(imageTextBinding, this.clickListener);
    }

    /**
     * Returning false from both methods makes the differ see each new list as entirely new items.
     * On every update, every row is removed and inserted again.
     */
    public static final class SearchDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {
        @Override
        public final boolean areItemsTheSame(ContentEntity contentEntity, ContentEntity contentEntity2) {
            return false;
        }

        @Override
        public final boolean areContentsTheSame(ContentEntity contentEntity, ContentEntity contentEntity2) {
            return false;
        }
    }

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public ImageTextBinding binding;
        public SearchViewModel listener;

        public SearchViewHolder(ImageTextBinding imageTextBinding, SearchViewModel searchViewModel) {
            super(imageTextBinding.getRoot());
            this.binding = imageTextBinding;
            this.listener = searchViewModel;
        }
    }
}
