package r4;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Security-crypto's MasterKeys under the name the app uses: a is AES256_GCM_SPEC and getOrCreate. */
public final class b_2 {
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;

    private b_2() {
    }

    public static String a(KeyGenParameterSpec spec) throws GeneralSecurityException, IOException {
        return MasterKeys.getOrCreate(spec);
    }
}
