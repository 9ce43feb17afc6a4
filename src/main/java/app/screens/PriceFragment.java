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

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.galrano.android.GalraNoApplication;
import com.galrano.android.R;
import com.galrano.android.gateways.StripeHelper;
import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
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
import app.billing.BillingEventLogger;
import app.billing.BillingState;
import app.billing.BuyIntentTask;
import app.billing.PurchaseIntentTask;
import app.billing.ServiceHolder;
import app.billing.events.BillingEventFactory;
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
	public PaymentResponse.PaymentOrder order = null;
	public PaymentMethodViewModel paymentViewModel = null;
	public GpayBillingClientLifecycle gpayLifecycle = null;
	public BillingViewModel priceViewModel = null;
	public ProgressDialog progressDialog = null;

	@Override
	public final void onPaymentCancelled() {
		JSONObject jsonObject = new JSONObject();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			// The order id comes from the "current_order" preference and is "" when none was
			// saved.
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
		// The response code is looked up as a string, so a null code looks up the key "null". A
		// missing entry becomes "Error not listed" below.
		String resCode = (String) AppUtils.responseMessages.get("" + code);
		JSONObject jsonObject;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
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

		// Only request code 777 with RESULT_OK opens the confirmation screen. It receives the
		// current order under "order" and is added to the back stack as "priceFra".
		if (requestCode == 777 && resultCode == Activity.RESULT_OK) {

			Fragment fragment = new PaymentConfirmationFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("order", order);
			fragment.setArguments(bundle);

			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.nav_view_area_moreActivity, fragment, null);
			transaction.addToBackStack("priceFra");
			transaction.commit();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		priceViewModel = new ViewModelProvider(this).get(BillingViewModel.class);

		// Observed with the fragment as owner rather than the view, so it survives view recreation
		// and is removed in onDestroy.
		priceViewModel.purchaseEvent.observe(this, new PurchaseQueryObserver(this));

		GalraNoApplication application = (GalraNoApplication) activity.getApplication();
		gpayLifecycle = application.getGpayBillingLifecycle();
		// The shared billing lifecycle object follows this fragment's lifecycle from here on.
		this.getLifecycle().addObserver(gpayLifecycle);

		// viewModel and purchaseViewModel refer to the same instance; onCreateView casts viewModel
		// back to PurchaseViewModel.
		viewModel = purchaseViewModel = (PurchaseViewModel) AppUtils.obtainViewModel(this, PurchaseViewModel.class, AppUtils.createRepositoryViewModel(activity));
		AppUtils.resolveCountryCode(activity);
		purchaseViewModel.defaultFilter = "in";
		DelegatingApi delegatingApi = AppUtils.createSettingsViewModel(activity);
		purchaseViewModel.providerRepository = delegatingApi;
		ql.d_2 providersSource = delegatingApi.getProviders();
		PriceMapper priceMapper = new PriceMapper(purchaseViewModel, 3);
		LoadFailureConsumer refreshHandler = new LoadFailureConsumer(purchaseViewModel, 3);
		im.c_2 providersObserver = new im.c_2<>(priceMapper, refreshHandler);
		providersSource.d(providersObserver);
		// Kept so the view model can dispose the providers subscription.
		purchaseViewModel.providerDisposable = providersObserver;
		stripeHelper = new StripeHelper(purchaseViewModel);
		// PaymentSheet registers for an activity result, so it must be created here in onCreate,
		// before the fragment is started.
		paymentSheet = new PaymentSheet(this, stripeHelper);
		ContentConverters.trackScreen(activity, PriceFragment.class.getSimpleName(), "price");


		// Scoped to the activity, so the selected product is shared with other fragments of the
		// same activity.
		paymentViewModel = new ViewModelProvider(requireActivity())
				.get(PaymentMethodViewModel.class);

		paymentViewModel.selectedProduct.observe(this, new ProductSelectObserver(this));


		purchaseViewModel.skuDetailsLiveData.observe(this, new SkuQueryObserver(this));

		PhonePe.init(this.activity, PhonePeEnvironment.RELEASE, "YOUR_PHONEPE_MERCHANT_ID", null);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price, container, false);
		binding.setViewModel((PurchaseViewModel) viewModel);
		return binding.getRoot();

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Observers registered with the fragment as owner are removed here. Those bound to the
		// view lifecycle are removed in onDestroyView.
		paymentViewModel.selectedProduct.removeObservers(this);
		priceViewModel.purchaseEvent.removeObservers(this);
		purchaseViewModel.skuDetailsLiveData.removeObservers(this);
		purchaseViewModel = null;
		viewModel = null;
	}

	@Override
	public final void onDestroyView() {
		binding.unbind();
		// Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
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
		// Binding updates stop with the view, not with the fragment.
		binding.setLifecycleOwner(getViewLifecycleOwner());

		priceViewModel.skus.observe(getViewLifecycleOwner(), new ListObserver(this));

		priceViewModel.purchases.observe(getViewLifecycleOwner(), new PurchaseObserver(this));

		priceViewModel.message.observe(getViewLifecycleOwner(), new MessageObserver(this));

		priceViewModel.premium.observe(getViewLifecycleOwner(), new SubscriptionObserver(this));

		purchaseViewModel.packageSheetEvent.observe(getViewLifecycleOwner(), new PackageSheetObserver(this));

		purchaseViewModel.checkoutEvent.observe(getViewLifecycleOwner(), new CheckoutObserver(this));

		super.onViewCreated(view, savedInstanceState);

		purchaseViewModel.priceEvent.observe(getViewLifecycleOwner(), new PriceFragmentObserver(this));

		purchaseViewModel.backStackPopEvent.observe(getViewLifecycleOwner(), new BackStackPopObserver(this));

		purchaseViewModel.subscriptionResultEvent.observe(getViewLifecycleOwner(), new SubscriptionResultObserver(this));

		purchaseViewModel.contactUsEvent.observe(getViewLifecycleOwner(), new ContactUsObserver(this));

	}

	// Builds the billing flow parameters for the selected SKU and launches the purchase screen.
	public static void launchBillingFlow(PriceFragment priceFragment, PaymentResponse.PaymentOrder response)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(priceFragment.activity);

		SharedPreferences.Editor editor = prefs.edit();
		PurchaseViewModel viewModel = priceFragment.purchaseViewModel;
		String obfuscatedProfileId = viewModel.userId;
		// The order id is stored under a key taken from skuDetails.a(), and that same value is
		// stored under "skuname", so the order can be found again from the saved name. apply()
		// updates memory at once and writes to disk later.
		editor.putString(viewModel.skuDetails.a(), response.orderId);
		editor.putString("skuname", priceFragment.purchaseViewModel.skuDetails.a());
		editor.apply();

		// The backend order id is what goes to billing as accountId.
		String accountId = response.orderId;

		SkuDetails selectedSku = viewModel.skuDetails;
		List<SkuDetails> skuDetailsList = new ArrayList<SkuDetails>();
		skuDetailsList.add(selectedSku);

		boolean hasSkus = !skuDetailsList.isEmpty();
		if (!hasSkus) {
			throw new IllegalArgumentException("Details of the products must be provided.");
		}
		if (skuDetailsList.contains(null)) {
			throw new IllegalArgumentException("SKU cannot be null.");
		}
		// The list built above always holds exactly one SKU, so these checks run only if more SKUs
		// are added. The rules are one type per list and one package name, and play_pass_subs on
		// either side exempts a pair.
		if (skuDetailsList.size() > 1) {
			SkuDetails firstSku = skuDetailsList.get(0);
			String firstType = firstSku.b();
			int count = skuDetailsList.size();
			for (int i = 0; i < count; i++) {
				SkuDetails otherSku = skuDetailsList.get(i);
				if (!firstType.equals("play_pass_subs") && !otherSku.b().equals("play_pass_subs") && !firstType.equals(otherSku.b())) {
					throw new IllegalArgumentException("SKUs should have the same type.");
				}
			}
			String firstPackageName = firstSku.b.optString("packageName");
			int packageCount = skuDetailsList.size();
			for (int i = 0; i < packageCount; i++) {
				SkuDetails otherSku = skuDetailsList.get(i);
				if (!firstType.equals("play_pass_subs") && !otherSku.b().equals("play_pass_subs")
						&& !firstPackageName.equals(otherSku.b.optString("packageName"))) {
					throw new IllegalArgumentException("All SKUs must have the same package name.");
				}
			}
		}
		BillingState billingState = new BillingState();
		// True only when the first SKU's JSON has a non-empty packageName; a missing key reads as
		// "".
		billingState.hasPackageName = hasSkus && !skuDetailsList.get(0).b.optString("packageName").isEmpty();
		billingState.accountId = accountId;
		billingState.obfuscatedProfileId = obfuscatedProfileId;
		boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
		boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
		if (hasOldSkuInfo && hasExternalTransactionId) {
			throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
		}
		BillingState.UpdateParams updateParams = new BillingState.UpdateParams();
		updateParams.oldPurchaseToken = null;
		updateParams.prorationMode = 0;
		updateParams.replacementMode = 0;
		updateParams.originalExternalTransactionId = null;
		billingState.updateParams = updateParams;
		billingState.skuDetailsList = new ArrayList<>(skuDetailsList);
		billingState.offerPersonalized = false;
		billingState.productParamsList = zzaf.zzk();

		GpayBillingClientLifecycle gpayBillingClientLifecycle = priceFragment.gpayLifecycle;
		Activity activity = priceFragment.activity;
		// Only logs and does not return. The branches below still decide the result, including the
		// not-ready case.
		if (!gpayBillingClientLifecycle.billingClient.N3()) {
			Log.e(GpayBillingClientLifecycle.class.getName(), "launchBillingFlow: BillingClient is not ready");
		}
		com.android.billingclient.api.a_2 billingResult;
		s5.e_2 billingClientImpl = gpayBillingClientLifecycle.billingClient;
		if (billingClientImpl.g == null || ((ServiceHolder) billingClientImpl.g.b).listener == null) {
			BillingEventLogger billingEventLogger = billingClientImpl.q;
			billingResult = com.android.billingclient.api.b_2.r;
			billingEventLogger.log(BillingEventFactory.create(12, 2, billingResult));
		} else if (!billingClientImpl.N3()) {
			BillingEventLogger billingEventLogger2 = billingClientImpl.q;
			billingResult = com.android.billingclient.api.b_2.k;
			billingEventLogger2.log(BillingEventFactory.create(2, 2, billingResult));
			billingClientImpl.Q3(billingResult);
		} else {
			ArrayList<SkuDetails> skuList = new ArrayList<>();
			skuList.addAll(billingState.skuDetailsList);
			List listOfProductDetailsParams = billingState.productParamsList;
			SkuDetails skuDetails = (SkuDetails) zzak.zza(skuList, null);
			BillingState.EmptyResult emptyResult = (BillingState.EmptyResult) zzak.zza(listOfProductDetailsParams, null);
			if (skuDetails == null) {
				throw new NullPointerException();
			}
			String sku = skuDetails.a();
			String skuType = skuDetails.b();
			// Subscription SKUs need X support; otherwise the flow ends with result m and event
			// code 9.
			if (skuType.equals("subs") && !billingClientImpl.X) {
				zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
				BillingEventLogger billginEventLogger = billingClientImpl.q;
				billingResult = com.android.billingclient.api.b_2.m;
				billginEventLogger.log(BillingEventFactory.create(9, 2, billingResult));
				billingClientImpl.Q3(billingResult);
			} else {
				BillingState.UpdateParams stateUpdateParams = billingState.updateParams;
				// Any non-default field here makes the request need Z support. accountId holds the
				// order id, so it counts whenever the order id is non-null.
				boolean enableExtraParams = billingState.accountId != null
						|| billingState.obfuscatedProfileId != null
						|| stateUpdateParams.originalExternalTransactionId != null
						|| stateUpdateParams.prorationMode != 0
						|| stateUpdateParams.replacementMode != 0
						|| billingState.hasPackageName
						|| billingState.offerPersonalized;
				// Without Z support, a request needing extra params ends with result g and event
				// code 18 (see the else branch).
				if (!enableExtraParams || billingClientImpl.Z) {
					if (skuList.size() > 1 && !billingClientImpl.N1) {
						zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
						BillingEventLogger billginEventLogger2 = billingClientImpl.q;
						billingResult = com.android.billingclient.api.b_2.n;
						billginEventLogger2.log(BillingEventFactory.create(19, 2, billingResult));
						billingClientImpl.Q3(billingResult);
					} else if (!listOfProductDetailsParams.isEmpty() && !billingClientImpl.O1) {
						zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
						BillingEventLogger billginEventLogger3 = billingClientImpl.q;
						billingResult = com.android.billingclient.api.b_2.p;
						billginEventLogger3.log(BillingEventFactory.create(20, 2, billingResult));
						billingClientImpl.Q3(billingResult);
					} else {
						billingFlow: {
						Future future;
						int failureEventCode;
						if (billingClientImpl.Z) {
							boolean enablePendingPurchases = billingClientImpl.J1;
							boolean enableAlternativeBilling = billingClientImpl.Q1;
							Bundle bundle = BundleBuilder.bundleOf("playBillingLibraryVersion", billingClientImpl.e);
							BillingState.UpdateParams bundleUpdateParams = billingState.updateParams;
							int replacementMode = bundleUpdateParams.replacementMode;
							// A non-zero replacement mode wins over the proration mode, and both
							// are written under the same "prorationMode" key. So at most one of
							// them reaches the bundle.
							if (replacementMode != 0) {
								bundle.putInt("prorationMode", replacementMode);
							} else {
								int prorationMode = bundleUpdateParams.prorationMode;
								if (prorationMode != 0) {
									bundle.putInt("prorationMode", prorationMode);
								}
							}
							// Only non-empty ids are written; empty or null values leave their key
							// out of the bundle.
							if (!TextUtils.isEmpty(billingState.accountId)) {
								bundle.putString("accountId", billingState.accountId);
							}
							if (!TextUtils.isEmpty(billingState.obfuscatedProfileId)) {
								bundle.putString("obfuscatedProfileId", billingState.obfuscatedProfileId);
							}
							if (billingState.offerPersonalized) {
								bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
							}
							if (!TextUtils.isEmpty(billingState.updateParams.oldPurchaseToken)) {
								bundle.putString("oldSkuPurchaseToken", billingState.updateParams.oldPurchaseToken);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("oldSkuPurchaseId", null);
							}
							if (!TextUtils.isEmpty(billingState.updateParams.originalExternalTransactionId)) {
								bundle.putString("originalExternalTransactionId", billingState.updateParams.originalExternalTransactionId);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("paymentsPurchaseParams", null);
							}
							// These flags are written only when true; an absent key stands for
							// false.
							if (enablePendingPurchases) {
								bundle.putBoolean("enablePendingPurchases", true);
							}
							if (enableAlternativeBilling) {
								bundle.putBoolean("enableAlternativeBilling", true);
							}
							boolean hasSkuPackage = true;
							if (!skuList.isEmpty()) {
								ArrayList<String> skuDetailsTokens = new ArrayList<>();
								ArrayList<String> offerIdTokens = new ArrayList<>();
								ArrayList<String> offerIds = new ArrayList<>();
								ArrayList<Integer> offerTypes = new ArrayList<>();
								ArrayList<String> serializedDocIds = new ArrayList<>();
								boolean hasOfferTokens = false;
								boolean hasOfferIds = false;
								boolean hasOfferTypes = false;
								boolean hasSerializedDocIds = false;
								for (SkuDetails skuEntry : skuList) {
									if (!skuEntry.b.optString("skuDetailsToken").isEmpty()) {
										skuDetailsTokens.add(skuEntry.b.optString("skuDetailsToken"));
									}
									String offerToken = skuEntry.b.optString("offerIdToken");
									// Falls back to the snake-case key when the camel-case one is
									// missing; optString yields "" for an absent key, never null.
									if (offerToken.isEmpty()) {
										offerToken = skuEntry.b.optString("offer_id_token");
									}
									String offerId = skuEntry.b.optString("offer_id");
									int offerType = skuEntry.b.optInt("offer_type");
									String serializedDocId = skuEntry.b.optString("serializedDocid");
									// Each per-SKU list gets one entry per SKU, even when the
									// value is empty, so index i always matches skuList index i.
									// For two SKUs where only the second has an offer id, the list
									// is ["", id].
									offerIdTokens.add(offerToken);
									hasOfferTokens |= !TextUtils.isEmpty(offerToken);
									offerIds.add(offerId);
									hasOfferIds |= !TextUtils.isEmpty(offerId);
									offerTypes.add(Integer.valueOf(offerType));
									hasOfferTypes |= offerType != 0;
									hasSerializedDocIds |= !TextUtils.isEmpty(serializedDocId);
									serializedDocIds.add(serializedDocId);
								}
								// Unlike the lists below, only non-empty tokens are collected
								// here, so this list can be shorter than skuList.
								if (!skuDetailsTokens.isEmpty()) {
									bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
								}
								// A list goes into the bundle only when at least one SKU had a
								// non-empty value for it.
								if (hasOfferTokens) {
									bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
								}
								if (hasOfferIds) {
									bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
								}
								if (hasOfferTypes) {
									bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
								}
								if (hasSerializedDocIds) {
									bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
								}
								// The first SKU is sent as the main sku argument, so only entries
								// from index 1 on go into additionalSkus.
								if (skuList.size() > 1) {
									ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
									ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
									for (int i = 1; i < skuList.size(); i++) {
										additionalSkus.add(skuList.get(i).a());
										additionalSkuTypes.add(skuList.get(i).b());
									}
									bundle.putStringArrayList("additionalSkus", additionalSkus);
									bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
								}
							} else {
								ArrayList<String> additionalProducts = new ArrayList<>(listOfProductDetailsParams.size() - 1);
								ArrayList<String> additionalProductTypes = new ArrayList<>(listOfProductDetailsParams.size() - 1);
								ArrayList<String> productDetailsTokens = new ArrayList<>();
								ArrayList<String> productOfferTokens = new ArrayList<>();
								ArrayList<String> productDocIds = new ArrayList<>();
								if (listOfProductDetailsParams.size() > 0) {
									throw new NullPointerException();
								}
								bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", productOfferTokens);
								if (!productDetailsTokens.isEmpty()) {
									bundle.putStringArrayList("skuDetailsTokens", productDetailsTokens);
								}
								if (!productDocIds.isEmpty()) {
									bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", productDocIds);
								}
								if (!additionalProducts.isEmpty()) {
									bundle.putStringArrayList("additionalSkus", additionalProducts);
									bundle.putStringArrayList("additionalSkuTypes", additionalProductTypes);
								}
							}
							// An offer token list in the bundle needs L1 support. Without it the
							// labelled break skips the launch, with billingResult already set.
							if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.L1) {
								BillingEventLogger billginEventLogger4 = billingClientImpl.q;
								billingResult = com.android.billingclient.api.b_2.o;
								billginEventLogger4.log(BillingEventFactory.create(21, 2, billingResult));
								billingClientImpl.Q3(billingResult);
								// Leaves the billingFlow block only, so the response logging at
								// the end still runs.
								break billingFlow;
							}
							if (!TextUtils.isEmpty(skuDetails.b.optString("packageName"))) {
								bundle.putString("skuPackageName", skuDetails.b.optString("packageName"));
							} else {
								if (emptyResult != null) {
									throw new NullPointerException();
								}
								hasSkuPackage = false;
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("accountName", null);
							}
							// A PROXY_PACKAGE extra on the host activity's intent is forwarded
							// with that package's version name. If the package is not installed,
							// the literal "package not found" is sent instead.
							Intent intent = activity.getIntent();
							if (intent == null) {
								zzb.zzk("BillingClient", "Activity's intent is null.");
							} else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
								String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
								bundle.putString("proxyPackage", stringExtra);
								try {
									bundle.putString("proxyPackageVersion", billingClientImpl.h.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
								} catch (PackageManager.NameNotFoundException e) {
									bundle.putString("proxyPackageVersion", "package not found");
								}
							}
							// Worked values of the version passed to BuyIntentTask: 17 only when
							// O1 is set and product params exist; otherwise 15 when M1 is set and
							// a package name was written; otherwise 9 when J1 is set, else 6.
							int buyIntentVersion = !billingClientImpl.O1 || listOfProductDetailsParams.isEmpty() ? (!billingClientImpl.M1 || !hasSkuPackage) ? billingClientImpl.J1 ? 9 : 6 : 15 : 17;
							failureEventCode = 78;
							future = billingClientImpl.T3(new BuyIntentTask(billingClientImpl, buyIntentVersion, sku, skuType, billingState, bundle), 5000L, null, billingClientImpl.f);
						} else {
							failureEventCode = 80;
							future = billingClientImpl.T3(new PurchaseIntentTask(billingClientImpl, sku, skuType), 5000L, null, billingClientImpl.f);
						}
						if (future != null) {
							try {
								// Waits at most 5000 ms. A timeout or cancellation gives the
								// result logged with event code 4; any other exception gives the
								// one logged with code 5.
								Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
								int responseCode = zzb.zzb(resultBundle, "BillingClient");
								String debugMessage = zzb.zzg(resultBundle, "BillingClient");
								if (responseCode != 0) {
									zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
									billingResult = com.android.billingclient.api.b_2.a(responseCode, debugMessage);
									// Event code 23 marks an error response that came back with a
									// bundle; with no bundle, the path-specific code is used: 78
									// for BuyIntentTask, 80 for PurchaseIntentTask.
									billingClientImpl.q.log(BillingEventFactory.create(resultBundle != null ? 23 : failureEventCode, 2, billingResult));
									billingClientImpl.Q3(billingResult);
								} else {
									Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
									// The PendingIntent from the response bundle is launched
									// through ProxyBillingActivity from the host activity.
									intent2.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
									activity.startActivity(intent2);
									billingResult = com.android.billingclient.api.b_2.j;
								}
							} catch (TimeoutException | CancellationException e3) {
								zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e3);
								BillingEventLogger billginEventLogger5 = billingClientImpl.q;
								billingResult = com.android.billingclient.api.b_2.l;
								billginEventLogger5.log(BillingEventFactory.create(4, 2, billingResult));
								billingClientImpl.Q3(billingResult);
							} catch (Exception e4) {
								zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e4);
								BillingEventLogger billginEventLogger6 = billingClientImpl.q;
								billingResult = com.android.billingclient.api.b_2.k;
								billginEventLogger6.log(BillingEventFactory.create(5, 2, billingResult));
								billingClientImpl.Q3(billingResult);
							}
						} else {
							BillingEventLogger billingEventLogger3 = billingClientImpl.q;
							billingResult = com.android.billingclient.api.b_2.k;
							billingEventLogger3.log(BillingEventFactory.create(25, 2, billingResult));
							billingClientImpl.Q3(billingResult);
						}
						}
					}
				} else {
					zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
					BillingEventLogger billginEventLogger7 = billingClientImpl.q;
					billingResult = com.android.billingclient.api.b_2.g;
					billginEventLogger7.log(BillingEventFactory.create(18, 2, billingResult));
					billingClientImpl.Q3(billingResult);
				}
			}
		}
		// Every branch above assigns billingResult before reaching here, including the labelled
		// break, so it is always set when read.
		int resultCode = billingResult.a;
		Log.d(GpayBillingClientLifecycle.class.getName(), "launchBillingFlow: BillingResponse " + resultCode + " " + billingResult.b);

		// Billing failures are only logged here. This method throws only for the SKU validation
		// errors above.
		if (resultCode != 0) {
			ErrorLogger.logError("Error in launching billing flow", resultCode, "GpayBillingClientLifecycle - PriceFragment");
		}

	}


	public final void sendPaymentResult(JSONObject jsonObject) {
		// An "error" key marks a failed or cancelled payment. Only payments without it are
		// reported as purchases.
		if (!jsonObject.has("error")) {
			// The logged price is the amount divided by 100; for example, 49900 gives 499.
			String price = "" + (order.amount / 100);
			this.logPurchaseFirebase(price, order.orderId, order.currency);
		}


		PurchaseViewModel viewModel = this.purchaseViewModel;

		// The loading flag is raised before the request is built. postValue is accepted from any
		// thread.
		viewModel.loadingLiveData.postValue(Boolean.TRUE);
		try {
			// If adding userId fails, the error is only printed and the request is still sent
			// without it.
			jsonObject.put("userId", viewModel.userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ApiClientHolder repository = viewModel.repository;
		UpdateOrderRequest request = new UpdateOrderRequest(repository, jsonObject, viewModel.authToken);
		int bufferSize = ql.d_2.a;
		ql.d_2 paymentSource = new bm.c_2<>(request);
		PaymentSuccessHandler successHandler = new PaymentSuccessHandler(viewModel);
		PaymentErrorHandler errorHandler = new PaymentErrorHandler(viewModel);
		im.c_2 paymentObserver = new im.c_2<>(successHandler, errorHandler);
		paymentSource.d(paymentObserver);
		// The subscriber is kept on the view model so the pending request can be disposed with it.
		viewModel.paymentDisposable = paymentObserver;
	}


	public final void showToast2(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}


}
