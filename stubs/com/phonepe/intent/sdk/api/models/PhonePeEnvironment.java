/*
 * A stand-in for the PhonePe intent SDK, which is not served: the environment it talks to.
 */
package com.phonepe.intent.sdk.api.models;

/** The PhonePe environment. */
public enum PhonePeEnvironment {
    SANDBOX,
    RELEASE
}
