/*
 * A stand-in for the PhonePe intent SDK, which is not served: the screen that hands a payment
 * request to the PhonePe app. No PhonePe app is reached from here, so no payment is made; the
 * screen closes with RESULT_OK, the flow having ended, and the app asks its backend whether the
 * order was paid.
 */
package com.phonepe.intent.sdk.api;

import android.app.Activity;
import android.os.Bundle;

/** Ends the payment flow without a payment. */
public class PhonePePayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
