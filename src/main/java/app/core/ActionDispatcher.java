/*
 * Adapts one target object to four callback interfaces, casting the object given at construction
 * to whatever type each method needs, so an instance must be built with a target that matches the
 * method that will actually be called. Only onActivityResult looks at kind; apply, invoke and test
 * ignore it.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import t9.i1_2;

public final class ActionDispatcher implements vl.d_2, ub.n_2.a_2, vl.e_2, androidx.activity.result.ActivityResultCallback {

    /**
     * Read only by onActivityResult: 4 selects the Google Pay path, and any other value selects
     * the payment sheet path.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        UserPreferences userPreferences = (UserPreferences) target;
        Preferences prefs = (Preferences) obj;
        // Returns the stored access token, or null when the key is absent from the snapshot.
        return prefs.get(userPreferences.accessTokenKey);
    }

    @Override
    public final void invoke(Object obj) {
        t9.e_2 view = (aa.f_2) target;
        i1_2.b_2 sessionContext = (i1_2.b_2) obj;
        i1_2.a_2 catType = aa.f_2.A;
        sessionContext.j(1, view.f0());
    }

    @Override
    public final boolean test(Object obj) {
        wh.u_2 dialogFactory = (wh.u_2) target;
        kj.b_2 media = (kj.b_2) obj;

        boolean inWindow;
        // When this flag is set, the window check is skipped and every campaign passes, including
        // types other than 1 and 2.
        if (!dialogFactory.k.b) {
            long start;
            long end;
            zh.a_2 clock = dialogFactory.d;
            // only campaigns of type 1 or 2 carry a start/end window
            if (x.g_2.b(media.L(), 1)) {
                start = media.O().K();
                end = media.O().H();
            } else if (x.g_2.b(media.L(), 2)) {
                start = media.J().K();
                end = media.J().H();
            } else {
                return false;
            }

            long now = clock.a();
            // Both bounds are exclusive: with start 100 and end 200, a now of 100 or 200 yields
            // false, while 150 yields true.
            inWindow = now > start && now < end;
        } else {
            inWindow = true;
        }

        return inWindow;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 4:
                GooglePayLauncher.ResultCallback cb = (GooglePayLauncher.ResultCallback) target;
                GooglePayLauncher.b(cb, (GooglePayLauncher.Result) obj);
                return;
            default:
                PaymentSheetResultCallback callback = (PaymentSheetResultCallback) target;
                DefaultPaymentSheetLauncher.b(callback, (PaymentSheetResult) obj);
                return;
        }
    }
}
