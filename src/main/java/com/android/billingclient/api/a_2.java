package com.android.billingclient.api;

/** A billing result as the app reads it: a is the response code, b the debug message. */
public final class a_2 {

    public final int a;
    public final String b;

    public a_2(BillingResult result) {
        a = result.getResponseCode();
        b = result.getDebugMessage();
    }
}
