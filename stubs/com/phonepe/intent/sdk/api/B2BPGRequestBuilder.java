/*
 * A stand-in for the PhonePe intent SDK, which is not served: builds a payment request.
 */
package com.phonepe.intent.sdk.api;

/** Builds a B2BPGRequest. */
public class B2BPGRequestBuilder {
    private String data;
    private String checksum;
    private String url;

    public B2BPGRequestBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public B2BPGRequestBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public B2BPGRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public B2BPGRequest build() {
        return new B2BPGRequest(data, checksum, url);
    }
}
