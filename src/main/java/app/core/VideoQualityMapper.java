/*
 * Writes a video quality string into a copy of the preferences snapshot for setVideoQuality,
 * including the "HD" default that the load consumers request.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class VideoQualityMapper implements vl.d_2 {
   public final Object target;
   public final Object argument;

   public VideoQualityMapper(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object value) {
      // The fields are typed Object, so a wrong target or argument fails only here, with
      // ClassCastException.
      UserPreferences prefs = (UserPreferences) this.target;
      String quality = (String) this.argument;
      Preferences snapshot = (Preferences) value;
      MutablePreferences editor = snapshot.toMutablePreferences();
      editor.set(prefs.videoQualityKey, quality);
      return ql.p_2.d(editor);
   }
}
