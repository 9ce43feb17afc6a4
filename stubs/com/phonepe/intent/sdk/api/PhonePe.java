/*
 * A stand-in for the PhonePe intent SDK, which is not served: the payment intent opens its
 * PhonePePayActivity, which reaches no PhonePe app, so no payment is made.
 */
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

/** The SDK's entry point. */
public final class PhonePe {

    private PhonePe() {
    }

    /** Would set the SDK up for the merchant; there is nothing to set up here. */
    public static void init(Context context, PhonePeEnvironment environment, String merchantId, String appId) {
    }

    /** The intent that opens PhonePe's payment screen for the request. */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName)
            throws PhonePeInitException {
        return new Intent(context, PhonePePayActivity.class).putExtra("data", request.data)
                .putExtra("checksum", request.checksum).putExtra("url", request.url);
    }
}
