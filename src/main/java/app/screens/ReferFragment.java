/*
 * Referral screen over DetailViewModel. onCreate sets a currency code as the view model's userId
 * and attaches a DelegatingApi, and each new view requests fetchData with handlers built with 4.
 * LinkObserver, ReferralLinkObserver and CopyTextObserver watch three LiveData fields. The last is
 * kept in a field so onDestroyView can release it after the observers are removed.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Currency;
import java.util.Locale;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.callback.ErrorHandler;
import app.callback.MultiCallback2;
import app.ui.binding.SearchFormBinding;
import app.viewmodel.DetailViewModel;

public class ReferFragment extends BaseFragment
{
    public SearchFormBinding binding = null;
    public DetailViewModel viewModel5 = null;
    public CopyTextObserver copyTextObserver = null;

    public ReferFragment() {
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Finishes the host activity, then reports swiping as enabled.
        activity.finish();
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel5 = (DetailViewModel) AppUtils.createViewModel(this, DetailViewModel.class,
                AppUtils.createRepositoryViewModel(activity));
        viewModel = viewModel5;
        AppUtils.resolveCountryCode(activity);
        // The locale has country "in" and no language, so the result is that region's currency,
        // "INR", whatever the device locale.
        Currency currency = Currency.getInstance(new Locale("", "in"));
        viewModel5.userId = currency.getCurrencyCode();

        DetailViewModel vm = viewModel5;
        DelegatingApi linkApi = AppUtils.createSettingsViewModel(activity);
        vm.api = linkApi;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = SearchFormBinding.inflate(inflater, container, false);
        // Casts the inherited viewModel, which onCreate set to the same object as viewModel5.
        binding.setViewModel((DetailViewModel) viewModel);

        DetailViewModel vm = viewModel5;
        DelegatingApi linkApi = vm.api;
        // Requested on every onCreateView, so a recreated view fetches again. It relies on
        // onCreate having set vm.api.
        ql.d_2 single = linkApi.fetchData();
        MultiCallback2 onSuccess = new MultiCallback2(vm, 4);
        ErrorHandler onError = new ErrorHandler(vm, 4);
        im.c_2 newDisposable = new im.c_2<>(onSuccess, onError);
        // Stored before the d call, so vm.disposable already holds the handle while that call
        // runs.
        vm.disposable = newDisposable;
        single.d(newDisposable);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        viewModel5.linkLive.observe(getViewLifecycleOwner(), new LinkObserver(this));
        viewModel5.codeLive.observe(getViewLifecycleOwner(), new ReferralLinkObserver(this));
        copyTextObserver = new CopyTextObserver(this);
        viewModel5.statusLive.observe(getViewLifecycleOwner(), copyTextObserver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        binding = null;
        viewModel5.linkLive.removeObservers(this.getViewLifecycleOwner());
        viewModel5.codeLive.removeObservers(this.getViewLifecycleOwner());
        viewModel5.statusLive.removeObservers(this.getViewLifecycleOwner());
        // copyTextObserver is set in onViewCreated and released only after statusLive no longer
        // feeds it.
        copyTextObserver.release();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Both references are cleared only in onDestroy, after the last view callback that reads
        // them.
        viewModel5 = null;
        viewModel = null;
    }
}
