/*
 * A stand-in for the PhonePe intent SDK, which is not served: no PhonePe app is reached from here,
 * so a payment intent can't be had.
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

    /** The intent that opens PhonePe's payment screen: never available here. */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName)
            throws PhonePeInitException {
        throw new PhonePeInitException("PhonePe is not available");
    }
}
