/*
 * Once a Facebook access token is ready, starts an asynchronous Graph "me" request whose JSON goes
 * to FacebookLoginCallback. A null token starts nothing.
 */
package app.screens;

import app.bundles.BundleBuilder;
import app.tasks.GraphQuery;
import app.tasks.JsonResponseAdapter;
import com.facebook.AccessToken;
import app.tasks.TokenCallback;

import java.util.Date;

public final class FacebookMeRequest extends TokenCallback {
   public final LoginDecisionFragment user;

   @Override
   public final void onTokenReady(AccessToken token) {
      if (token != null) {
         LoginDecisionFragment fragment = this.user;
         fragment.getClass();
         // The request uses the SDK's current token rather than the argument, which only decides
         // whether to run.
         AccessToken currentToken = AccessToken.getCurrentAccessToken();
         FacebookLoginCallback callback = new FacebookLoginCallback(fragment);
         JsonResponseAdapter adapter = new JsonResponseAdapter(callback, 0);
         GraphQuery query = new GraphQuery(currentToken, "me", null, null, adapter, 32);
         // Limits the response to id, name and email, the fields the callback reads.
         query.parameters = BundleBuilder.bundleOf("fields", "id,name,email");
         query.executeAsync();
      }

   }

   public FacebookMeRequest(LoginDecisionFragment fragment) {
      super();
      this.user = fragment;
   }
}
