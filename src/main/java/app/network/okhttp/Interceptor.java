package app.network.okhttp;

/**
 * Told the outcome of an OkHttp call by AsyncApiCallback, on the main thread: the response body,
 * or the HTTP status (-1 when there was no response) and an error text.
 */
public interface Interceptor {
    void onSuccess(String body);

    void onError(int code, String message);
}
