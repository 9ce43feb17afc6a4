package cast2;

import api.ApiDefinition.ClientKey;

import com.google.android.gms.internal.cast.zzbz;
import com.google.android.gms.internal.cast.zzcb;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Client keys for the cast APIs, created once when the class loads.
 */
public final class CastClients {
    public static final ClientKey<CastOptions> controllerKey = new ClientKey<>();
    public static final ClientKey<zzcb> dualClientKey = new ClientKey<>();
    public static final ClientKey<zzbz> secondClientKey = new ClientKey<>();
    public static final ClientKey<CastRemoteDisplayOptions> serviceKey = new ClientKey<>();

    static {
        // The keys, charset and namespace created here are not kept.
        new ClientKey<>();
        new ClientKey<>();
        try {
            // A missing UTF-8 charset is caught and ignored, so class loading never fails here.
            Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
        }
        "urn:x-cast:".concat("com.google.cast.multizone");
    }
}
