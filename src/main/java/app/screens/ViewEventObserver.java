package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.phonepe.intent.sdk.ui.B2BPGActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * One observer class shared by four screens. kind decides both the cast of target and the cast of
 * the value, so a mismatched pair throws ClassCastException.
 */
public final class ViewEventObserver implements Observer {
    public final Object target;
    public final int kind;

    /**
     * kind 0 is SecurityLockFragment with an Event. 1 is B2BPGActivity with a ws.a_2 state. 2 is
     * an en.l_2 target passed with a PaymentSheetViewState. Any other value is
     * CardDataCollectionFragment with a Boolean.
     */
    public ViewEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SecurityLockFragment securityLockFragment = (SecurityLockFragment) this.target;
                    Event event = (Event) obj;
                    Integer num = (Integer) event.consume();
                    if (num != null) {
                        // The consumed Integer is used as a string resource id.
                        Toast.makeText(securityLockFragment.activity, securityLockFragment.getString(num.intValue()), 0).show();
                    }
                    return;
                }
                case 1: {
                    B2BPGActivity b2BPGActivity = (B2BPGActivity) this.target;
                    ws.a_2 b2BState = (ws.a_2) obj;
                    // A b_2 state holds the response to act on. An a_3 state holds the string,
                    // flag and bundle to return to the caller.
                    if (b2BState instanceof ws.a_2.b_2) {
                        vs.d_2 b2bResult = ((ws.a_2.b_2) b2BState).a;
                        vs.e_2 errorDetail = b2bResult.c;
                        String errorMessage = errorDetail == null ? null : errorDetail.b;
                        // An error message in the response is handled before any success data is
                        // looked at.
                        if (errorMessage != null && !on.l_2.y1(errorMessage)) {
                            vs.e_2 error = b2bResult.c;
                            b2BPGActivity.x("ERROR_B2B_API_RETURNED_ERROR", error == null ? null : error.b);
                        } else {
                            us.h_2 jsonMap = b2bResult.a;
                            // If the "success" check fails, control falls through to
                            // ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE below.
                            if (jsonMap == null ? false : fn.j_2.a((Boolean) jsonMap.get("success"), Boolean.TRUE)) {

                                // All four values come from data.instrumentResponse. They are
                                // tried in a fixed order: intentUrl first, then a GET redirect,
                                // then type UPI_COLLECT.
                                String str = (String) us.h_2.getOrNull((JSONObject) us.h_2.getOrNull((JSONObject) b2bResult.a.get("data"),
                                        "instrumentResponse"), "intentUrl");
                                String str2 = (String) us.h_2.getOrNull((JSONObject) us.h_2.getOrNull((JSONObject) us.h_2.getOrNull((JSONObject) b2bResult.a.get("data"),
                                        "instrumentResponse"), "redirectInfo"), "url");
                                String str3 = (String) us.h_2.getOrNull((JSONObject) us.h_2.getOrNull((JSONObject) us.h_2.getOrNull((JSONObject) b2bResult.a.get("data"),
                                        "instrumentResponse"), "redirectInfo"), "method");
                                String str4 = (String) us.h_2.getOrNull((JSONObject) us.h_2.getOrNull((JSONObject) b2bResult.a.get("data"),
                                        "instrumentResponse"), "type");
                                if (str != null && !on.l_2.y1(str)) {
                                    jo.a_2.a("B2BPGActivity", "handling intent URL");
                                    vs.g_2 targetApp = b2bResult.b;
                                    String str5 = targetApp == null ? null : targetApp.a;
                                    if (str5 == null) {
                                        str5 = "";
                                    }
                                    Uri parse = Uri.parse(str);
                                    String format = String.format("request activity start for result for uri = {%s}.",
                                            Arrays.copyOf(new Object[]{parse}, 1));
                                    jo.a_2.d("B2BPGActivity", format);
                                    if (on.l_2.y1(str5)) {
                                        ws.b_2.a(parse == null ? null : parse.toString(), str5, "TARGET_APP_PACKAGE_NAME_NULL");
                                        jo.a_2.d("B2BPGActivity", "Target app package name is null");
                                        b2BPGActivity.x("ERROR_TARGET_APP_PACKAGE_NAME_IS_NULL", null);
                                    } else if (b2BPGActivity.y) {
                                        jo.a_2.d("B2BPGActivity", "Deep link was already launched");
                                        return;
                                    }
                                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                                    // setPackage restricts the VIEW intent to the target app, so
                                    // resolveActivity only finds activities in that package.
                                    intent2.setPackage(str5);
                                    // A finishing activity neither launches the intent nor reports
                                    // an error.
                                    if (!b2BPGActivity.isFinishing()) {
                                        String format2 = String.format("starting activity for intent = {%s}.",
                                                Arrays.copyOf(new Object[]{intent2.toString()}, 1));
                                        jo.a_2.d("B2BPGActivity", format2);
                                        if (intent2.resolveActivity(b2BPGActivity.getPackageManager()) != null) {
                                            String uri = parse == null ? null : parse.toString();
                                            Context context;
                                            String packageName;
                                            // The merchant id and signature are sent as empty
                                            // strings when d or the stored context is null.
                                            if (b2BPGActivity.d != null && (context = sm.d_2.a) != null) {
                                                packageName = context.getPackageName();
                                            } else {
                                                packageName = null;
                                            }
                                            String signature = b2BPGActivity.d == null ? null : sm.d_2.g();
                                            tm.h_2[] pairs = new tm.h_2[4];
                                            pairs[0] = new tm.h_2<>("intentUri", uri);
                                            pairs[1] = new tm.h_2<>("targetPackageName", str5);
                                            pairs[2] = new tm.h_2<>("merchantAppId", packageName == null ? "" : packageName);
                                            pairs[3] = new tm.h_2<>("merchantPackageSignature", signature == null ? "" : signature);
                                            Map mapOf = um.e0_2.f0(pairs);
                                            // Any failure while sending the event is caught and
                                            // logged, so it never stops the launch below.
                                            try {
                                                jo.d_2 buffer = sm.e_2.d().d(jo.d_2.class);
                                                us.o_2 parser = buffer.b("B2B_PG_OPEN_APP_FOR_INTENT_SUCCESS");
                                                for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
                                                    String key = (String) entry.getKey();
                                                    parser.b(entry.getValue(), key);
                                                }
                                                buffer.a(parser);
                                            } catch (Exception e) {
                                                jo.a_2.c(e, "EventDebug", "error in send event");
                                            }
                                            // Request code 725 identifies this launch when its
                                            // result comes back to onActivityResult.
                                            b2BPGActivity.startActivityForResult(intent2, 725);
                                            b2BPGActivity.y = true;
                                            return;
                                        }
                                        // Reached when no activity in the target package can
                                        // handle the VIEW intent.
                                        ws.b_2.a(parse == null ? null : parse.toString(), str5, "INTENT_RESOLVE_ACTIVITY_NULL");
                                        b2BPGActivity.x("ERROR_APP_NOT_FOUND_WITH_GIVEN_PACKAGE_NAME", null);
                                        return;
                                    }
                                    return;
                                }
                                // The redirect branch is taken only when the method check against
                                // "GET" passes.
                                if (str2 != null && !on.l_2.y1(str2) && on.l_2.x1(str3, "GET")) {


                                    jo.a_2.a("B2BPGActivity", "handling redirect URL");
                                    Context context2;
                                    String packageName2;
                                    if (b2BPGActivity.d != null && (context2 = sm.d_2.a) != null) {
                                        packageName2 = context2.getPackageName();
                                    } else {
                                        packageName2 = null;
                                    }
                                    String signature2 = b2BPGActivity.d == null ? null : sm.d_2.g();
                                    tm.h_2[] pairs2 = new tm.h_2[3];
                                    pairs2[0] = new tm.h_2<>("url", str2);
                                    pairs2[1] = new tm.h_2<>("merchantAppId", packageName2 == null ? "" : packageName2);
                                    pairs2[2] = new tm.h_2<>("merchantPackageSignature", signature2 == null ? "" : signature2);
                                    Map mapOf2 = um.e0_2.f0(pairs2);
                                    try {
                                        jo.d_2 buffer2 = sm.e_2.d().d(jo.d_2.class);
                                        us.o_2 parser2 = buffer2.b("B2B_PG_WEBVIEW_OPENING_STARTED");
                                        for (Map.Entry entry2 : (Set<Map.Entry>) mapOf2.entrySet()) {
                                            String key2 = (String) entry2.getKey();
                                            parser2.b(entry2.getValue(), key2);
                                        }
                                        buffer2.a(parser2);
                                    } catch (Exception e2) {
                                        jo.a_2.c(e2, "EventDebug", "error in send event");
                                    }
                                    // A redirect that fails these checks ends in
                                    // ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR, carrying the URL.
                                    if (!on.l_2.y1(str2)) {
                                        // Only https pages on phonepe.com without javascript are opened in the web view
                                        boolean allowed;
                                        if (str2.length() != 0) {
                                            String lowerUrl = str2.toLowerCase(Locale.ROOT);
                                            if (on.l_2.D1(lowerUrl, "https://", false)) {
                                                // new URL throws MalformedURLException for an
                                                // unparseable string. It leaves onChanged through
                                                // sneakyThrow.
                                                String host = new URL(str2).getHost();
                                                if (on.l_2.w1(host, ".phonepe.com")) {
                                                    allowed = !on.p_2.F1(str2.toLowerCase(Locale.ROOT), "javascript");
                                                } else {
                                                    allowed = false;
                                                }
                                            } else {
                                                allowed = false;
                                            }
                                        } else {
                                            allowed = false;
                                        }
                                        if (allowed) {
                                            // 0 is View.VISIBLE.
                                            b2BPGActivity.c_4.setVisibility(0);
                                            b2BPGActivity.b(str2);
                                            return;
                                        }
                                    }
                                    b2BPGActivity.x("ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR", str2);
                                    return;
                                }
                                // A collect-type response opens nothing. It posts ("OK", FALSE) to
                                // g, and if that reaches the a_3 branch below, w is called with
                                // -1.
                                if (on.l_2.x1(str4, "UPI_COLLECT")) {
                                    jo.a_2.a("B2BPGActivity", "handling UPI collect");
                                    try {
                                        jo.d_2 buffer3 = sm.e_2.d().d(jo.d_2.class);
                                        buffer3.a(buffer3.b("B2B_PG_HANDLE_COLLECT"));
                                    } catch (Exception e3) {
                                        jo.a_2.c(e3, "EventDebug", "error in send event");
                                    }
                                    ws.b_2 b2bViewModel = b2BPGActivity.x;
                                    b2bViewModel.g.setValue(new ws.a_2.a_3("OK", Boolean.FALSE));
                                    return;
                                }
                                jo.a_2.b_2 logger = jo.a_2.a;
                                if (logger != null && logger.e(2)) {
                                    Log.w("B2BPGActivity", "Not able to handle intent or redirect URL");
                                }
                            }
                            // Reached when "success" fails, or when none of the intent URL,
                            // redirect or collect cases applied.
                            b2BPGActivity.x("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE", null);
                        }
                    } else if (b2BState instanceof ws.a_2.a_3) {
                        ws.a_2.a_3 result = (ws.a_2.a_3) b2BState;
                        String str6 = result.a;

                        Boolean bool = result.b;
                        Bundle bundle = result.c;
                        Intent intent3 = new Intent();
                        intent3.putExtra("key_txn_result", str6);
                        if (bundle != null) {
                            // The bundle is added after key_txn_result, so a bundle entry with
                            // that key replaces it.
                            intent3.putExtras(bundle);
                        }
                        // 0 equals Activity.RESULT_CANCELED and -1 equals Activity.RESULT_OK. A
                        // null flag counts as not TRUE.
                        if (fn.j_2.a(bool, Boolean.TRUE)) {
                            b2BPGActivity.w(0, intent3);
                        } else {
                            b2BPGActivity.w(-1, intent3);
                        }
                    }
                    return;
                }
                case 2:
                    PaymentSheetActivity.G((en.l_2) this.target, (PaymentSheetViewState) obj);
                    return;
                default:
                    CardDataCollectionFragment.h((CardDataCollectionFragment) this.target, (Boolean) obj);
                    return;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from new URL) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
