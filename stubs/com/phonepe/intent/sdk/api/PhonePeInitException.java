/*
 * A stand-in for the PhonePe intent SDK, which is not served: thrown when the SDK can't be used.
 */
package com.phonepe.intent.sdk.api;

/** The SDK can't be used. */
public class PhonePeInitException extends Exception {
    public PhonePeInitException(String message) {
        super(message);
    }
}
