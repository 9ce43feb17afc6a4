package net;

import com.android.volley.DefaultRetryPolicy;

/**
 * Volley's DefaultRetryPolicy under the name the app uses, made from a timeout and a retry count
 * with Volley's default backoff multiplier.
 */
public class RetrySettings extends DefaultRetryPolicy {

    public RetrySettings(int initialTimeoutMs, int maxNumRetries) {
        super(initialTimeoutMs, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
