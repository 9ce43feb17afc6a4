/*
 * Hosts the payment confirmation step: VerificationViewModel is created and given a repository,
 * the user id is observed, and the order passed in the arguments feeds the model. Once the view
 * exists, a ResendCountDownTimer starts and two streams are observed. On resultAlias,
 * PaymentObserver logs the purchase and finishes the activity; on resendAlias,
 * SubscriptionObserver2 shows a subscription notification. Both observers belong to the view
 * lifecycle and are removed in onDestroyView before the binding is released.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.api.response.PaymentResponse;
import app.ui.binding.ProgressBinding;
import app.viewmodel.BaseViewModel;
import app.callback.ErrorConsumer;
import app.viewmodel.ResendCountDownTimer;
import app.viewmodel.VerificationViewModel;
import com.galrano.android.R;
import gl.ContentConverters;

public class PaymentConfirmationFragment extends BaseFragment
{
    public final static int DEFAULT_VALUE = (0);
    public ProgressBinding binding = null;
    public VerificationViewModel verificationViewModel = null;
    public PaymentResponse.PaymentOrder order = null;

    public PaymentConfirmationFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        verificationViewModel = (VerificationViewModel) AppUtils.createViewModel(this, VerificationViewModel.class, AppUtils.createRepositoryViewModel(activity));
        viewModel = verificationViewModel;
        DelegatingApi api = AppUtils.createSettingsViewModel(activity);
        verificationViewModel.authRepository = api;
        // The user-id stream is subscribed with an observer that pairs OrderUserConsumer with an
        // ErrorConsumer, and the observer is kept on the model.
        ql.d_2 userStatusRequest = api.observeUserId();
        im.c_2 userStatusObserver = new im.c_2<>(new app.viewmodel.OrderUserConsumer(verificationViewModel), new ErrorConsumer(verificationViewModel, 3));
        userStatusRequest.d(userStatusObserver);
        verificationViewModel.userStatusDisposable = userStatusObserver;
        // The fragment needs an "order" argument holding a serialized
        // PaymentResponse.PaymentOrder; PaymentObserver later reads its package id, amount,
        // currency and order id.
        order = (PaymentResponse.PaymentOrder) getArguments().getSerializable("order");
        // The order id, not a phone number, goes into the model's phoneNumber field.
        verificationViewModel.phoneNumber = order.orderId;
        ContentConverters.logScreenView(activity, PaymentConfirmationFragment.class.getSimpleName(), "paymentconfirm");


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = (ProgressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_layout, container, false, null);
        binding.setViewModel((VerificationViewModel) viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Both fields point to the same model, so both are cleared.
        verificationViewModel = null;
        viewModel = null;
    }

    @Override
    public void onDestroyView()
    {
        verificationViewModel.resendAlias.removeObservers(getViewLifecycleOwner());
        verificationViewModel.resultAlias.removeObservers(getViewLifecycleOwner());

        binding.unbind();
        binding = null;
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
        // Started after the model is bound, once for each created view.
        new ResendCountDownTimer(verificationViewModel).start();
        verificationViewModel.resultAlias.observe(getViewLifecycleOwner(), new PaymentObserver(this, 0));
        verificationViewModel.resendAlias.observe(getViewLifecycleOwner(), new SubscriptionObserver2(this));
    }

    @Override
    public boolean isSwipeEnabled()
    {
        return false;
    }
}
