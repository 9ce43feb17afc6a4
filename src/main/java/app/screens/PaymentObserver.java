/*
 * Handles the outcome event of a payment. It keeps an int type and an untyped target, and only
 * type 0 does any work: it treats the target as PaymentConfirmationFragment and the value as
 * Event<Boolean>. A true outcome logs the purchase and ends the activity with RESULT_OK. False
 * ends it with result code -5, and null leaves the screen as it is.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.callback.Event;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

final class PaymentObserver implements Observer
{
    /**
     * Selects the branch taken in onChanged; PaymentConfirmationFragment passes 0.
     */
    private final int type;
    final Object target;

    PaymentObserver(Object paymentConfirmationFragment, int i) {
        type = i;
        target = paymentConfirmationFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0:
                PaymentConfirmationFragment paymentConfirmationFragment = (PaymentConfirmationFragment) target;
                Event event = (Event) obj;
                Boolean bool = (Boolean) event.consume();
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // The amount is divided by 100 before logging. That same quotient, as a
                        // string, goes to both purchase loggers and is parsed back to a double for
                        // the analytics event.
                        paymentConfirmationFragment.logPurchaseFacebook(paymentConfirmationFragment.order.packageId, "" + (paymentConfirmationFragment.order.amount / 100), paymentConfirmationFragment.order.currency);
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        sb.append(paymentConfirmationFragment.order.amount / 100);
                        paymentConfirmationFragment.logPurchaseFirebase(sb.toString(), paymentConfirmationFragment.order.orderId, paymentConfirmationFragment.order.currency);
                        AppCompatActivity appCompatActivity = paymentConfirmationFragment.activity;
                        String str = paymentConfirmationFragment.order.currency;
                        double parseDouble = Double.parseDouble("" + (paymentConfirmationFragment.order.amount / 100));
                        Bundle bundle = new Bundle();
                        bundle.putDouble("value", parseDouble);
                        bundle.putString("currency", str);
                        // Firebase Analytics receives a custom purchase_stripe event with value
                        // and currency parameters.
                        FirebaseAnalytics.getInstance(appCompatActivity).logEvent("purchase_stripe", bundle);
                        Intent intent = new Intent();
                        intent.putExtra("type", 3);
                        // -1 is Activity.RESULT_OK, and the caller receives the extra "type" set
                        // to 3.
                        paymentConfirmationFragment.activity.setResult(-1, intent);
                        paymentConfirmationFragment.activity.finish();
                    } else {
                        // No extras accompany this failure code.
                        paymentConfirmationFragment.activity.setResult(-5);
                        paymentConfirmationFragment.activity.finish();
                    }
                }
                break;

            case 1:
                // A payment library handler merged in by the shrinker; the app never uses it.
                break;

            default:
                // A payment library handler merged in by the shrinker; the app never uses it.
                break;
        }
    }
}
