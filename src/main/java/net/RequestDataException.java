package net;

import com.android.volley.AuthFailureError;

/**
 * Volley's AuthFailureError under the name the app's request overrides declare for their headers,
 * parameters and body.
 */
public class RequestDataException extends AuthFailureError {
}
