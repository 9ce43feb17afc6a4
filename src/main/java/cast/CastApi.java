package cast;

import com.google.android.gms.cast.Cast;

/**
 * Holds the Cast SDK's Cast.Listener under the name the app's cast client uses.
 */
public final class CastApi {
    private CastApi() {
    }

    /**
     * Cast.Listener: told when the receiver application's metadata, status, volume, input or
     * standby state changes, and when it disconnects.
     */
    public static class APIStateMachine extends Cast.Listener {
    }
}
