/*
 * Starts checkout once the server returns a payment order, and hands that order to the payment
 * gateway chosen by the host's plan name. Each order is first logged as a checkout start to
 * Firebase Analytics and to Facebook, then stored on the host fragment. The Stripe branch opens a
 * PaymentSheet, the Paytm branches try the installed app and otherwise open a web flow, the UPI
 * branch uses EasyUpiPayment, and the Gpay and UPI2 branches pass control back to the host or to a
 * picker fragment. Razorpay opens its checkout and PhonePe starts its intent from the fragment.
 * Several branches save the order id under "current_order" in the default shared preferences.
 */
package app.screens;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import analytics.EventParams;
import app.api.response.PaymentResponse;
import app.callback.Event;
import app.core.ConfigPreferences;
import callbacks.PaytmResultCallback;
import helpers.ContentConverters;
import orders.PaytmOrderData;
import paytm.PaytmAppCheck;
import paytm.PaytmInvoker;
import paytm.PaytmTracker;
import tracking.FacebookEvents;
import upi.PaymentContext;
import util.BundleBuilder;

import com.galrano.android.R;
import com.galrano.android.gateways.StripeHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.razorpay.Checkout;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.ui.PaymentUiActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observes a LiveData of Event objects that wrap a PaymentResponse.PaymentOrder; the host fragment
 * provides the activity, view model, helpers and the order field.
 */
public final class CheckoutObserver implements Observer {
    public final PriceFragment host;

    public CheckoutObserver(PriceFragment priceFragment) {
        this.host = priceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // consume() either returns the order or null, and a null order ends the call with nothing
        // logged or launched.
        PaymentResponse.PaymentOrder paymentOrder = (PaymentResponse.PaymentOrder) ((Event) obj).consume();
        if (paymentOrder != null) {
            AppCompatActivity appCompatActivity = this.host.activity;
            // The order amount is in minor units and is divided by 100 for analytics, so an amount
            // of 49900 is logged as 499.0 in the order's currency.
            Bundle d2 = BundleBuilder.of("currency", paymentOrder.currency);
            d2.putDouble("value", paymentOrder.amount / 100.0);
            FirebaseAnalytics.getInstance(appCompatActivity).logEvent("begin_checkout", d2);
            PriceFragment priceFragment = this.host;
            int defaultIndex = PriceFragment.DEFAULT_INDEX;
            priceFragment.getClass();
            // Facebook logging sits in its own try so that any exception there is only printed and
            // checkout still goes on to the gateway switch.
            try {
                EventParams eventParams = new EventParams<>();
                eventParams.put("fb_content_type", "subscription");
                eventParams.put("fb_content_id", paymentOrder.packageId);
                eventParams.put("fb_num_items", 1);
                eventParams.put("fb_payment_info_available", 1);
                eventParams.put("fb_currency", paymentOrder.currency);
                FacebookEvents facebookEvents = FacebookEvents.getInstance();
                Double d3 = paymentOrder.amount / 100.0;
                AppCompatActivity appCompatActivity2 = priceFragment.activity;
                facebookEvents.getClass();
                FacebookEvents.logEvent("fb_mobile_initiated_checkout", eventParams, d3, appCompatActivity2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            PriceFragment priceFragment2 = this.host;
            // The order is stored on the host before dispatch; PriceFragmentObserver later puts
            // this same host.order into the confirmation screen's arguments.
            priceFragment2.order = paymentOrder;
            String str = priceFragment2.planDetails.name;
            // getClass() on the plan name throws NullPointerException if the name is null, so no
            // gateway runs; a name matching no case reaches default and does nothing further.
            str.getClass();
            switch (str) {
                case "Stripe":
                    {
                        PriceFragment priceFragment3 = this.host;
                        AppCompatActivity activity = priceFragment3.activity;
                        String currency = paymentOrder.currency;
                        Double value = paymentOrder.amount / 100.0;
                        Bundle bundle = new Bundle();
                        bundle.putDouble("value", value);
                        bundle.putString("currency", currency);
                        FirebaseAnalytics.getInstance(activity).logEvent("chcekout_stripe", bundle);
                        StripeHelper stripeHelper = priceFragment3.stripeHelper;
                        String authToken = priceFragment3.purchaseViewModel.authToken;
                        stripeHelper.getClass();
                        // The Stripe helper is given the order id before the sheet opens, so the
                        // id is already set when the sheet reports back.
                        priceFragment3.stripeHelper.orderId = paymentOrder.orderId;
                        PaymentResponse.StripePayment stripeDetails = paymentOrder.stripe;
                        ConfigPreferences configPreferences = ConfigPreferences.getInstance(priceFragment3.activity);
                        // PaymentConfiguration.init must come before presenting the sheet; the
                        // publishable key comes from secure preferences and defaults to an empty
                        // string when it is absent.
                        PaymentConfiguration.init(priceFragment3.activity.getApplicationContext(),
                                configPreferences.securePrefs.getString("stripeAPIKey", ""));
                        // The sheet is driven by the server-issued payment intent, with the
                        // customer id and ephemeral key from the same Stripe block of the order.
                        priceFragment3.paymentSheet.presentWithPaymentIntent(stripeDetails.paymentIntent,
                                new PaymentSheet.Configuration("Example Media",
                                new PaymentSheet.CustomerConfiguration(stripeDetails.customerId, stripeDetails.ephemeralKey)));
                        break;
                    }
                // All five Paytm plan names fall through to one shared branch.
                case "Paytm Cards":
                case "Paytm":
                case "Paytm Netbanking":
                case "Paytm Wallets":
                case "Paytm UPI":
                    {
                        PriceFragment priceFragment3 = this.host;
                        AppCompatActivity activity = priceFragment3.activity;
                        String currency = paymentOrder.currency;
                        Double value = paymentOrder.amount / 100.0;
                        Bundle bundle = new Bundle();
                        bundle.putDouble("value", value);
                        bundle.putString("currency", currency);
                        FirebaseAnalytics.getInstance(activity).logEvent("checkout_paytm", bundle);
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(priceFragment3.activity).edit();
                        // apply() writes asynchronously, and the order id stays in preferences
                        // after this call returns; the UPI, UPI2 and Razorpay branches use the
                        // same key.
                        editor.putString("current_order", paymentOrder.orderId);
                        editor.apply();
                        PaytmResultCallback callback = new PaytmResultCallback(priceFragment3.purchaseViewModel);
                        callback.authToken = priceFragment3.purchaseViewModel.authToken;
                        callback.orderId = paymentOrder.orderId;
                        ConfigPreferences configPreferences = ConfigPreferences.getInstance(priceFragment3.activity);
                        // The callback URL is the https scheme, then the configured API host name,
                        // then the fixed Paytm capture path.
                        String callbackUrl = android.support.v4.media.b_2.j("https://").append(configPreferences.getApiHostname())
                                .append("/capture/paytm/callback").toString();
                        // BigDecimal.valueOf(amount, 2) places the decimal point two digits in, so
                        // 49900 becomes "499.00" for Paytm.
                        PaytmOrderData orderData = new PaytmOrderData(paymentOrder.orderId,
                                configPreferences.securePrefs.getString("paytmMID", ""), paymentOrder.paymtxnToken,
                                BigDecimal.valueOf(paymentOrder.amount, 2).toPlainString(), callbackUrl);
                        PaytmInvoker invoker = new PaytmInvoker(orderData, callback);
                        // appInvokeEnabled is set to true here, so the app check below depends
                        // only on whether the app is installed and on the version comparison.
                        invoker.appInvokeEnabled = true;
                        AppCompatActivity invokingActivity = priceFragment3.activity;
                        PaytmTracker.getInstance().logEvent("SDK_initialized", "", PaytmTracker.getInstance().describe(invoker.order), "");
                        String installedVersion = PaytmInvoker.getPaytmVersion(invokingActivity);
                        // hand the payment to the installed Paytm app when possible, else fall back to the web flow
                        if (PaytmAppCheck.isPaytmInstalled(invokingActivity) && invoker.appInvokeEnabled
                                && PaytmInvoker.compareVersions(installedVersion, "0.0.0") >= 0) {
                            Intent intent = new Intent();
                            Bundle bill = new Bundle();
                            HashMap params = invoker.order.params;
                            String txnAmount = (String) params.get("TXN_AMOUNT");
                            double amount = 0.0;
                            try {
                                // TXN_AMOUNT is the "499.00"-style string built above; if it does
                                // not parse, the error is logged and the bill carries 0.0.
                                amount = Double.parseDouble(txnAmount);
                            } catch (NumberFormatException e) {
                                PaytmTracker.getInstance().logError("AppInvoke", e.getMessage());
                            }
                            bill.putBoolean("nativeSdkEnabled", true);
                            bill.putString("orderid", (String) params.get("ORDER_ID"));
                            bill.putString("txnToken", (String) params.get("TXN_TOKEN"));
                            bill.putString("mid", (String) params.get("MID"));
                            bill.putDouble("nativeSdkForMerchantAmount", amount);
                            String paytmVersion = PaytmInvoker.getPaytmVersion(invokingActivity);
                            PaytmTracker tracker = PaytmTracker.getInstance();
                            PaytmTracker tracker2 = PaytmTracker.getInstance();
                            ComponentActivity componentActivity = invokingActivity;
                            tracker.logEvent("app-invoke-bridge", "AppInvoke", tracker2.describe(invoker.order), paytmVersion);
                            try {
                                // Paytm builds older than 8.6.0 get the splash component with only
                                // the common extras. Version 8.6.0 and later get the payment
                                // activity, the explicit invoke extras, the price string and
                                // FLAG_ACTIVITY_MULTIPLE_TASK.
                                if (PaytmInvoker.compareVersions(paytmVersion, "8.6.0") < 0) {
                                    intent.setComponent(new ComponentName("net.one97.paytm",
                                            "net.one97.paytm.AJRJarvisSplash"));
                                } else {
                                    intent.setComponent(new ComponentName("net.one97.paytm",
                                            "net.one97.paytm.AJRRechargePaymentActivity"));
                                    intent.putExtra("enable_paytm_invoke", true);
                                    intent.putExtra("paytm_invoke", true);
                                    intent.putExtra("price", txnAmount);
                                    intent.putExtra("nativeSdkEnabled", true);
                                    intent.putExtra("orderid", (String) params.get("ORDER_ID"));
                                    intent.putExtra("txnToken", (String) params.get("TXN_TOKEN"));
                                    intent.putExtra("mid", (String) params.get("MID"));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                }
                                intent.putExtra("isFromAIO", true);
                                intent.putExtra("paymentmode", 2);
                                intent.putExtra("bill", bill);
                                intent.putExtra("isFromAIO", true);
                                HashMap map = new HashMap<>();
                                if (map.isEmpty()) {
                                    map = null;
                                }
                                if (map != null) {
                                    intent.putExtra("extraParams", map);
                                }
                                PaytmTracker tracker3 = PaytmTracker.getInstance();
                                tracker3.getClass();
                                tracker3.logEvent("Paytm_App_invoke", "AppInvoke", "status=success", paytmVersion);
                                // Request code 4000 tags the result that Paytm returns to the
                                // activity; a successful launch ends the branch here.
                                componentActivity.startActivityForResult(intent, 4000);
                                break;
                            } catch (Exception e) {
                                PaytmTracker tracker3 = PaytmTracker.getInstance();
                                tracker3.getClass();
                                tracker3.logEvent("Paytm_App_invoke", "AppInvoke", "status=fail", paytmVersion);
                                invoker.openWebFlow(componentActivity);
                                break;
                            }
                        }
                        // Reached only when the app is missing or the install checks fail, so a
                        // failed invoke is logged and the web flow opens.
                        PaytmTracker.getInstance().logParams("Paytm_App_invoke", "AppInvoke", "status", "fail");
                        PaytmTracker.getInstance().logEvent("webview-bridge", "Redirection", PaytmTracker.getInstance().describe(invoker.order), "");
                        invoker.openWebFlow(invokingActivity);
                        break;
                    }
                case "UPI":
                    {
                        PriceFragment priceFragment3 = this.host;
                        priceFragment3.getClass();
                        try {
                            // The raw minor-unit amount is passed to the attempt log; the payment
                            // itself uses the divided value below.
                            ContentConverters.logPaymentAttempt(priceFragment3.activity, paymentOrder.currency, (double) paymentOrder.amount);
                            ConfigPreferences configPreferences = ConfigPreferences.getInstance(priceFragment3.activity);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(priceFragment3.activity).edit();
                            editor.putString("current_order", paymentOrder.orderId);
                            editor.apply();
                            // For 49900 the amount becomes 499.0, and the "#0.00" pattern formats
                            // it as "499.00" for both the log and the UPI request.
                            double amount = paymentOrder.amount / 100.0;
                            NumberFormat decimalFormat = new DecimalFormat("#0.00");
                            Log.d("TAG", "UPI amount to pay" + decimalFormat.format(amount));
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(new Uri.Builder().scheme("upi").authority("pay").build());
                            List<ResolveInfo> queryIntentActivities = priceFragment3.activity.getPackageManager().queryIntentActivities(intent, 0);
                            if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                                // The transaction id is "TID" followed by the current epoch
                                // milliseconds, so two taps within the same millisecond would get
                                // the same id.
                                String transactionId = "TID" + System.currentTimeMillis();
                                EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(priceFragment3.activity);
                                builder.a = 1;
                                builder.b = configPreferences.securePrefs.getString("upiID", "");
                                builder.c = priceFragment3.getString(R.string.merchant_name);
                                builder.e = transactionId;
                                builder.f = paymentOrder.userId;
                                builder.d = "";
                                builder.g = paymentOrder.userId;
                                builder.h = decimalFormat.format(amount);
                                EasyUpiPayment easyUpiPayment = builder.a();
                                // The host is stored in a static listener before the payment
                                // screen starts, and it replaces any listener set earlier.
                                PaymentContext.listener = priceFragment3;
                                Intent intent2 = new Intent(easyUpiPayment.b, PaymentUiActivity.class);
                                intent2.putExtra("payment", easyUpiPayment.c);
                                easyUpiPayment.b.startActivity(intent2);
                                break;
                            }
                            Toast.makeText(priceFragment3.activity, "No UPI application exists in the phone", 0).show();
                            break;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            break;
                        }
                    }
                case "Gpay":
                    // Gpay orders go to the host's own billing flow along with the order.
                    PriceFragment.launchBillingFlow(this.host, paymentOrder);
                    break;
                case "UPI2":
                    {
                        PriceFragment priceFragment4 = this.host;
                        priceFragment4.getClass();
                        try {
                            ContentConverters.logPaymentAttempt(priceFragment4.activity, paymentOrder.currency, (double) paymentOrder.amount);
                            // The UPI2 branch saves the order id, then shows a picker fragment
                            // that gets the whole order as a serialized argument.
                            ConfigPreferences.getInstance(priceFragment4.activity);
                            SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(priceFragment4.activity).edit();
                            edit2.putString("current_order", paymentOrder.orderId);
                            edit2.apply();
                            UpiAppListFragment upiAppListFragment = new UpiAppListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order", paymentOrder);
                            upiAppListFragment.setArguments(bundle);
                            upiAppListFragment.show(priceFragment4.activity.getSupportFragmentManager(), "upiFragment");
                            break;
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            break;
                        }
                    }
                case "Razorpay":
                    {
                        // Razorpay's checkout; its answer comes back to MoreActivity, a
                        // PaymentResultWithDataListener, which sends it on (updateOrder).
                        PriceFragment priceFragment6 = this.host;
                        PreferenceManager.getDefaultSharedPreferences(priceFragment6.activity).edit()
                                .putString("current_order", paymentOrder.orderId).apply();
                        Checkout checkout = new Checkout();
                        // The key id comes from secure preferences, with an empty string if it is
                        // missing.
                        checkout.setKeyID(ConfigPreferences.getInstance(priceFragment6.activity).securePrefs.getString("razorpayKey", ""));
                        try {
                            JSONObject options = new JSONObject();
                            options.put("name", priceFragment6.getString(R.string.merchant_name));
                            options.put("order_id", paymentOrder.orderId);
                            // Razorpay gets the amount unchanged in minor units, whereas the
                            // analytics and UPI paths divide it by 100.
                            options.put("amount", paymentOrder.amount);
                            options.put("currency", paymentOrder.currency);
                            checkout.open(priceFragment6.activity, options);
                        } catch (JSONException e6) {
                            e6.printStackTrace();
                        }
                    }
                    break;
                case "Phonepe":
                    {
                        PriceFragment priceFragment5 = this.host;
                        priceFragment5.getClass();
                        try {
                            // The request body and checksum come from the server's order, and the
                            // request targets the fixed pay path.
                            B2BPGRequest build = new B2BPGRequestBuilder().setData(paymentOrder.base64Body).setChecksum(paymentOrder.checksum)
                                    .setUrl("/pg/v1/pay").build();
                            FragmentActivity fragmentActivity = priceFragment5.activity;
                            // startActivityFromFragment sends the result back to this fragment's
                            // onActivityResult under request code 777.
                            fragmentActivity.startActivityFromFragment(priceFragment5, PhonePe.getImplicitIntent(fragmentActivity, build, ""), 777);
                            break;
                        } catch (PhonePeInitException e5) {
                            e5.printStackTrace();
                            break;
                        }
                    }
                default:
                    break;
            }
        }
    }
}
