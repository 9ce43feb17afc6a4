/*
 * Records which poster is at the top of the list whenever scrolling stops. When the state becomes
 * idle, it reads the HomeViewModel from the host's binding and takes the first visible position
 * from the linear layout manager. It then stores that position and publishes the poster's id
 * through posterLive. onScrolled does nothing.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ListHost;
import app.data.model.PosterItem;
import app.fragments.BindingHolder;
import app.viewmodel.HomeViewModel;

import app.ui.binding.ContentListBinding;

import java.util.List;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final ListHost fragment;

    public PagingScrollListener(BindingHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The host must be a BindingHolder whose binding is a ContentListBinding; a null viewModel
        // skips the update.
        HomeViewModel viewModel = ((ContentListBinding) ((BindingHolder) fragment).binding).viewModel;
        if (viewModel != null) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                List<PosterItem> list = viewModel.mediaList.getValue();
                if (list != null) {
                    if (list.size() > 0) {
                        int index = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .findFirstVisibleItemPosition();
                        // Skips RecyclerView.NO_POSITION (-1), when no item is visible.
                        if (index >= 0) {
                            viewModel.position.set(index);
                            PosterItem item = viewModel.mediaList.getValue().get(index);
                            viewModel.posterLive.setValue(item.id);
                        }
                    }
                }
            }
        }
    }
}
