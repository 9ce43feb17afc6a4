/*
 * Defines four shared ClientKey constants, each its own instance, and runs a static initializer
 * when the class first loads.
 */
package cast2;

import com.google.android.gms.common.api.Api.ClientKey;

import com.google.android.gms.common.api.Api.Client;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public final class CastClients {
    public static final ClientKey<Client> controllerKey = new ClientKey<>();
    public static final ClientKey<Client> dualClientKey = new ClientKey<>();
    public static final ClientKey<Client> secondClientKey = new ClientKey<>();
    public static final ClientKey<Client> serviceKey = new ClientKey<>();

    static {
        // The keys, charset and namespace created here are not kept.
        new ClientKey<>();
        new ClientKey<>();
        // Charset.forName can throw either caught exception for a bad or unsupported name; both
        // are swallowed so class loading continues.
        try {
            Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
        }
        "urn:x-cast:".concat("com.google.cast.multizone");
    }
}
