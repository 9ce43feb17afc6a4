package app.core;

/**
 * Store update that always writes true under the phone key. This class offers no way to clear the
 * flag.
 */
public final class PhoneFlagMapper implements vl.d_2 {
   public final UserPreferences preferences;
   public final boolean value;

   public PhoneFlagMapper(UserPreferences preferences) {
      this.preferences = preferences;
      this.value = true;
   }

   @Override
   public final Object apply(Object input) {
      UserPreferences prefs = this.preferences;
      boolean flag = this.value;
      q3.d_2 snapshot = (q3.d_2) input;
      q3.a_2 editor = snapshot.c();
      editor.e(prefs.isPhoneKey, flag);
      return ql.p_2.d(editor);
   }
}
