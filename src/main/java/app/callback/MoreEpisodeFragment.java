/*
 * Shows a list of episodes for either one content entity or a genre, both taken from the fragment
 * arguments. onCreate obtains the HomeContentViewModel and reads the arguments. onCreateView
 * inflates the layout and pushes the content, genre and toolbar flag into the view model.
 * onViewCreated ties the binding to the view lifecycle and registers DetailOpenObserver on
 * refreshTrigger, so events from it open the detail screen. onDestroyView removes observers,
 * unbinds and drops the binding. onCreate must run before onCreateView, because the fields it
 * fills are copied into the view model there.
 */
package app.callback;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;

import java.io.Serializable;

import app.screens.BaseFragment;
import app.ui.binding.ListToolbarBinding;
import app.data.model.ContentEntity;
import tracking.ContentConverters;
import animation.listeners.AppUtils;
import app.viewmodel.HomeContentViewModel;

public class MoreEpisodeFragment extends BaseFragment {
    public ListToolbarBinding binding;
    public HomeContentViewModel episodeViewModel;
    public String genre;
    public boolean showToolBar;
    public ContentEntity content = null;

    @Override
    public final boolean isSwipeEnabled() {
        // Closes the host activity as a side effect, then reports true.
        this.activity.finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.episodeViewModel = (HomeContentViewModel) AppUtils.obtainViewModel(this, HomeContentViewModel.class, AppUtils.createFactory(this.activity));
        // The argument is either a content entity or, failing that, a genre name
        Serializable serializable = getArguments().getSerializable("content");
        // getArguments must be non-null here. With no "content" entry the genre string is tried
        // instead; if neither is present, both content and genre stay null.
        if (serializable == null) {
            serializable = getArguments().getString("genre");
        }
        if (serializable instanceof ContentEntity) {
            this.content = (ContentEntity) serializable;
        } else if (serializable instanceof String) {
            this.genre = (String) serializable;
        }
        this.showToolBar = getArguments().getBoolean("isShowToolBar");
        // Hands the same view model to the base class through its viewModel field.
        this.viewModel = this.episodeViewModel;
        ContentConverters.logScreen(this.activity, MoreEpisodeFragment.class.getSimpleName(), "moreepisode");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ListToolbarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more_episode, viewGroup, false, null);
        this.binding.setListViewModel(this.episodeViewModel);
        this.episodeViewModel.selectedItem = this.content;
        this.episodeViewModel.isVisible.setValue(Boolean.TRUE);
        this.episodeViewModel.subcategory = this.genre;
        this.episodeViewModel.isVisible.setValue(Boolean.TRUE);
        // postValue delivers later on the main thread, unlike the setValue calls above, which
        // apply at once.
        this.episodeViewModel.isAvailable.postValue(Boolean.valueOf(this.showToolBar));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the emptyMessage observers for the view owner are removed explicitly; the
        // refreshTrigger observer is bound to the same view lifecycle and ends with it.
        this.episodeViewModel.emptyMessage.removeObservers(getViewLifecycleOwner());
        this.binding.unbind();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        Log.d("TAG", "openDetailFromMore");
        this.episodeViewModel.refreshTrigger.observe(getViewLifecycleOwner(), new DetailOpenObserver(this));
    }
}
