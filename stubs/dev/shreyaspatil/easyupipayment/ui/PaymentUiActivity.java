/*
 * A stand-in for the UPI payment library (EasyUpiPayment), which is not served: the screen that
 * hands a payment to a UPI app. No UPI app is reached from here, so the payment is reported as
 * cancelled and the screen closes.
 */
package dev.shreyaspatil.easyupipayment.ui;

import android.app.Activity;
import android.os.Bundle;

import upi.PaymentContext;

/** Reports the payment as cancelled and closes. */
public class PaymentUiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PaymentContext.listener != null) {
            PaymentContext.listener.onPaymentCancelled();
        }
        finish();
    }
}
