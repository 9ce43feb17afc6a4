package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.api.response.KeyValueResponse;

import java.util.Iterator;
import java.util.List;

/**
 * Settings kept in encrypted shared preferences. The long and boolean fields copy stored values
 * once, at construction.
 */
public final class ConfigPreferences {
    public static ConfigPreferences instance;
    public SharedPreferences securePrefs;
    /** securePrefs, under the name the trailer and payment screens read it by. */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public long configFetchedTime = 0L;
    public long lastSubFetchedTime = 0L;
    public boolean familyFilter = false;
    public long lastUpdateCheckedTime = 0L;
    /** The application context, kept so that the background config refresh can reach the request queue. */
    public Context appContext;

    public ConfigPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;

        // If setup fails, the exception is only printed. The fields keep their defaults, and
        // securePrefs and editor stay null.
        try {
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Key names are encrypted with AES256-SIV and values with AES256-GCM.
            this.securePrefs = EncryptedSharedPreferences.create("secret_shared_prefs", masterKeyAlias, appContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            this.preferences = this.securePrefs;
            this.configFetchedTime = this.securePrefs.getLong("configfetched", 0L);
            this.lastSubFetchedTime = this.securePrefs.getLong("lastsubfetched", 0L);
            this.familyFilter = this.securePrefs.getBoolean("familyFilter", false);
            this.lastUpdateCheckedTime = this.securePrefs.getLong("lastUpdateChecked", 0L);
            this.editor = this.securePrefs.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazily creates one shared instance under the class lock. The context passed on later calls
     * is ignored.
     */
    public static ConfigPreferences getInstance(Context context) {
        synchronized (ConfigPreferences.class) {
            if (instance == null) {
                instance = new ConfigPreferences(context);
            }
        }
        return instance;
    }

    /**
     * Each pair is stored as a string. The fetch time is then updated in memory and under
     * "configfetched", even for an empty list. Nothing is stored when setup failed.
     */
    public final void saveConfig(List<KeyValueResponse.KeyValue> response) {
        if (this.editor == null) {
            return;
        }
        Iterator iterator = response.iterator();

        while (iterator.hasNext()) {
            KeyValueResponse.KeyValue data = (KeyValueResponse.KeyValue) iterator.next();
            this.editor.putString(data.key, data.value);
            this.editor.apply();
        }

        long now = this.configFetchedTime = System.currentTimeMillis();
        this.editor.putLong("configfetched", now);
        this.editor.apply();
    }

    public final String getApiHostname() {
        // Returns an empty string when no hostname has been saved or setup failed.
        return this.securePrefs == null ? "" : this.securePrefs.getString("apiHostname", "");
    }

    /** The web domain of share links, as the config stores it under "domain"; empty when unsaved. */
    public final String getDomain() {
        return this.securePrefs == null ? "" : this.securePrefs.getString("domain", "");
    }

}
