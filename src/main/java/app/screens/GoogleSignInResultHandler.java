/*
 * Handles the Google sign-in activity result: it turns the returned intent into a task that either
 * succeeds with an account or fails with an API exception. On success it sends the account's name,
 * email, photo, id and the device's android_id to the login view model. On failure it shows a
 * toast and clears the loading flag.
 */
package app.screens;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import animation.listeners.AppUtils;
import apierror.SignInException;
import authapi.SignInClients;
import authclient.SignInClient;
import authresult.SignInResult;
import helpers.ContentConverters;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInResultHandler implements ActivityResultCallback {
    public final LoginDecisionFragment host;

    public GoogleSignInResultHandler(LoginDecisionFragment loginDecisionFragment) {
        this.host = loginDecisionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.getData();
        SignInClient signInClient = SignInClients.client;
        String photoUrl = null;
        SignInResult signInResult;
        // A null intent, or an intent with neither extra, gives a null result, which becomes an
        // internal-error failure below.
        if (intent != null && (intent.hasExtra("googleSignInStatus") || intent.hasExtra("googleSignInAccount"))) {
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
            // a returned account counts as success regardless of the status extra
            Status status = account != null ? Status.RESULT_SUCCESS : statusExtra;
            signInResult = new SignInResult(account, status);
        } else {
            signInResult = null;
        }
        // There are three failure routes and one success route. A null result fails with an
        // internal error, and a non-success status fails with that status. A success status with a
        // null account also fails with that status, and only success with an account gives a task
        // holding the account.
        Task<?> task = signInResult == null ? Tasks.forException(ContentConverters.toApiException(Status.RESULT_INTERNAL_ERROR)) : signInResult.status.isSuccess() ? signInResult.account != null ? Tasks.forResult(signInResult.account) : Tasks.forException(ContentConverters.toApiException(signInResult.status)) : Tasks.forException(ContentConverters.toApiException(signInResult.status));
        LoginDecisionFragment loginDecisionFragment = this.host;
        int defaultIndex = LoginDecisionFragment.DEFAULT_INDEX;
        loginDecisionFragment.getClass();
        try {
            // getResult rethrows a failed task's exception as SignInException, so every failure
            // route lands in the catch.
            GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) task.getResult(SignInException.class);
            String str = googleSignInAccount2.getDisplayName();
            String str2 = googleSignInAccount2.getEmail();
            String str3 = googleSignInAccount2.getId();
            // The photo URL is sent only when it is present and URLUtil accepts it; otherwise null
            // goes to the view model.
            if (googleSignInAccount2.getPhotoUrl() != null && URLUtil.isValidUrl(googleSignInAccount2.getPhotoUrl().toString())) {
                photoUrl = googleSignInAccount2.getPhotoUrl().toString();
            }
            AppUtils.prepareActivity(loginDecisionFragment.activity);
            // The Secure.ANDROID_ID setting is passed as the device identifier with the "google"
            // provider name.
            String string = Settings.Secure.getString(loginDecisionFragment.activity.getContentResolver(), "android_id");
            loginDecisionFragment.viewModel10.loginWithProvider(str, str2, photoUrl, "google", str3, string);
        } catch (SignInException e2) {
            // The toast shows "SignIn Failed" followed by the exception text, and loading is set
            // to false so the progress state ends.
            e2.printStackTrace();
            StringBuilder message = android.support.v4.media.b_2.j("SignIn Failed");
            message.append(e2.toString());
            Toast.makeText(loginDecisionFragment.getContext(), message.toString(), 0).show();
            loginDecisionFragment.viewModel10.loading.setValue(false);
        }
    }
}
