/*
 * A stand-in for the PhonePe intent SDK, which is not served: a payment request.
 */
package com.phonepe.intent.sdk.api;

/** A payment request: its base64 body, checksum and API path. */
public class B2BPGRequest {
    public final String data;
    public final String checksum;
    public final String url;

    public B2BPGRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
