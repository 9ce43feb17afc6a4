/*
 * Handles the Graph "me" response for a Facebook sign-in. It copies id, name and email onto the
 * LoginDecisionFragment and shows the name in a toast. It then resolves the country code and calls
 * socialLogin with the provider "facebook" and the device's ANDROID_ID.
 */
package app.screens;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import animation.listeners.AppUtils;
import app.tasks.GraphQuery;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginCallback implements GraphQuery.JsonCallback {
   public final LoginDecisionFragment owner;

   @Override
   public final void onCompleted(JSONObject response) {
      // A failed Graph request has no JSON: there is no profile to sign in with.
      if (response == null) {
         owner.viewModel10.loading.setValue(false);
         return;
      }
      try {
         LoginDecisionFragment fragment = this.owner;
         // A missing "id" throws JSONException, which skips the rest of the block; socialLogin
         // below still runs with whatever fields the fragment already holds.
         String id = response.getString("id");
         fragment.facebookId = id;
         // Name and email are optional; an absent key leaves the fragment's previous value in
         // place.
         if(response.has("name")) {
            String name = response.getString("name");
            this.owner.userName = name;
         }

         if(response.has("email")) {
            String email = response.getString("email");
            this.owner.userEmail = email;
         }

         LoginDecisionFragment current = this.owner;
         Context context = current.activity;
         String userName = current.userName;
         // 0 is Toast.LENGTH_SHORT.
         Toast.makeText(context, userName, 0).show();
      } catch (JSONException e) {
         e.printStackTrace();
      }

      LoginDecisionFragment target = this.owner;
      AppUtils.resolveCountryCode(target.activity);
      ContentResolver resolver = this.owner.activity.getContentResolver();
      // "android_id" is Settings.Secure.ANDROID_ID, sent as the device identifier.
      String androidId = Settings.Secure.getString(resolver, "android_id");
      LoginDecisionFragment loginFragment = this.owner;
      loginFragment.viewModel10.socialLogin(loginFragment.userName, loginFragment.userEmail, null, "facebook", loginFragment.facebookId, androidId);
   }

   public FacebookLoginCallback(LoginDecisionFragment owner) {
      this.owner = owner;
   }
}
