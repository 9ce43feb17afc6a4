/*
 * Bottom sheet that takes a subscription package from its arguments, titles itself with the
 * package's formatted price, and runs ListPaymentGatewaysTask each time its view is created. The
 * outcome goes to PaymentViewModel through PaymentSuccessHandler and PaymentErrorHandler. When
 * selectedView emits, GatewayResultObserver dismisses the sheet and forwards the choice to the
 * activity-scoped PaymentMethodViewModel. The context field is held between onAttach and onDetach,
 * and onCreate and onCreateView read it.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galrano.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.MessageFormat;

import animation.listeners.AppUtils;
import animation.listeners.PriceFormatter;
import api.ApiClientHolder;
import api.ListPaymentGatewaysTask;
import app.api.response.PriceListResponse;
import app.data.ContentConverters;
import app.ui.binding.ListBaseBinding;
import app.viewmodel.PaymentErrorHandler;
import app.viewmodel.PaymentMethodViewModel;
import app.viewmodel.PaymentSuccessHandler;
import app.viewmodel.PaymentViewModel;

/**
 * Show list of payment gateways
 */
public class GatewayBottomSheet extends BottomSheetDialogFragment  {
    public ListBaseBinding binding = null;
    public PaymentViewModel gatewayViewModel = null;
    public PriceListResponse.SubscriptionPackage packageInfo;
    public PaymentMethodViewModel sharedViewModel;
    public Context context;

    public GatewayBottomSheet() {
    }

    @Override
    public final void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.resolveCountryCode(this.context);
        // The context is cast to AppCompatActivity here, so the sheet must be attached to such an
        // activity or this throws ClassCastException.
        gatewayViewModel = (PaymentViewModel) AppUtils.createViewModel(this, PaymentViewModel.class,
                AppUtils.createRepositoryViewModel((AppCompatActivity) this.context));
        PaymentViewModel vm = gatewayViewModel;
        packageInfo = (PriceListResponse.SubscriptionPackage) getArguments().getSerializable("package");
        // Falls back to true when the caller leaves out "isInAppAvailable". postValue delivers the
        // value on a later main-thread pass, not at once.
        Boolean advertising = getArguments().getBoolean("isInAppAvailable", true);
        vm.enabled.postValue(advertising);
        ContentConverters.logScreenView(context, GatewayBottomSheet.class.getSimpleName(), "gatewaybottomsheet");
        // Taken from the activity's provider, so other fragments of the same activity share this
        // instance and can see what GatewayResultObserver posts.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(PaymentMethodViewModel.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = ListBaseBinding.inflate(inflater, container, false);
        String priceFormat = getString(R.string.pay_using);
        // Requires "package" in the arguments, since a missing one leaves packageInfo null and
        // this line throws.
        String formattedPrice = PriceFormatter.formatPrice(packageInfo.prices, context);
        String message = MessageFormat.format(priceFormat, formattedPrice);
        TextView tvTitle = binding.titleText;
        tvTitle.setText(message);
        binding.setViewModel(gatewayViewModel);
        PaymentViewModel vm = gatewayViewModel;
        // setValue, not postValue, so the loading flag is already set on the main thread before
        // the task below is started.
        vm.loading.setValue(Boolean.TRUE);
        ApiClientHolder repository = vm.repository;
        String string = vm.status;
        // Built from the view model's repository and status, so both must be set on the view model
        // before the view is created.
        ListPaymentGatewaysTask task = new ListPaymentGatewaysTask(repository, string);
        ql.d_2 single = new bm.c_2<>(task);
        PaymentSuccessHandler onSuccess = new PaymentSuccessHandler(vm);
        PaymentErrorHandler onError = new PaymentErrorHandler(vm);
        im.c_2 newDisposable = new im.c_2<>(onSuccess, onError);
        single.d(newDisposable);
        // Stored after the d call. A recreated view builds a new handle and overwrites this field.
        vm.subscription = newDisposable;
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        gatewayViewModel.selectedView.observe(getViewLifecycleOwner(), new GatewayResultObserver(this));
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding and clearing the binding drops its hold on the old view, and onCreateView
        // inflates a fresh binding for the next view.
        binding.unbind();
        binding = null;
        gatewayViewModel.selectedView.removeObservers(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Cleared only in onDestroy, after every view callback that reads it has run.
        gatewayViewModel = null;
    }
}
