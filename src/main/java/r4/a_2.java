package r4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Security-crypto's EncryptedSharedPreferences factory and schemes under the names the app uses;
 * the preferences it makes are the library's own.
 */
public final class a_2 {
    /** The file name, which R8 folded into the one call; this one is chosen here. */
    public static final String FILE_NAME = "secret_shared_prefs";

    private a_2() {
    }

    public static SharedPreferences a(String masterKeyAlias, Context context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException, IOException {
        return EncryptedSharedPreferences.create(FILE_NAME, masterKeyAlias, context, keyScheme, valueScheme);
    }

    /** The key encryption schemes. */
    public static final class b_2 {
        public static final EncryptedSharedPreferences.PrefKeyEncryptionScheme AES256_SIV =
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;

        private b_2() {
        }
    }

    /** The value encryption schemes. */
    public static final class c_2 {
        public static final EncryptedSharedPreferences.PrefValueEncryptionScheme AES256_GCM =
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;

        private c_2() {
        }
    }
}
