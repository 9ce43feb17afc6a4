/*
 * Sets isPhoneKey to true in a copy of the preferences snapshot and returns it through ql.p_2.d,
 * for setPhoneLogin.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class PhoneFlagMapper implements vl.d_2 {
   public final UserPreferences preferences;
   public final boolean value;

   public PhoneFlagMapper(UserPreferences preferences) {
      this.preferences = preferences;
      // The flag is fixed at true, so this mapper cannot clear the phone login.
      this.value = true;
   }

   @Override
   public final Object apply(Object input) {
      UserPreferences prefs = this.preferences;
      boolean flag = this.value;
      Preferences snapshot = (Preferences) input;
      MutablePreferences editor = snapshot.toMutablePreferences();
      editor.set(prefs.isPhoneKey, flag);
      return ql.p_2.d(editor);
   }
}
