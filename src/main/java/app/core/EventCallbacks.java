/*
 * Groups payment, 3-D Secure, preference, view-model and analytics callbacks in one class, with
 * each method casting target to the type its branch needs. accept, apply and onActivityResult pick
 * a branch from kind, and the same kind number means different things in each method, so an
 * instance only works with the method it was created for. Several accept branches start a new
 * subscription and store its subscriber on the view model so it can be disposed later.
 * onHtmlSubmit ignores kind.
 */
package app.core;

import android.database.Cursor;
import android.util.Log;
import androidx.datastore.preferences.core.Preferences;

import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import api.ApiClientHolder;
import api.GetSubscriptionDetailsRequest;
import app.viewmodel.AccountViewModel;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.ListingViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseResultConsumer;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.ResetLoadingOnError;
import app.viewmodel.ViewModelErrorConsumer;
import app.viewmodel.ViewModelUpdater;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;

import wh.j0_2;
import wh.k0_2;
import wh.p0_2;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class EventCallbacks implements vl.d_2, p9.u_2.a_2, f9.e_2, androidx.activity.result.ActivityResultCallback, ThreeDS2WebViewClient.OnHtmlSubmitListener, vl.c_2 {

    public final int kind;

    public final Object target;

    public EventCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void onHtmlSubmit(String s) {
        ChallengeZoneWebView webView = (ChallengeZoneWebView) this.target;
        // Hands the submitted HTML straight to the static helper together with the owning web
        // view.
        ChallengeZoneWebView.a(webView, s);
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 3 routes to the Google Pay launcher; every other kind, including 0, is treated as a
        // payment sheet result.
        switch (kind) {
            default:
                PaymentSheetResultCallback cb = (PaymentSheetResultCallback) target;
                DefaultPaymentSheetLauncher.a(cb, (PaymentSheetResult) result);
                break;

            case 3:
                GooglePayLauncher.ResultCallback callback = (GooglePayLauncher.ResultCallback) target;
                GooglePayLauncher.a(callback, (GooglePayLauncher.Result) result);
                break;
        }
    }

    @Override
    public void accept(Object value) {

        switch (kind) {
            case 0: {
                AccountViewModel viewModel = (AccountViewModel) target;
                String title = (String) value;
                // A null title leaves the existing value in place, but the subscription fetch
                // still starts.
                if (title != null) {
                    viewModel.titleState.set(title);
                }
                ql.d_2 subscription = viewModel.sessionStore.getSubscription();
                ViewModelUpdater success = new ViewModelUpdater(viewModel, 0);
                ViewModelErrorConsumer failure = new ViewModelErrorConsumer(viewModel, 0);
                im.c_2 disp = new im.c_2<>(success, failure);
                subscription.d(disp);
                // Stored on the view model so the fetch can be disposed later.
                viewModel.subscriptionDisposable = disp;
                return;
            }

            case 1: {
                ListingViewModel listing = (ListingViewModel) target;
                String payCycleItem = (String) value;
                listing.getClass();
                // Any value other than paid or free leaves isPaid unchanged, and a null value
                // throws NullPointerException at equals.
                if (payCycleItem.equals("paid")) {
                    listing.isPaid.k(true);
                } else if (payCycleItem.equals("free")) {
                    listing.isPaid.k(false);
                }
                listing.dispose(listing.loadDisposable);
                return;
            }

            case 2: {
                MenuViewModel menu = (MenuViewModel) target;
                String avatarUrl = (String) value;
                // Same flow as case 0, except that the avatar subscription is disposed after the
                // subscription fetch starts.
                if (avatarUrl != null) {
                    menu.avatarField.set(avatarUrl);
                }
                ql.d_2 subscription = menu.selectedAccount.getSubscription();
                ViewModelUpdater success = new ViewModelUpdater(menu, 2);
                ViewModelErrorConsumer failure = new ViewModelErrorConsumer(menu, 2);
                im.c_2 disp = new im.c_2<>(success, failure);
                subscription.d(disp);
                menu.subscriptionDisposable = disp;
                menu.dispose(menu.avatarDisposable);
                return;
            }

            case 3: {
                PurchaseViewModel purchase = (PurchaseViewModel) target;
                // The token is saved before the request is built, because the request arguments
                // read it back from paymentToken.
                purchase.paymentToken = (String) value;
                purchase.dispose(purchase.paymentEvents);
                // Loading is switched on before the request starts; ResetLoadingOnError is the
                // callback that handles failure.
                purchase.loadingLiveData.postValue(Boolean.TRUE);
                ApiClientHolder clientHolder = purchase.repository;
                String id = purchase.planId;
                String code = purchase.paymentToken;
                clientHolder.getClass();
                GetSubscriptionDetailsRequest request = new GetSubscriptionDetailsRequest(clientHolder, id, code);
                int bufferSize = ql.d_2.a;
                // The request is wrapped and then subscribed with PurchaseResultConsumer for
                // results and ResetLoadingOnError for errors, and the subscriber is kept in
                // paymentDisposable.
                ql.d_2 single = new bm.c_2<>(request);
                PurchaseResultConsumer payData = new PurchaseResultConsumer(purchase);
                ResetLoadingOnError callback = new ResetLoadingOnError(purchase);
                im.c_2 d = new im.c_2<>(payData, callback);
                single.d(d);
                purchase.paymentDisposable = d;
                return;
            }

            case 4: {
                ItemsViewModel items = (ItemsViewModel) target;
                String data = (String) value;
                if (data != null) {
                    // hasResult becomes true exactly when a non-null string arrived; the load
                    // subscription is disposed afterwards in both cases.
                    items.hasResult.k(true);
                } else {
                    items.hasResult.k(false);
                }
                items.dispose(items.loadDisposable);
                return;
            }

            case 5: {
                wh.e_2 lifecycle = (wh.e_2) target;
                Throwable error = (Throwable) value;
                // The error itself is ignored; only the stored reference is cleared.
                lifecycle.d = null;
                return;
            }

            case 6: {
                p0_2 datastore = (p0_2) target;
                lj.e_2 gaiaData = (lj.e_2) value;
                // Once the device is marked as a test device, later fetches are ignored entirely,
                // including the fresh-install counter.
                if (datastore.b) {
                    return;
                } else {
                    // after five fetches the install no longer counts as fresh
                    if (datastore.c) {
                        // Example: with d at 4 and c true, this call makes d equal 5, clears c and
                        // persists fresh_install false, so counting stops.
                        ++datastore.d;
                        if (datastore.d >= 5) {
                            datastore.c = false;
                            datastore.a.b("fresh_install", false);
                        }
                    }

                    Iterator campaigns = gaiaData.K().iterator();

                    while (campaigns.hasNext()) {
                        kj.b_2 logResolver = (kj.b_2) campaigns.next();
                        // The first campaign whose K() is true marks the device and persists
                        // test_device true, and the scan stops there; if no campaign matches,
                        // nothing changes.
                        if (logResolver.K()) {
                            datastore.b = true;
                            datastore.a.b("test_device", true);
                            b1.g_2.P("Setting this device as a test device");
                            return;
                        }
                    }

                    return;
                }
            }

            default: {
                k0_2 watcher = (k0_2) this.target;
                j0_2 event = (j0_2) value;
                j0_2 initial = k0_2.d;
                watcher.getClass();
                // Replaces c with a value built from the new event by ql.h_2.d.
                watcher.c = ql.h_2.d(event);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Only kinds 0 and 1 have cases here; any other kind takes the session-event encoding
        // path.
        switch (kind) {
            default: {
                aj.j_2 eventLogger = (aj.j_2) this.target;
                aj.r_2 data = (aj.r_2) value;
                ih.d_2 sessionEvents = aj.s_2.a;
                sessionEvents.getClass();
                StringWriter sessionEvent = new StringWriter();
                try {
                    // An IOException is swallowed, so whatever text was written so far, possibly
                    // none, is still logged and returned.
                    sessionEvents.a(data, sessionEvent);
                } catch (IOException e) {
                }

                String sessionData = sessionEvent.toString();
                fn.j_2.d(sessionData, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: " + sessionData);
                // Returned as bytes in the charset held by on.a_2.b.
                byte[] sesData = sessionData.getBytes(on.a_2.b);
                fn.j_2.d(sesData, "this as java.lang.String).getBytes(charset)");
                return sesData;
            }

            case 0:
                UserPreferences userPreferences = (UserPreferences) this.target;
                Preferences prefs = (Preferences) value;
                // Null when the family-filter entry is absent.
                return prefs.get(userPreferences.familyFilterKey);

            case 1:
                p9.u_2 store = (p9.u_2) this.target;
                Cursor cursor = (Cursor) value;
                f9.b_2 encoding = p9.u_2.f;
                // Same row format as the other cursor callback: an int in column 0 and a string in
                // column 1, with each row marked MAX_RETRIES_REACHED; the result is null.
                while (cursor.moveToNext()) {
                    int time = cursor.getInt(0);
                    String cid = cursor.getString(1);
                    store.i(time, l9.c_2.a_2.MAX_RETRIES_REACHED, cid);
                }
                return null;
        }
    }

}
