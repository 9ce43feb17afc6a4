/*
 * Writes one boolean into a copy of a preferences snapshot, choosing the key by kind, and returns
 * the edited copy through ql.p_2.d. UserPreferences builds it with kind 0 for the upgradable flag
 * and kind 1 for the WhatsApp login flag.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class BooleanFieldMapper implements vl.d_2 {
   public final int kind;
   public final UserPreferences preferences;
   public final boolean value;

   public BooleanFieldMapper(UserPreferences preferences, boolean value, int kind) {
      this.kind = kind;
      this.preferences = preferences;
      this.value = value;
   }

   @Override
   public final Object apply(Object input) {
      // Only 0 selects isUpgradableKey; every other kind, such as the 1 used by markWhatsAppLogin,
      // falls to the default and writes isWhatsAppKey.
      switch (this.kind) {
      case 0: {
         UserPreferences prefs = this.preferences;
         boolean flag = this.value;
         Preferences snapshot = (Preferences) input;
         MutablePreferences editor = snapshot.toMutablePreferences();
         editor.set(prefs.isUpgradableKey, flag);
         return ql.p_2.d(editor);
      }
      default: {
         UserPreferences prefs = this.preferences;
         boolean flag = this.value;
         Preferences snapshot = (Preferences) input;
         MutablePreferences editor = snapshot.toMutablePreferences();
         editor.set(prefs.isWhatsAppKey, flag);
         return ql.p_2.d(editor);
      }
      }
   }
}
