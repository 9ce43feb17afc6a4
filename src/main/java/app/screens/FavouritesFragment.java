/*
 * Shows the favourites list backed by a ShowListViewModel. onCreate obtains the view model, sets
 * it as the base viewModel, links the settings refresh signal to the view model's refresh and
 * error handlers, and logs an analytics event. onCreateView inflates fragment_favourites with data
 * binding. onViewCreated ties the binding and the errorState observer to the view lifecycle, and
 * onDestroyView removes that observer and releases the binding. The binding is non-null only
 * between onCreateView and onDestroyView.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.ui.binding.ProgressRecyclerBinding;
import app.util.ContentConverters;
import app.viewmodel.ShowListViewModel;

public class FavouritesFragment extends BaseFragment {

    public ShowListViewModel showListViewModel;
    public ProgressRecyclerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model factory is database-backed and built from the host activity.
        showListViewModel = (ShowListViewModel) AppUtils.obtainViewModel(this, ShowListViewModel.class, AppUtils.createDatabaseViewModel(activity));
        viewModel = showListViewModel;

        DelegatingApi settingsViewModel = AppUtils.createSettingsViewModel(activity);

        // Subscribed with success and error handlers; the observer is kept for disposal.
        ql.d_2 refreshSignal = settingsViewModel.refreshSignal();
        im.c_2 refreshObserver = new im.c_2<>(showListViewModel.refreshTrigger(), showListViewModel.handleError());
        refreshSignal.d(refreshObserver);
        // The subscription object is kept on the view model in refreshDisposable rather than in a
        // fragment field.
        showListViewModel.refreshDisposable = refreshObserver;

        ContentConverters.analytics(
                activity,
                UpcomingFragment.class.getSimpleName(),
                "favorites"
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ProgressRecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_favourites, container, false, null);
        binding.setViewModel(showListViewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers are removed for the same view lifecycle owner that onViewCreated used,
        // before the binding is unbound and cleared.
        showListViewModel.errorState.removeObservers(getViewLifecycleOwner());
        binding.unbind();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean isSwipeEnabled() {
        // A swipe here closes the whole host activity instead of popping a fragment, then reports
        // true.
        activity.finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a lifecycle owner set, the binding's LiveData expressions update the layout only
        // while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // errorState values are consumed as content id strings, and each non-null id opens the
        // detail screen.
        showListViewModel.errorState.observe(getViewLifecycleOwner(), new DetailNavigationObserver(this));
    }
}
