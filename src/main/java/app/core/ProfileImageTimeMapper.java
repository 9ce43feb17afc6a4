package app.core;

/**
 * Store update that writes the given timestamp under profileImageLastUpdated and returns the
 * editor wrapped by ql.p_2.d.
 */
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
      q3.d_2 snapshot = (q3.d_2) value;
      q3.a_2 editor = snapshot.c();
      editor.e(prefs.profileImageLastUpdatedKey, time);
      return ql.p_2.d(editor);
   }
}
