package com.galrano.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import app.screens.LoginDecisionFragment;
import app.screens.MoreFragment;
import backend.Backend;
import backend.Catalogue;
import start.Host;

/** The sign-ins that the tests make as a user would: by e-mail from More's "Log in now", or as Google answers. */
final class SignIn {
    final Catalogue.User user;
    final MainActivity main;
    final MoreFragment more;

    private SignIn(Catalogue.User user, MainActivity main, MoreFragment more) {
        this.user = user;
        this.main = main;
        this.more = more;
    }

    /**
     * Signs a new user in by e-mail from the More tab's "Log in now", after logging out the user of
     * an earlier test (the session store outlives a test).
     */
    static SignIn byEmail(String name, String email) throws Exception {
        Host.start();
        Catalogue.User user = Backend.instance.catalogue.newUser(name, email);
        user.permission = "acmeflix";
        user.password = "pass-1";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.run(2000);
        main.bottomNav.setSelectedItemId(R.id.more);
        Host.run(500);
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area);
        if (more.menuViewModel.isLoggedIn.get()) {
            more.getView().findViewById(R.id.tv_logout).performClick();
            Host.run(1000);
        }
        more.binding.mButton.performClick();
        Host.run(300);
        Intent loginIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        Host.run(500);
        View options = login.getSupportFragmentManager().findFragmentById(R.id.nav_view_area_login).getView();
        ((TextView) options.findViewById(R.id.email_or_phone)).setText(email);
        options.findViewById(R.id.login_register_user).performClick();
        Host.run(500);
        View form = login.getSupportFragmentManager().findFragmentById(R.id.nav_view_area_login).getView();
        ((TextView) form.findViewById(R.id.login_password)).setText("pass-1");
        form.findViewById(R.id.login_submit).performClick();
        Host.run(1500);
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        Host.run(1500);
        return new SignIn(user, main, more);
    }

    /**
     * A sign-in as the app makes it once Google answers with the account: the login screen opened from
     * home hands it to the backend. The caller waits for its answer and finishes the login screen.
     */
    static LoginActivity withGoogle(MainActivity home, String name, String email, String googleId) throws Exception {
        return withGoogle(new Intent(home, LoginActivity.class).putExtra("action", 7), name, email, googleId);
    }

    /** The same sign-in on the login screen that the app itself opened with the intent login. */
    static LoginActivity withGoogle(Intent login, String name, String email, String googleId) throws Exception {
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Host.run(500);
        for (Fragment fragment : loginActivity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginDecisionFragment) {
                ((LoginDecisionFragment) fragment).viewModel10.loginWithProvider(name, email, null, "google",
                        googleId, Settings.Secure.getString(loginActivity.getContentResolver(), "android_id"));
            }
        }
        return loginActivity;
    }
}
