package app.core;

/**
 * Store update that writes argument under the video quality key. Target must be a UserPreferences
 * and argument a String, or apply throws ClassCastException.
 */
public final class VideoQualityMapper implements vl.d_2 {
   public final Object target;
   public final Object argument;

   public VideoQualityMapper(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object value) {
      UserPreferences prefs = (UserPreferences) this.target;
      String quality = (String) this.argument;
      q3.d_2 snapshot = (q3.d_2) value;
      q3.a_2 editor = snapshot.c();
      editor.e(prefs.videoQualityKey, quality);
      return ql.p_2.d(editor);
   }
}
