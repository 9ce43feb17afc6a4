package authclient;

/**
 * Play services' internal sign-in helper, which the app only reads once before it handles a
 * sign-in result.
 */
public final class SignInClient {
}
