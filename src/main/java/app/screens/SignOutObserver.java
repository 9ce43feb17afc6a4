/*
 * Routes one-shot menu events from MoreFragment's view model. Each event's Integer is consumed,
 * and a null result does nothing; otherwise the value opens a MoreActivity screen, starts login,
 * or signs out. Signing out, value 8, ends the Google and Facebook sessions and shows a toast. It
 * then resets the stored session to a signed-out free user and updates the observable login and
 * subscription flags.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.callback.Event;
import app.viewmodel.MenuViewModel;

public final class SignOutObserver implements Observer {
  public final MoreFragment fragment;

  public SignOutObserver(MoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    Integer consumedFlag = (Integer) ((Event) o).consume();
    if (consumedFlag != null) {
      int flag = consumedFlag.intValue();
      switch (flag) {
        case 1:
        case 2:
        case 4:
        case 5:
        case 6:
        case 13:
        case 15:
          fragment.openMoreActivity(flag);
          break;
        case 3:
          // Value 3 needs a signed-in user: it opens screen 3 when isLoggedIn is true, and
          // otherwise launches login.
          if (fragment.menuViewModel.isLoggedIn.get()) {
            fragment.openMoreActivity(3);
            break;
          }
          fragment.launchLoginActivity();
          break;
        case 7:
          fragment.launchLoginActivity();
          break;
        case 8:
          {
            new SignOutHelper();
            Context context = fragment.getContext();
            GoogleSignInClient signInClient = fragment.googleSignInClient;
            // Google sign-out completes asynchronously; the steps below run at once without
            // waiting for it, and the cast requires the fragment's context to be an Activity.
            signInClient.signOut().addOnCompleteListener((Activity) context, new SignOutCompleteListener(context));
            Context toastContext = fragment.getContext();
            LoginManager.getInstance().logOut();
            Toast.makeText(toastContext, " log out Successful", Toast.LENGTH_SHORT).show();
            // Reset the stored session to a signed-out, free user
            MenuViewModel menuViewModel = fragment.menuViewModel;
            menuViewModel.userPreferences.setLoggedIn(false);
            menuViewModel.userPreferences.clearSession();
            menuViewModel.userPreferences.setSubscribed(false);
            menuViewModel.userPreferences.setPremium(false);
            menuViewModel.userPreferences.setAccessToken(null);
            menuViewModel.userPreferences.setUserId(null);
            // The plan goes back to "free" with an expiry time of 0.
            menuViewModel.userPreferences.setPlanType("free");
            menuViewModel.userPreferences.setExpiryTime(0L);
            // The observable fields are updated as well as the stored preferences, so views bound
            // to them show the signed-out state.
            menuViewModel.isLoggedIn.set(false);
            menuViewModel.isSubscribed.set(false);
            break;
          }
        default:
          break;
      }
    }
  }
}
