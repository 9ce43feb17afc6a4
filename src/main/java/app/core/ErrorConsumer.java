/*
 * On a failed initial preferences read, ends the login subscription, prints the error and still
 * requests the "HD" video quality default.
 */
package app.core;

public final class ErrorConsumer implements vl.c_2 {
   public final UserPreferences preferences;

   public ErrorConsumer(UserPreferences preferences) {
      this.preferences = preferences;
   }

   @Override
   public final void accept(Object value) throws Exception {
      Throwable error = (Throwable) value;
      UserPreferences prefs = this.preferences;
      UserPreferences.disposeSubscription(prefs, prefs.loginDisposable);
      error.printStackTrace();
      this.preferences.setVideoQuality("HD");
   }
}
