/*
 * Runs the price and checkout screen, taking payment results from Google Play billing, UPI
 * callbacks and Stripe. onCreate sets up the view models, starts loading payment providers,
 * creates the Stripe PaymentSheet and PhonePe, and watches product selection and SKU data;
 * onViewCreated adds observers tied to the view's lifecycle. Play purchases go through
 * launchBillingFlow, which saves the order id under the SKU before opening Play. UPI callbacks
 * build a JSON result keyed by the order id saved under "current_order" and hand it to
 * sendPaymentResult, which posts it to the backend.
 */
package app.screens;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.galrano.android.GalraNoApplication;
import com.galrano.android.R;
import com.galrano.android.gateways.StripeHelper;
import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzb;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;
import com.stripe.android.paymentsheet.PaymentSheet;

import animation.listeners.AppUtils;
import api.ApiClientHolder;
import api.DelegatingApi;
import api.UpdateOrderRequest;
import app.api.response.PaymentResponse;
import app.api.response.ProviderResponse;
import app.billing.BillingState;
import app.billing.util.BundleBuilder;
import app.core.LoadFailureConsumer;
import app.logging.ErrorLogger;
import app.ui.binding.RecyclerBaseBinding;
import app.upi.PaymentListener;
import app.upi.model.PaymentStatus;
import app.upi.model.TransactionResult;
import app.util.ContentConverters;
import app.viewmodel.BillingViewModel;
import app.viewmodel.PaymentErrorHandler;
import app.viewmodel.PaymentMethodViewModel;
import app.viewmodel.PaymentSuccessHandler;
import app.viewmodel.PriceMapper;
import app.viewmodel.PurchaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentListener so the UPI flow reports cancellation and results to
 * onPaymentCancelled and onPaymentResult.
 */
public class PriceFragment extends BaseFragment implements
        PaymentListener
{
	public static final int DEFAULT_STATE = 0;
	public static final int DEFAULT_INDEX = 0;
	public RecyclerBaseBinding binding = null;

	public PurchaseViewModel purchaseViewModel = null;
	public ProviderResponse.PaymentProvider planDetails = null;
	public StripeHelper stripeHelper = null;
	public PaymentSheet paymentSheet;
	/**
	 * Read by sendPaymentResult for successful results and by onActivityResult; it must be set
	 * before either runs, because a success result reads its amount without a null check.
	 */
	public PaymentResponse.PaymentOrder order = null;
	public PaymentMethodViewModel paymentViewModel = null;
	public GpayBillingClientLifecycle gpayLifecycle = null;
	public BillingViewModel priceViewModel = null;
	/**
	 * Dismissed in onDestroy only if it is still showing.
	 */
	public ProgressDialog progressDialog = null;

	@Override
	public final void onPaymentCancelled() {
		// Reads the order id saved under "current_order", or "" if none. The "error" key makes
		// sendPaymentResult skip the purchase log; any exception is only printed, so the backend
		// is then not told.
		JSONObject jsonObject = new JSONObject();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			jsonObject.put("orderId", prefs.getString("current_order", ""));
			jsonObject.put("error", "user canceled");
			jsonObject.put("gateway", "upi");
			sendPaymentResult(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPaymentResult(TransactionResult transactionResult) {
		String pgId = transactionResult.transactionId;
		String code = transactionResult.responseCode;
		PaymentStatus status = transactionResult.status;
		// Looks up a readable message for the response code. Concatenating with "" turns a null
		// code into the key "null" instead of throwing.
		String resCode = (String) AppUtils.responseMessages.get("" + code);
		JSONObject jsonObject;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Only SUCCESS sends pgPaymentId and a status. Every other status sends an error, either
		// the looked-up message or "Error not listed", so no purchase is logged for it.
		if (status == PaymentStatus.SUCCESS) {
			jsonObject = new JSONObject();
			try {
				jsonObject.put("orderId", prefs.getString("current_order", ""));
				jsonObject.put("pgPaymentId", pgId);
				jsonObject.put("gateway", "upi");
				jsonObject.put("status", "SUCCESS");
				sendPaymentResult(jsonObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			jsonObject = new JSONObject();
			try {
				jsonObject.put("orderId", prefs.getString("current_order", ""));
				jsonObject.put("error", resCode == null ? "Error not listed" : resCode);
				jsonObject.put("gateway", "upi");
				sendPaymentResult(jsonObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 777 with RESULT_OK opens the confirmation screen; a cancelled result
		// or any other code is ignored.
		if (requestCode == 777 && resultCode == Activity.RESULT_OK) {

			Fragment fragment = new PaymentConfirmationFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("order", order);
			fragment.setArguments(bundle);

			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Replaces the screen in nav_view_area_moreActivity and adds it to the back stack as
			// "priceFra", so Back returns to this price screen.
			transaction.replace(R.id.nav_view_area_moreActivity, fragment, null);
			transaction.addToBackStack("priceFra");
			transaction.commit();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Scoped to this fragment. purchaseEvent uses the fragment as owner, so onDestroy removes
		// it rather than onDestroyView.
		priceViewModel = new ViewModelProvider(this).get(BillingViewModel.class);

		priceViewModel.purchaseEvent.observe(this, new PurchaseQueryObserver(this));

		GalraNoApplication application = (GalraNoApplication) activity.getApplication();
		gpayLifecycle = application.getGpayBillingLifecycle();
		// The billing lifecycle comes from the application, so it can be shared, and follows this
		// fragment's lifecycle once added as an observer.
		this.getLifecycle().addObserver(gpayLifecycle);

		// Stored in both the inherited viewModel and purchaseViewModel. onCreateView casts
		// viewModel, so this line must run first.
		viewModel = purchaseViewModel = (PurchaseViewModel) AppUtils.obtainViewModel(this, PurchaseViewModel.class, AppUtils.createRepositoryViewModel(activity));
		AppUtils.resolveCountryCode(activity);
		purchaseViewModel.defaultFilter = "in";
		DelegatingApi delegatingApi = AppUtils.createSettingsViewModel(activity);
		// One DelegatingApi instance serves as both entitielModelEntry and providerRepository.
		purchaseViewModel.entitielModelEntry = purchaseViewModel.providerRepository = delegatingApi;
		ql.d_2 providersSource = delegatingApi.getProviders();
		// Loaded providers go to PriceMapper and failures to LoadFailureConsumer, both built with
		// 3. The subscription is kept in providerDisposable.
		PriceMapper priceMapper = new PriceMapper(purchaseViewModel, 3);
		LoadFailureConsumer refreshHandler = new LoadFailureConsumer(purchaseViewModel, 3);
		im.c_2 providersObserver = new im.c_2<>(priceMapper, refreshHandler);
		providersSource.d(providersObserver);
		purchaseViewModel.providerDisposable = providersObserver;
		stripeHelper = new StripeHelper(purchaseViewModel);
		// PaymentSheet registers for activity results when it is built, which AndroidX allows only
		// before the fragment starts, so it is created in onCreate.
		paymentSheet = new PaymentSheet(this, stripeHelper);
		ContentConverters.trackScreen(activity, PriceFragment.class.getSimpleName(), "price");


		// Scoped to the activity, so a product chosen in another fragment of the same activity
		// reaches this one.
		paymentViewModel = new ViewModelProvider(requireActivity())
				.get(PaymentMethodViewModel.class);

		paymentViewModel.selectedProduct.observe(this, new ProductSelectObserver(this));


		purchaseViewModel.skuDetailsLiveData.observe(this, new SkuQueryObserver(this));

		// Sets up the PhonePe SDK in its release environment before any UPI payment starts.
		PhonePe.init(this.activity, PhonePeEnvironment.RELEASE, "YOUR_PHONEPE_MERCHANT_ID", null);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price, container, false);
		// Relies on onCreate having set viewModel to the PurchaseViewModel.
		binding.setViewModel((PurchaseViewModel) viewModel);
		return binding.getRoot();

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Removes the observers that onCreate registered with the fragment itself as owner, then
		// clears the view model fields.
		paymentViewModel.selectedProduct.removeObservers(this);
		priceViewModel.purchaseEvent.removeObservers(this);
		purchaseViewModel.skuDetailsLiveData.removeObservers(this);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		purchaseViewModel = null;
		viewModel = null;
	}

	@Override
	public final void onDestroyView() {
		// The binding is unbound and cleared; onCreateView must inflate a new one before
		// onViewCreated runs again.
		binding.unbind();
		binding = null;
		priceViewModel.skus.removeObservers(this);
		priceViewModel.purchases.removeObservers(this);
		priceViewModel.message.removeObservers(this);
		priceViewModel.premium.removeObservers(this);

		purchaseViewModel.packageSheetEvent.removeObservers(this);
		purchaseViewModel.contactUsEvent.removeObservers(this);
		purchaseViewModel.backStackPopEvent.removeObservers(this);
		purchaseViewModel.subscriptionResultEvent.removeObservers(this);
		purchaseViewModel.priceEvent.removeObservers(this);
		super.onDestroyView();
	}

	@Override
	public final boolean isSwipeEnabled() {
		// Finishes the host activity every time it is queried and always returns true.
		activity.finish();
		return true;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

	}

	@Override
	public final void onDetach() {

		super.onDetach();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Lets LiveData bound in the layout update only while this view exists.
		binding.setLifecycleOwner(getViewLifecycleOwner());

		priceViewModel.skus.observe(getViewLifecycleOwner(), new ListObserver(this));

		priceViewModel.purchases.observe(getViewLifecycleOwner(), new PurchaseObserver(this));

		priceViewModel.message.observe(getViewLifecycleOwner(), new MessageObserver(this));

		priceViewModel.premium.observe(getViewLifecycleOwner(), new SubscriptionObserver(this));

		purchaseViewModel.packageSheetEvent.observe(getViewLifecycleOwner(), new PackageSheetObserver(this));

		purchaseViewModel.checkoutEvent.observe(getViewLifecycleOwner(), new CheckoutObserver(this));

		super.onViewCreated(view, savedInstanceState);

		// The price event and the failed Stripe payment share one observer type, so both lead to
		// the same screen.
		purchaseViewModel.priceEvent.observe(getViewLifecycleOwner(), new PriceFragmentObserver(this));
		// A failed Stripe payment also goes to the confirmation screen, which asks the backend.
		purchaseViewModel.paymentFailedEvent.observe(getViewLifecycleOwner(), new PriceFragmentObserver(this));

		purchaseViewModel.backStackPopEvent.observe(getViewLifecycleOwner(), new BackStackPopObserver(this));

		purchaseViewModel.subscriptionResultEvent.observe(getViewLifecycleOwner(), new SubscriptionResultObserver(this));

		purchaseViewModel.contactUsEvent.observe(getViewLifecycleOwner(), new ContactUsObserver(this));

	}

	// Builds the billing flow parameters for the selected SKU and launches the purchase screen.
	public static void launchBillingFlow(PriceFragment priceFragment, PaymentResponse.PaymentOrder response)
	{
		// Saves the order id before the Play purchase starts, so it can be read back after Play
		// returns.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(priceFragment.activity);

		SharedPreferences.Editor editor = prefs.edit();
		PurchaseViewModel viewModel = priceFragment.purchaseViewModel;
		String obfuscatedProfileId = viewModel.userId;
		// The order id is stored under a key taken from skuDetails.getSku(), and that same value is
		// stored under "skuname", so the order can be found again from the saved name. apply()
		// updates memory at once and writes to disk later.
		editor.putString(viewModel.skuDetails.getSku(), response.orderId);
		editor.putString("skuname", priceFragment.purchaseViewModel.skuDetails.getSku());
		editor.apply();

		String accountId = response.orderId;

		SkuDetails selectedSku = viewModel.skuDetails;
		// The library checks the parameters and throws for an invalid SKU.
		BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
				.setSkuDetails(selectedSku)
				.setObfuscatedAccountId(accountId)
				.setObfuscatedProfileId(obfuscatedProfileId)
				.build();

		// Uses the shared billing client and the fragment's activity, which Play needs to show its
		// purchase screen.
		GpayBillingClientLifecycle gpayBillingClientLifecycle = priceFragment.gpayLifecycle;
		Activity activity = priceFragment.activity;
		// Only logs and does not return. The library call below still decides the result, including
		// the not-ready case.
		if (!gpayBillingClientLifecycle.billingClient.N3()) {
			Log.e(GpayBillingClientLifecycle.class.getName(), "launchBillingFlow: BillingClient is not ready");
		}
		com.android.billingclient.api.a_2 billingResult = gpayBillingClientLifecycle.billingClient.launchBillingFlow(activity, billingFlowParams);
		int resultCode = billingResult.a;
		Log.d(GpayBillingClientLifecycle.class.getName(), "launchBillingFlow: BillingResponse " + resultCode + " " + billingResult.b);

		// Billing failures are only logged here. This method throws only for the SKU validation
		// errors of BillingFlowParams.build() above.
		if (resultCode != 0) {
			ErrorLogger.logError("Error in launching billing flow", resultCode, "GpayBillingClientLifecycle - PriceFragment");
		}

	}


	/**
	 * Results without an "error" key count as successes and are logged to analytics, so the order
	 * field must be non-null then.
	 */
	public final void sendPaymentResult(JSONObject jsonObject) {
		if (!jsonObject.has("error")) {
			// The logged price is the amount divided by 100; for example, 49950 gives 499.5.
			String price = "" + (order.amount / 100.0);
			this.logPurchaseFirebase(price, order.orderId, order.currency);
		}


		PurchaseViewModel viewModel = this.purchaseViewModel;

		// postValue is used so the loading flag can be set from any thread.
		viewModel.loadingLiveData.postValue(Boolean.TRUE);
		try {
			// If adding userId fails, the exception is only printed and the request is still sent
			// without it.
			jsonObject.put("userId", viewModel.userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ApiClientHolder repository = viewModel.repository;
		// The request carries the repository, the result JSON and the view model's auth token.
		UpdateOrderRequest request = new UpdateOrderRequest(repository, jsonObject, viewModel.authToken);
		int bufferSize = ql.d_2.a;
		ql.d_2 paymentSource = new bm.c_2<>(request);
		// Both handlers get the view model. The subscription is stored in paymentDisposable
		// alongside providerDisposable.
		PaymentSuccessHandler successHandler = new PaymentSuccessHandler(viewModel);
		PaymentErrorHandler errorHandler = new PaymentErrorHandler(viewModel);
		im.c_2 paymentObserver = new im.c_2<>(successHandler, errorHandler);
		paymentSource.d(paymentObserver);
		viewModel.paymentDisposable = paymentObserver;
	}


	/**
	 * Shows a short toast in the host activity.
	 */
	public final void showToast2(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}


}
