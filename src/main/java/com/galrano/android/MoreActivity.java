/*
 * Shows one screen fragment picked by the launching intent's "action" extra, and gathers payment
 * outcomes from several gateways into JSON results. Paytm results come back through
 * onActivityResult with request code 4000, UPI app results with code 99, Razorpay results through
 * the listener callbacks, and a deep-link status through onNewIntent. Results go to the
 * PriceFragment registered under the tag "priceListFragment" and are dropped if it is absent.
 * Where the gateway reply carries no order id, the id is read from the "current_order" preference,
 * so that value must be stored before checkout starts.
 */
package com.galrano.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.screens.ContactUsFragment;
import app.screens.MyProfileFragment;
import app.screens.ReferFragment;
import fragments.SubtitleFragment;
import app.screens.TermsFragment;
import app.screens.UpiAppListFragment;
import app.screens.AppSettingFragment;
import app.screens.DownloadFragment;
import app.screens.PriceFragment;
import app.screens.FavouritesFragment;
import app.screens.PaymentConfirmationFragment;

import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import app.callback.MoreEpisodeFragment;

import prefs.PreferenceHelper;

import util.ContentConverters;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class MoreActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Paytm checkout result
        if (data != null && requestCode == 4000) {
            HashMap<String, Object> paymentResponse = new HashMap<>();
            SharedPreferences p = PreferenceHelper.getPreferences(MoreActivity.this);
            paymentResponse.put("gateway", "paytm");
            // Seeding orderId from preferences keeps an id in the map even on the error path; a
            // parsed ORDERID overwrites it.
            paymentResponse.put("orderId", p.getString("current_order", ""));
            String response = "";
            try {
                // If both extras are present, "response" wins because it is assigned last; "body"
                // is unwrapped to its txnInfo object first. With neither extra, response stays
                // empty, the JSONObject constructor throws, and the catch reports a parse error.
                if (data.getStringExtra("body") != null) {
                    response = data.getStringExtra("body");
                    response = new JSONObject(response).get("txnInfo").toString();
                }
                if (data.getStringExtra("response") != null) {
                    response = data.getStringExtra("response");
                }
                // getString throws when a key is missing, so a reply without STATUS, RESPCODE,
                // ORDERID or BANKTXNID ends in the catch, keeping whatever keys were already put.
                JSONObject obj = new JSONObject(response);
                String status = obj.getString("STATUS");
                String respCode = obj.getString("RESPCODE");
                paymentResponse.put("orderId", obj.getString("ORDERID"));
                // Success needs both values, e.g. STATUS TXN_SUCCESS with RESPCODE "01";
                // TXN_SUCCESS with any other code takes the else branch and carries RESPMSG as the
                // error.
                if (status != null && status.equals("TXN_SUCCESS")
                        && respCode != null && respCode.equals("01")) {
                    paymentResponse.put("signature", obj.getString("CHECKSUMHASH"));
                    paymentResponse.put("pgPaymentId", obj.getString("TXNID"));
                    paymentResponse.put("status", status);
                    paymentResponse.put("bankCode", obj.getString("BANKTXNID"));
                } else {
                    paymentResponse.put("status", status);
                    paymentResponse.put("bankCode", obj.getString("BANKTXNID"));
                    paymentResponse.put("error", obj.getString("RESPMSG"));
                }
                deliverPaymentResult(paymentResponse);
            } catch (Exception e) {
                e.printStackTrace();
                paymentResponse.put("error", "error during parsing response");
                deliverPaymentResult(paymentResponse);
            }

        } else if (requestCode == 99) {
            // UPI app result
            if (data != null) {
                // Logs every extra the UPI app returned, before any of them is interpreted.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        Log.d("LOG_TAG", "[" + key + "=" + bundle.get(key) + "]");
                    }
                    Log.e("LOG_TAG", "Dumping Intent end");
                }
            }
            JSONObject obj1 = new JSONObject();
            // Only RESULT_OK with extras can succeed; every other outcome is reported as a
            // cancellation.
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    String status = bundle.getString("Status");
                    String txnRef = bundle.getString("txnRef");
                    String txnId = bundle.getString("txnId");
                    // When no "Status" extra exists, a single "response" string of key=value pairs
                    // joined by "&" is parsed instead. Example:
                    // "txnId=T1&Status=SUCCESS&txnRef=R9" yields Status SUCCESS, txnRef R9, txnId
                    // T1. Key lookup is case-sensitive.
                    if (status == null && bundle.get("response") != null) {
                        String response = (String) bundle.get("response");
                        HashMap<String, String> responseMap = new LinkedHashMap<String, String>();
                        String[] responseArr = response.split("&");
                        for (String r : responseArr) {
                            // Pieces without "=" are skipped; splitting at the first "=" keeps
                            // later ones in the value, so "a=b=c" gives key a, value "b=c". A
                            // repeated key keeps its last value.
                            int keyValueSeperatorIdx = r.indexOf("=");
                            if (keyValueSeperatorIdx < 0) {
                                continue;
                            }
                            String key = r.substring(0, keyValueSeperatorIdx);
                            String value = r.substring(keyValueSeperatorIdx + 1);
                            responseMap.put(key, value);
                        }
                        status = responseMap.get("Status");
                        txnRef = responseMap.get("txnRef");
                        txnId = responseMap.get("txnId");
                    }
                    Log.d("TAG", "Status" + status);
                    Log.d("txnRef", "txnRef" + txnRef);
                    Log.d("txnId", "txnId" + txnId);
                    // SUCCESS in any case is accepted outright, while SUBMITTED counts only when
                    // both txnRef and txnId are present; SUBMITTED with a null txnRef reports
                    // "transaction failed".
                    if (status != null && (status.equalsIgnoreCase("SUCCESS") || (status.equalsIgnoreCase("SUBMITTED")
                            && txnRef != null && txnId != null))) {
                        SharedPreferences sharedPreferences = PreferenceHelper.getPreferences(MoreActivity.this);
                        JSONObject paymentResp = new JSONObject();
                        try {
                            // The status sent is always the literal SUCCESS, even when the app
                            // reported SUBMITTED.
                            paymentResp.put("orderId", sharedPreferences.getString("current_order", ""));
                            paymentResp.put("pgPaymentId", txnId);
                            paymentResp.put("gateway", "upi");
                            paymentResp.put("status", "SUCCESS");
                            notifyPaymentResult(paymentResp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        reportUpiError("transaction failed");
                    }

                } else {
                    reportUpiError("Customer cancelled the transactions");
                }
            } else {
                reportUpiError("Customer cancelled the transactions");
            }
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Intent i = this.getIntent();
        // A missing extra gives 0, which lands in the default branch, shows the toast and
        // finishes. Codes 7 and 8 finish without a screen, and unlisted codes such as 9, 10 and 12
        // also hit the default.
        int from = i.getIntExtra("action", 0);
        String genreName = i.getStringExtra("genre");
        Fragment fragment;
        switch (from) {
            case 1:
                fragment = new MyProfileFragment();
                showFragment(fragment, "profileFragment");
                break;
            case 2:
                fragment = new AppSettingFragment();
                showFragment(fragment, "settingsFragment");
                break;
            case 3:
                fragment = new PriceFragment();
                // The payment handlers find the price screen by this tag, so changing it stops
                // result delivery.
                showFragment(fragment, "priceListFragment");
                break;
            case 4:
                fragment = new ReferFragment();
                showFragment(fragment, "referFragment");
                break;
            case 5:
                fragment = new ContactUsFragment();
                showFragment(fragment, "helpAndSupport");
                break;
            case 6:
                fragment = new TermsFragment();
                showFragment(fragment, "termsConditions");
                break;
            case 7:
                finish();
                break;
            case 8:
                finish();
                break;
            case 11:
                fragment = new MoreEpisodeFragment();
                Bundle bundle = new Bundle();
                // genreName is null when the launching intent carried no "genre" extra.
                bundle.putString("genre", genreName);
                bundle.putBoolean("isShowToolBar", true);
                fragment.setArguments(bundle);
                showFragment(fragment, "moreFragment");
                break;
            case 13:
                fragment = new DownloadFragment();
                showFragment(fragment, "downloadFragment");
                break;
            case 14:
                fragment = new SubtitleFragment();
                showFragment(fragment, "subtitle");
                break;
            case 15:
                fragment = new FavouritesFragment();
                showFragment(fragment, "favouriteFragment");
                break;
            default:
                Toast.makeText(this, "Guest mode is not Available ", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }


    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only VIEW intents with data are handled; the host must contain "phonpestatus" and an
        // orderId query parameter must exist. The parameter is only null-checked, and the order
        // shown is the one held by the price fragment.
        if (Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction()) && intent.getData() != null) {

            Uri uri = intent.getData();
            String schema = uri.getScheme();
            String url = uri.getHost();
            String orderId = uri.getQueryParameter("orderId");
            if (url != null && url.contains("phonpestatus")) {
                if (orderId != null) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("priceListFragment");
                    // Nothing happens if the price screen is not present, e.g. when the activity
                    // was opened for another action.
                    if (fragment != null) {
                        PriceFragment priceFragment = (PriceFragment) fragment;
                        Fragment dashboardFragment = new PaymentConfirmationFragment();
                        Bundle b = new Bundle();
                        b.putSerializable("order", priceFragment.order);
                        dashboardFragment.setArguments(b);
                        FragmentManager fragmentManager = priceFragment.activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Replacing without a tag but with back-stack entry "priceFra" lets Back
                        // return to the price list from the confirmation screen.
                        transaction.replace(R.id.nav_view_area_moreActivity,
                                dashboardFragment, null)
                                .addToBackStack("priceFra")
                                .commit();
                    }
                }
            }


        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, not only on first creation.
        ContentConverters.initialize(this);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        PriceFragment pf;
        JSONObject paymentResponse = new JSONObject();
        try {
            paymentResponse.put("orderId", paymentData.getOrderId());
            paymentResponse.put("pgPaymentId", paymentData.getPaymentId());
            paymentResponse.put("signature", paymentData.getSignature());
            pf = (PriceFragment) getSupportFragmentManager().findFragmentByTag("priceListFragment");
            if (pf != null) {
                pf.sendPaymentResult(paymentResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        String msg = getString(R.string.payment_failed);
        // Unlisted codes keep the generic payment_failed text; code 2, for example, becomes
        // no_internet. The order id comes from preferences, since paymentData is not read.
        switch (i) {
            case 2:
                msg = getString(R.string.no_internet);
                break;
            case 3:
                msg = getString(R.string.invalid_option);
                break;
            case 0:
                msg = getString(R.string.user_canceled_payment);
                break;
            case 6:
                msg = getString(R.string.old_tls_version);
                break;
        }
        SharedPreferences p = PreferenceHelper.getPreferences(this);
        JSONObject paymentResponse = new JSONObject();
        try {
            paymentResponse.put("orderId", p.getString("current_order", ""));
            paymentResponse.put("error", msg);
            PriceFragment priceFragment = (PriceFragment) getSupportFragmentManager().findFragmentByTag("priceListFragment");
            if (priceFragment != null) {
                priceFragment.sendPaymentResult(paymentResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public final void showFragment(Fragment fragment, String type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // No back-stack entry is added, so Back leaves the activity rather than returning to an
        // earlier screen. commit is asynchronous, so the fragment cannot be found by tag until the
        // transaction runs.
        fragmentTransaction.replace(R.id.nav_view_area_moreActivity, fragment, type).commit();
    }

    public final void reportUpiError(String errorMsg) {
        // Builds a UPI failure result with the stored order id and sends it through
        // notifyPaymentResult, so the UPI picker is also closed.
        SharedPreferences p = PreferenceHelper.getPreferences(MoreActivity.this);
        JSONObject paymentResponse = new JSONObject();
        try {
            paymentResponse.put("orderId", p.getString("current_order", ""));
            paymentResponse.put("error", errorMsg);
            paymentResponse.put("gateway", "upi");
            notifyPaymentResult(paymentResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deliverPaymentResult(HashMap<String, Object> paymentResponse) {
        try {
            // Copies the map into JSON; HashMap order means the key order in the result is not
            // fixed. Any failure here is only printed.
            JSONObject paymentResult = new JSONObject();
            for (String key : paymentResponse.keySet()) {
                paymentResult.put(key, paymentResponse.get(key));
            }
            PriceFragment pf = (PriceFragment) getSupportFragmentManager().findFragmentByTag("priceListFragment");
            // isAdded keeps results away from a price fragment that is still known to the manager
            // but detached from the activity.
            if (pf != null && pf.isAdded()) {
                pf.sendPaymentResult(paymentResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyPaymentResult(JSONObject paymentResult) {
        // The UPI picker under tag "upiFragment" is closed first, then the result goes to the
        // price screen; if either fragment is missing, that step is skipped.
        UpiAppListFragment uf = (UpiAppListFragment) getSupportFragmentManager().findFragmentByTag("upiFragment");
        if (uf != null && (uf.isAdded() || uf.isVisible())) {
            uf.finishSelection();
        }

        PriceFragment pf = (PriceFragment) getSupportFragmentManager().findFragmentByTag("priceListFragment");
        if (pf != null && pf.isAdded()) {
            pf.sendPaymentResult(paymentResult);
        }
    }
}
