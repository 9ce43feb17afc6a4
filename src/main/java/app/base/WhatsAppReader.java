package app.base;

import app.core.PreferenceReader;
import app.core.UserPreferences;

/** Reads the isWhatsAppKey entry of a user preferences snapshot. */
public final class WhatsAppReader extends PreferenceReader {
    public WhatsAppReader(UserPreferences preferences, int kind) {
        super(preferences.isWhatsAppKey);
    }
}
