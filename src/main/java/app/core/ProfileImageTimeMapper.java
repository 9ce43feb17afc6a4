/*
 * Stores a timestamp under profileImageLastUpdatedKey in a copy of the preferences snapshot, for
 * setProfileImageLastUpdated.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ProfileImageTimeMapper implements vl.d_2 {
   public final UserPreferences preferences;
   public final long timestamp;

   public ProfileImageTimeMapper(UserPreferences preferences, long timestamp) {
      this.preferences = preferences;
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object value) {
      UserPreferences prefs = this.preferences;
      long time = this.timestamp;
      Preferences snapshot = (Preferences) value;
      MutablePreferences editor = snapshot.toMutablePreferences();
      // The long is written as given, with no range check, so its unit is whatever the caller
      // passes; other keys stay as they are in the snapshot.
      editor.set(prefs.profileImageLastUpdatedKey, time);
      return ql.p_2.d(editor);
   }
}
