/*
 * Lists downloads from the local download table and plays a finished one. onCreate starts a
 * dedicated HandlerThread with a Handler on its looper, builds the ListingViewModel and starts
 * three remote requests whose disposables are kept on the view model. onActivityCreated maps the
 * download table's LiveData into the view model's item list. DownloadMessageObserver posts a
 * message with what = 7 for an item with status 3. DownloadMessageCallback then reads that
 * content's downloads off the main thread and opens the player at the chosen video. The thread
 * lives from onCreate to onDestroy; the four event observers follow the view's lifecycle.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import animation.listeners.AppUtils;

import api.DelegatingApi;
import app.callback.ActionHandler;
import app.callback.ResultWrapper;
import app.callback.UiConsumer;
import app.core.ProfileValueConsumer;
import app.data.model.DownloadEntity;
import app.mapping.DownloadResultMapper;
import app.ui.binding.PosterBaseBinding;
import app.util.ContentConverters;
import app.viewmodel.ErrorAndViewCallback;
import app.viewmodel.ListingViewModel;
import app.viewmodel.ViewModelErrorConsumer;
import app.viewmodel.ViewModelUpdater;

import com.galrano.android.R;
import com.galrano.android.UpcomingPlayerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Single;
import rx.observers.Disposable;

public class DownloadFragment extends BaseFragment implements FetchScreen {
    public PosterBaseBinding binding;
    public ListingViewModel viewModel;
    /**
     * Created and started in onCreate and quit in onDestroy; handler delivers its messages on this
     * thread.
     */
    public DownloadHandlerThread downloadThread = null;
    public Handler handler = null;

    /**
     * Only messages with what == 7 are acted on, and every message is reported as handled by
     * returning true.
     */
    public static final class DownloadMessageCallback implements Handler.Callback {
        /**
         * A weak reference, so the callback owned by the handler thread does not by itself keep
         * the fragment reachable.
         */
        public WeakReference<DownloadFragment> fragmentRef = null;

        public DownloadMessageCallback(DownloadFragment f) {
            this.fragmentRef = new WeakReference<>(f);
        }

        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message msg) {
            if (msg.what == 7) {
                Bundle bundle = msg.getData();
                ListingViewModel vm = this.fragmentRef.get().viewModel;
                String contentId = bundle.getString("contentId");
                // Runs on the download thread, so this database read stays off the main thread.
                ArrayList<DownloadEntity> items = vm.repository.delegate.database.getDownloads(contentId);
                if (items != null && items.size() > 0) {
                    String videoId = bundle.getString("videoId");
                    Iterator<DownloadEntity> it = items.iterator();
                    // offset ends at the first item whose videoId matches: for items A, B, C and
                    // B's id it stops at 1. With no match it runs to the last index, 2 here, so
                    // playback starts at the final item.
                    int offset = -1;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        DownloadEntity item = it.next();
                        offset++;
                        if (item.videoId.equals(videoId)) {
                            break;
                        }
                    }
                    // The player gets every download of this contentId plus the start index.
                    Intent intent = new Intent(this.fragmentRef.get().activity, (Class<?>) UpcomingPlayerActivity.class);
                    Bundle bundleNew = new Bundle();
                    bundleNew.putSerializable("downloadList", items);
                    bundleNew.putInt("index", offset);
                    intent.putExtras(bundleNew);
                    this.fragmentRef.get().activity.startActivity(intent);
                    return true;
                }
            }
            // Other message codes, and content with no downloads, end here without starting
            // anything.
            return true;
        }
    }

    public static final class DownloadHandlerThread extends HandlerThread {
        /**
         * The thread is named after the class's simple name, which makes it identifiable in thread
         * dumps.
         */
        public static final String THREAD_NAME = DownloadHandlerThread.class.getSimpleName();

        public DownloadHandlerThread() {
            super(THREAD_NAME);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // DownloadResultMapper turns each emission of the download table into a ResultWrapper;
        // itemsLive gets the list on success and an empty list otherwise.
        Transformations.map(this.viewModel.repository.delegate.downloadDao.getAll(), new DownloadResultMapper()).observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object o) {
                ResultWrapper listResultWrapper = (ResultWrapper) o;
                ListingViewModel vm = DownloadFragment.this.viewModel;
                vm.getClass();
                if (listResultWrapper.isSuccess()) {
                    Log.d("milo", "start downloading");
                    // postValue defers the update to a main-thread post, while the failure branch
                    // sets the empty list at once.
                    vm.itemsLive.postValue((List) listResultWrapper.value);
                } else {
                    Log.d("milo", "no downloading");
                    vm.itemsLive.setValue(Collections.emptyList());
                }
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thread must be started before getLooper, which has no looper to return until then.
        this.downloadThread = new DownloadHandlerThread();
        this.downloadThread.start();
        this.handler = new Handler(this.downloadThread.getLooper(), new DownloadMessageCallback(this));
        // The same ListingViewModel goes into the field inherited from BaseFragment and into this
        // class's own field, so code in either class sees it.
        super.viewModel = this.viewModel = (ListingViewModel) AppUtils.createViewModel(this, ListingViewModel.class, AppUtils.createDatabaseViewModel(this.activity));
        DelegatingApi settingsViewModel = AppUtils.createSettingsViewModel(this.activity);
        ListingViewModel vm = this.viewModel;
        vm.getClass();
        // The DelegatingApi is kept on the view model so the later requests go through the same
        // instance.
        vm.sourceDisposable = settingsViewModel;
        Single singleGetConfig = settingsViewModel.getConfig();
        ProfileValueConsumer eventListener = new ProfileValueConsumer(vm, 1);
        ErrorAndViewCallback errorCallback = new ErrorAndViewCallback(vm, 1);
        singleGetConfig.getClass();
        Disposable disposable = new Disposable(eventListener, errorCallback);
        // Each request's Disposable is stored on the view model (loadDisposable,
        // refreshDisposable, retryDisposable) so it can be released from there.
        singleGetConfig.subscribe(disposable);
        vm.loadDisposable = disposable;
        Single singlePostPlacementRequest = vm.sourceDisposable.postPlacementRequest();
        ViewModelUpdater downloadListener = new ViewModelUpdater(vm, 1);
        ViewModelErrorConsumer onErrorListener = new ViewModelErrorConsumer(vm, 1);
        singlePostPlacementRequest.getClass();
        Disposable disposable2 = new Disposable(downloadListener, onErrorListener);
        singlePostPlacementRequest.subscribe(disposable2);
        vm.refreshDisposable = disposable2;
        // A second postPlacementRequest call makes a separate request with its own pair of
        // consumers.
        Single singleRetryRequest = vm.sourceDisposable.postPlacementRequest();
        UiConsumer configListener = new UiConsumer(vm, 2);
        ActionHandler errorListener = new ActionHandler(vm, 2);
        singleRetryRequest.getClass();
        Disposable disposable3 = new Disposable(configListener, errorListener);
        singleRetryRequest.subscribe(disposable3);
        vm.retryDisposable = disposable3;
        ContentConverters.logScreen(this.activity, DownloadFragment.class.getSimpleName(), "download");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PosterBaseBinding dataBinding = (PosterBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_donwload_layout, container, false, null);
        this.binding = dataBinding;
        dataBinding.setViewModel(this.viewModel);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due, such as a queued play request, run before the
        // looper stops.
        this.downloadThread.quitSafely();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the four observers added in onViewCreated; the view lifecycle owner is still
        // available during onDestroyView.
        this.viewModel.messageLive.removeObservers(getViewLifecycleOwner());
        this.viewModel.errorLive.removeObservers(getViewLifecycleOwner());
        this.viewModel.resultLive.removeObservers(getViewLifecycleOwner());
        this.viewModel.flagLive.removeObservers(getViewLifecycleOwner());
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // errorLive events go to DownloadMessageObserver, which may start playback through the
        // handler thread; resultLive events go to ReloadObserver, which may open the login screen.
        this.viewModel.errorLive.observe(getViewLifecycleOwner(), new DownloadMessageObserver(this));
        this.viewModel.messageLive.observe(getViewLifecycleOwner(), new DownloadRemoveObserver(this));
        this.viewModel.resultLive.observe(getViewLifecycleOwner(), new ReloadObserver(this));
        this.viewModel.flagLive.observe(getViewLifecycleOwner(), new OnTrueObserver(this));
    }

    /**
     * Always false, so BackClickListener clicks do nothing here, unlike the settings screen, which
     * finishes its activity.
     */
    @Override // app.screens.BaseFragment
    public final boolean isSwipeEnabled() {
        return false;
    }

    /** Called by OnTrueObserver when the view model's flag turns true: opens the plans screen. */
    @Override
    public void fetch() {
        openMoreScreen();
    }
}
