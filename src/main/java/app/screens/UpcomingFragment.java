/*
 * Shows the upcoming-items list backed by ItemsViewModel. onCreate obtains the view model and sets
 * the settings API as its api. It then subscribes one payload request and two loadUpdates
 * requests, each paired with a success and an error handler and stored on the view model.
 * onCreateView inflates fragment_upcoming and subscribes the refresh signal. onViewCreated
 * observes share-link and player events for the view lifecycle, and onDestroyView removes
 * observers and drops the binding. The api field must be set before the later requests, which are
 * made through it.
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
import app.ui.binding.BaseListBinding;
import app.util.ContentConverters;
import app.viewmodel.ItemsViewModel;

public class UpcomingFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public ItemsViewModel itemsViewModel;
    public BaseListBinding baseListBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is repository-backed and built from the host activity. The same instance
        // also becomes the base class's viewModel.
        itemsViewModel = (ItemsViewModel) AppUtils.obtainViewModel(this, ItemsViewModel.class, AppUtils.createRepositoryViewModel(activity));
        viewModel = itemsViewModel;
        DelegatingApi settingsViewModel = AppUtils.createSettingsViewModel(activity);

        // Assigned before any call through itemsViewModel.api, both in this method and in
        // onCreateView.
        itemsViewModel.api = settingsViewModel;

        // Each request is subscribed with its success and error handlers; the observer is kept for disposal.
        ql.d_2 payloadRequest = settingsViewModel.loadPayload();
        im.c_2 payloadObserver = new im.c_2<>(itemsViewModel.convertResponseToMappedPayload(), itemsViewModel.getErrorLogger());
        payloadRequest.d(payloadObserver);
        itemsViewModel.payloadDisposable = payloadObserver;
        // loadUpdates is requested twice. One result feeds the live-data update handlers, and the
        // other feeds the error message and error state handlers; each is kept in its own
        // disposable field.
        ql.d_2 updateRequest = itemsViewModel.api.loadUpdates();
        im.c_2 updateObserver = new im.c_2<>(itemsViewModel.handleLiveDataUpdate(), itemsViewModel.handleErrorUpdate());
        updateRequest.d(updateObserver);
        itemsViewModel.updateDisposable = updateObserver;
        ql.d_2 messageRequest = itemsViewModel.api.loadUpdates();
        im.c_2 messageObserver = new im.c_2<>(itemsViewModel.handleErrorMessages(), itemsViewModel.handleErrorStates());
        messageRequest.d(messageObserver);
        itemsViewModel.messageDisposable = messageObserver;
        ContentConverters.analytics(activity, UpcomingFragment.class.getSimpleName(), "upcoming");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseListBinding = (BaseListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null);
        baseListBinding.setViewModel(itemsViewModel);
        View view = baseListBinding.getRoot();
        // This subscription is made every time a view is created, so a recreated view replaces the
        // object held in refreshDisposable.
        ql.d_2 refreshSignal = itemsViewModel.api.refreshSignal();
        im.c_2 refreshObserver = new im.c_2<>(itemsViewModel.processRefreshSignal(), itemsViewModel.handleRefreshFailure());
        refreshSignal.d(refreshObserver);
        itemsViewModel.refreshDisposable = refreshObserver;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observer removal below uses getViewLifecycleOwner, which is still available while
        // onDestroyView runs.
        baseListBinding.unbind();
        baseListBinding = null;
        itemsViewModel.shareLinkEvent.removeObservers(getViewLifecycleOwner());
        itemsViewModel.listEvent.removeObservers(getViewLifecycleOwner());
        itemsViewModel.playerEvent.removeObservers(getViewLifecycleOwner());
        itemsViewModel.statusEvent.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean isSwipeEnabled() {
        // Swipe handling is turned off for this screen.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is shown again on every resume; getSupportActionBar must return non-null
        // here or this call throws.
        activity.getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding and both observers use the view lifecycle, so they stop when the view is
        // destroyed even if the fragment itself lives on.
        baseListBinding.setLifecycleOwner(getViewLifecycleOwner());
        itemsViewModel.shareLinkEvent.observe(getViewLifecycleOwner(), new ShareLinkObserver(this));
        itemsViewModel.playerEvent.observe(getViewLifecycleOwner(), new UpcomingPlayerObserver(this));
    }
}
