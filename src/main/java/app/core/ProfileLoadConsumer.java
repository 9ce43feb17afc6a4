package app.core;

import androidx.datastore.preferences.core.Preferences;

public final class ProfileLoadConsumer implements vl.c_2 {
   public final UserPreferences preferences;

   public ProfileLoadConsumer(UserPreferences preferences) {
      this.preferences = preferences;
   }

   // Ends the initial load subscription and falls back to "HD" when no video quality is stored.
   @Override
   public final void accept(Object value) throws Exception {
      Preferences snapshot = (Preferences) value;
      UserPreferences prefs = this.preferences;
      // Disposes the load subscription first, whether or not any data came back.
      UserPreferences.disposeSubscription(prefs, prefs.loginDisposable);
      if (snapshot != null) {
         // A snapshot that lacks a video quality gets the same "HD" default as a missing snapshot.
         if (snapshot.get(this.preferences.videoQualityKey) == null) {
            this.preferences.setVideoQuality("HD");
         }
      } else {
         this.preferences.setVideoQuality("HD");
      }
   }
}
