package authapi;

import authclient.SignInClient;

/**
 * Holds the one sign-in helper the sign-in result handler reads.
 */
public final class SignInClients {
    public static final SignInClient client = new SignInClient();

    private SignInClients() {
    }
}
