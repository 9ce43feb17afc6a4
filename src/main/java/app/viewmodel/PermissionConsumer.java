/*
 * Handles SignupViewModel's register or login reply. It clears loading and reports a failed
 * wrapper. A code-0 reply without the error flag has its account fields copied into userSession,
 * the flag set for its sign-in type, and that type published on loginTypeLiveData. A non-zero code
 * goes to showErrorCode and an error flag to showMessage.
 */
package app.viewmodel;

import android.util.Log;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.api.response.LoginResponse;
import vl.Consumer;

public final class PermissionConsumer implements Consumer {
   public final SignupViewModel owner;

   public PermissionConsumer(SignupViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      ResultWrapper resultWrapper = (ResultWrapper) o;
      // Cleared before the reply is read, so the progress bar stops on every outcome.
      owner.loading.setValue(Boolean.FALSE);

      BaseViewModel baseViewModel = owner;
      LoginResponse response = null;

      if (resultWrapper.isSuccess()) {
         response = (LoginResponse) resultWrapper.value;
      } else {
         baseViewModel.showError((Throwable) resultWrapper.value);
      }

      if (response != null) {
         int code = response.code;
         if (code == 0) {
            if (!response.error) {

               owner.userSession.setName(response.loginData.name);
               owner.userSession.setEmail(response.loginData.email);
               owner.userSession.setUserId(response.loginData.userId);
               owner.userSession.setAccessToken(response.loginData.accessToken);
               owner.userSession.setProfilePic(response.loginData.profilePic);
               owner.userSession.setProfileImageLastUpdated(response.loginData.profileImageLastUpdatedTime);
               owner.userSession.setSubscriptionType(response.loginData.subscriptionType);
               owner.userSession.setSubscriptionStartDate(response.loginData.subscriptionStartDate);
               owner.userSession.setSubscriptionEndDate(response.loginData.subscriptionEndDate);
               owner.userSession.setSubscriptionPackage(response.loginData.subscriptionPackage);
               owner.userSession.setIsUpgradableFlag(response.loginData.upgradable);

               // Only google, facebook, the e-mail login (acmeflix) and phone set a login flag. Any
               // other type is logged and is still published below.
               switch (response.loginData.permission) {
                  case "google":
                     owner.userSession.setGoogleLogin(true);
                     break;
                  case "facebook":
                     owner.userSession.setFacebookLogin(true);
                     break;
                  case "acmeflix":
                     owner.userSession.setEmailLogin(true);
                     break;
                  case "phone":
                     owner.userSession.setPhoneLogin();
                     break;
                  default:
                     Log.e("TAG", "onChanged: this permission not allowed ");
               }
               // Posted for every permission string, including one the switch did not recognise.
               owner.loginTypeLiveData.setValue(new Event<>(response.loginData.permission));

            } else {
               owner.showMessage(response.message);
            }
         } else {
            owner.showErrorCode(code);
         }
      }
      // Runs on every path, the same clean-up of pendingRequest as SignupErrorConsumer's.
      if (owner.pendingRequest != null && !owner.pendingRequest.f()) {
         jm.g_2.f(owner.pendingRequest);
      }
   }
}
