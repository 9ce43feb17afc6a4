/*
 * Runs the sign-up and sign-in flows of LoginActivity against Backend.instance under Robolectric.
 * One test registers a new user from the More tab and signs in again, one checks the toasts for a
 * wrong and an empty password, and one follows the activation link from the registration mail back
 * into MainActivity and on to the sign-in. The private helpers open LoginActivity, type into its
 * options screen and return whichever fragment sits in nav_view_area_login, so each step reads the
 * form currently shown.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.findText;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.FilmcityLoginFragment;
import app.callback.UnregisteredFragment;
import app.screens.MoreFragment;
import backend.Backend;
import backend.Catalogue;
import start.Host;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aNewUserRegistersByEmailThenSignsInWithThePassword() throws Exception {
        // Host.start comes before any activity is built or the catalogue is used, in every test.
        Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.run(2000);
        // Selecting the more item puts MoreFragment in bottom_nav_area, where the user starts
        // signed out.
        main.bottomNav.setSelectedItemId(R.id.more);
        Host.run(500);
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area);
        assertFalse(more.menuViewModel.isLoggedIn.get());
        Intent loginIntent = tapLogInNow(main, more);

        // The options screen: the typed e-mail goes on to the registration form.
        LoginActivity login = openLogin(loginIntent);
        // The signup row takes the typed e-mail on to the registration form, which shows it filled
        // in.
        choose(login, "neha@example.com", R.id.signup);
        UnregisteredFragment form = (UnregisteredFragment) shown(login);
        assertEquals("neha@example.com", form.binding.emailInput.getText().toString());
        form.binding.nameInput.setText("Neha Rao");
        form.binding.passwordInput.setText("neha-pass-1");
        form.binding.confirmPasswordInput.setText("neha-pass-1");
        ((android.widget.CompoundButton) form.getView().findViewById(R.id.terms_con)).setChecked(true);
        form.binding.registerButton.performClick();
        Host.run(2000);
        // A successful registration finishes the activity with RESULT_OK, and the catalogue then
        // holds the user with the name and password as typed.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Catalogue.User neha = Backend.instance.catalogue.userByEmail("neha@example.com");
        assertEquals("Neha Rao", neha.name);
        assertEquals("neha-pass-1", neha.password);

        // Back on the More tab, which now shows the signed-in user.
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        // After MainActivity is handed the login result, the wait lets the More tab refresh before
        // its login flag, name and e-mail are read.
        Host.run(1500);
        assertTrue(more.menuViewModel.isLoggedIn.get());
        assertEquals("Neha Rao", more.menuViewModel.nameField.get());
        assertNotNull(findText(more.getView(), "neha@example.com"));

        // Signing in again with the password.
        LoginActivity again = openLogin(loginIntent);
        // The same intent opens a second LoginActivity; signing in with the stored password ends
        // it with RESULT_OK too.
        signIn(again, "neha@example.com", "neha-pass-1");
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void aWrongOrEmptyPasswordIsRefusedWithAMessage() throws Exception {
        Host.start();
        // The user is put straight into the catalogue with a permission and password, so this test
        // needs no registration screens.
        Catalogue.User dev = Backend.instance.catalogue.newUser("Dev Patel", "dev@example.com");
        dev.permission = "acmeflix";
        dev.password = "dev-pass-1";
        Intent loginIntent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("action", 7);
        LoginActivity login = openLogin(loginIntent);

        signIn(login, "dev@example.com", "not-my-pass");
        // The toast names the e-mail that failed, and the activity does not finish.
        assertEquals("Wrong password for dev@example.com", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The sign-in form is still the shown fragment after the failed attempt, so its password
        // field can be cleared and submitted again; an empty field gives the mandatory-details
        // message.
        TextView password = shown(login).getView().findViewById(R.id.login_password);
        password.setText("");
        shown(login).getView().findViewById(R.id.login_submit).performClick();
        Host.run(1500);
        assertEquals(login.getString(R.string.mandatory_details_missing), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theActivationLinkThatRegistrationMailsOpensTheSignInWithTheEmail() throws Exception {
        Host.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.run(2000);
        LoginActivity login = openLogin(new Intent(home, LoginActivity.class).putExtra("action", 7));
        choose(login, "kiran@example.com", R.id.signup);
        UnregisteredFragment form = (UnregisteredFragment) shown(login);
        form.binding.nameInput.setText("Kiran Das");
        form.binding.passwordInput.setText("kiran-pass-1");
        form.binding.confirmPasswordInput.setText("kiran-pass-1");
        ((android.widget.CompoundButton) form.getView().findViewById(R.id.terms_con)).setChecked(true);
        // The backend prints the mail that it would send.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The mail holding the link is only visible as printed text, so System.out goes to a
        // buffer while registering; the finally restores the real stream even if the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            form.binding.registerButton.performClick();
            Host.run(2000);
        } finally {
            System.setOut(out);
        }
        // The lazy .*? stops at the first https address after the recipient's prefix, and group 1
        // is that link up to the next whitespace.
        Matcher mail = Pattern.compile("mail to kiran@example.com: .*?(https://\\S+)").matcher(printed.toString());
        assertTrue(printed.toString(), mail.find());
        Catalogue.User kiran = Backend.instance.catalogue.userByEmail("kiran@example.com");
        // The account exists but is not verified until the link is opened.
        assertFalse(kiran.emailVerified);

        // The link, tapped in a mail app, opens the app (the package manager hands it to
        // MainActivity), which activates the account and goes on to the sign-in.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mail.group(1))).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager shows the link's intent filter leads to
        // MainActivity; setting the class name then lets Robolectric build that activity with the
        // link as its intent.
        ResolveInfo handler = home.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Host.run(2000);
        assertTrue(kiran.emailVerified);
        // The app may ask for the notification permission first; then it opens the sign-in.
        Intent opened;
        // Each started intent without a component is passed over, and the loop stops at the first
        // explicit one, the sign-in.
        do {
            opened = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (opened.getComponent() == null);
        LoginActivity signIn = openLogin(opened);
        // The e-mail form arrives with the address from the link already filled in, so only the
        // password is typed.
        FilmcityLoginFragment emailForm = (FilmcityLoginFragment) shown(signIn);
        assertEquals("kiran@example.com",
                ((TextView) emailForm.getView().findViewById(R.id.login_email)).getText().toString());
        ((TextView) emailForm.getView().findViewById(R.id.login_password)).setText("kiran-pass-1");
        emailForm.getView().findViewById(R.id.login_submit).performClick();
        Host.run(1500);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    }

    /**
     * Taps the login-now text in the More tab and returns the intent MainActivity started for a
     * result; the first test uses it both to open LoginActivity and to hand the result back.
     */
    private static Intent tapLogInNow(MainActivity main, MoreFragment more) throws Exception {
        findText(more.getView(), main.getString(R.string.login_now)).performClick();
        Host.run(300);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static LoginActivity openLogin(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, and the wait lets its first
        // fragment attach before shown() is read.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Host.run(500);
        return login;
    }

    /** Types into the options screen's field and taps one of its rows. */
    private static void choose(LoginActivity login, String typed, int row) throws Exception {
        View options = shown(login).getView();
        ((TextView) options.findViewById(R.id.email_or_phone)).setText(typed);
        options.findViewById(row).performClick();
        Host.run(500);
    }

    /** The e-mail row, then the password on the sign-in screen. */
    private static void signIn(LoginActivity login, String email, String password) throws Exception {
        // login_register_user is the options row that leads to the form with login_password and
        // login_submit.
        choose(login, email, R.id.login_register_user);
        View form = shown(login).getView();
        ((TextView) form.findViewById(R.id.login_password)).setText(password);
        form.findViewById(R.id.login_submit).performClick();
        Host.run(1500);
    }

    /**
     * The fragment changes as the flow moves between options, registration and sign-in, so callers
     * fetch it again after each step rather than keep it.
     */
    private static androidx.fragment.app.Fragment shown(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.nav_view_area_login);
    }
}
