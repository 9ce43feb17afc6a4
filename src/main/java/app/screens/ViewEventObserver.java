package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The security lock screen's message observer. kind decides both the cast of target and the cast
 * of the value, so a mismatched pair throws ClassCastException.
 */
public final class ViewEventObserver implements Observer {
    public final Object target;
    public final int kind;

    /**
     * kind 0 is SecurityLockFragment with an Event, the only kind the app creates. The other kinds
     * were library screens' observers (PhonePe's B2BPGActivity, Stripe's PaymentSheetActivity and
     * CardDataCollectionFragment) merged into this class; they are left out and do nothing here.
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
