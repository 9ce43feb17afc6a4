package app.screens;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

/**
 * The login screen's Facebook login callback: outer is the screen that receives the profile's
 * fields. A cancelled login only ends the progress that the tap started.
 */
public abstract class ProfileOwner implements FacebookCallback<LoginResult> {
    public final LoginDecisionFragment outer;

    public ProfileOwner(LoginDecisionFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel() {
        outer.viewModel10.loading.setValue(false);
    }
}
