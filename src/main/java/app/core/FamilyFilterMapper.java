/*
 * Serves two unrelated roles over one target slot. Built with the UserPreferences constructor,
 * apply writes the family filter flag into a preferences copy. Built with the callback
 * constructor, onResponse forwards the flag, the callback and the shown result to PhonePe.irjuc.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.ShowPhonePeCallback;

public final class FamilyFilterMapper implements vl.d_2, ShowPhonePeCallback {
   public final boolean enabled;
   public final Object target;

   public FamilyFilterMapper(UserPreferences preferences, boolean enabled) {
      this.target = preferences;
      this.enabled = enabled;
   }

   public FamilyFilterMapper(boolean enabled, ShowPhonePeCallback callback) {
      this.enabled = enabled;
      this.target = callback;
   }

   @Override
   public final Object apply(Object value) {
      // Works only for objects built with the UserPreferences constructor; otherwise the cast
      // throws ClassCastException.
      UserPreferences prefs = (UserPreferences) this.target;
      boolean flag = this.enabled;
      Preferences snapshot = (Preferences) value;
      MutablePreferences editor = snapshot.toMutablePreferences();
      editor.set(prefs.familyFilterKey, flag);
      return ql.p_2.d(editor);
   }

   @Override
   public final void onResponse(boolean shown) {
      // Likewise works only after the callback constructor.
      PhonePe.irjuc(this.enabled, (ShowPhonePeCallback) this.target, shown);
   }
}
