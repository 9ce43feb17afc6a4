/*
 * Home screen built on DownloadViewModel. In onCreate it gives the view model a DelegatingApi as
 * episodeCache and starts two requests, fetchDownloads and observeUserId, each with success and
 * error handlers built with 2. It repeats fetchDownloads whenever an activity result comes back
 * OK. The view binds to the same view model and observes four LiveData fields, each with its own
 * observer. fetchFcmToken asks Firebase Messaging for the token and hands the result to
 * TokenSaveListener.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.callback.ErrorConsumer2;
import app.callback.ErrorHandler;
import app.callback.MultiCallback2;
import app.callback.StateConsumer;
import app.data.ContentConverters;
import app.permissions.PermissionResultCallback;
import app.ui.binding.HorizontalScrollBinding;
import app.viewmodel.DownloadViewModel;

public class HomeFragment extends BaseFragment
{
    public HorizontalScrollBinding binding = null;
    public DownloadViewModel viewModel6 = null;
    /**
     * Set as a field initializer, so registration happens before the fragment is created, as
     * registerForActivityResult requires. Results go to PermissionResultCallback with this
     * fragment and 2.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                    new PermissionResultCallback(this, 2));

    public HomeFragment() {
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK leads to a reload. requestCode is not checked, so any successful result
        // delivered here reloads the downloads.
        if (resultCode == Activity.RESULT_OK) {
            DownloadViewModel vm = viewModel6;
            ql.d_2 task = vm.episodeCache.fetchDownloads();
            StateConsumer onSuccess = new StateConsumer(vm, 2);
            ErrorConsumer2 onError = new ErrorConsumer2(vm, 2);
            im.c_2 newSubscription = new im.c_2<>(onSuccess, onError);
            task.d(newSubscription);
            // Replaces the handle stored in onCreate, so pendingRequest refers to the latest
            // fetch.
            vm.pendingRequest = newSubscription;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel6 = (DownloadViewModel) AppUtils.createViewModel(this, DownloadViewModel.class,
                AppUtils.createDatabaseViewModel(activity));
        // Also assigned to the inherited viewModel field, so both fields hold the same instance.
        viewModel = viewModel6;
        DownloadViewModel vm = viewModel6;
        DelegatingApi api = AppUtils.createSettingsViewModel(activity);
        // Must be set before the two requests below, which are both made through episodeCache.
        vm.episodeCache = api;
        ql.d_2 task = vm.episodeCache.fetchDownloads();
        StateConsumer onSuccess = new StateConsumer(vm, 2);
        ErrorConsumer2 onError = new ErrorConsumer2(vm, 2);
        im.c_2 newDisposable = new im.c_2<>(onSuccess, onError);
        task.d(newDisposable);
        vm.pendingRequest = newDisposable;

        // A second, independent request. Its handle goes to downloadSubscription rather than
        // pendingRequest, so the two handles do not overwrite each other.
        ql.d_2 single = vm.episodeCache.observeUserId();
        MultiCallback2 onSuccess2 = new MultiCallback2(vm, 2);
        ErrorHandler onError2 = new ErrorHandler(vm, 2);
        im.c_2 subscription = new im.c_2<>(onSuccess2, onError2);
        single.d(subscription);
        vm.downloadSubscription = subscription;

        ContentConverters.logScreenView(getActivity(), HomeFragment.class.getSimpleName(), "homeFragment");

        activity.getSupportFragmentManager();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = HorizontalScrollBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel6);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // These observers were added with the view lifecycle owner, and they are removed with that
        // same owner.
        viewModel6.episodeLiveDataAlias.removeObservers(getViewLifecycleOwner());
        viewModel6.progressLiveData.removeObservers(getViewLifecycleOwner());
        viewModel6.statusLiveData.removeObservers(getViewLifecycleOwner());
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each LiveData gets a new observer holding this fragment, so a recreated view registers
        // fresh observers.
        viewModel6.episodeLiveDataAlias.observe(getViewLifecycleOwner(), new NotificationPermissionObserver(this));
        viewModel6.progressLiveData.observe(getViewLifecycleOwner(), new DialogDismissObserver(this));
        viewModel6.statusLiveData.observe(getViewLifecycleOwner(), new DialogCancelObserver(this));
        viewModel6.downloadResultAlias.observe(getViewLifecycleOwner(), new CategoryObserver2(this));
    }

    public final void fetchFcmToken()
    {
        // Asynchronous: this returns at once, and the token arrives later in TokenSaveListener's
        // completion callback.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenSaveListener(this));
    }
}
