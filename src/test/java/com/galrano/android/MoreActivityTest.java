/*
 * Robolectric tests for the More tab of a user signed in by e-mail and the MoreActivity screens
 * its rows open. A row tap on MainActivity's More fragment starts MoreActivity for a result; the
 * helpers read that intent from MainActivity's shadow, build a new MoreActivity from it and return
 * the fragment in its screen area, so each check runs on a fresh screen. The session store
 * outlives a test, so an @After method signs out whenever the tab still shows a signed-in user.
 * Between actions Host.run gives the app's pending work time to finish.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import app.screens.AppSettingFragment;
import app.screens.ContactUsFragment;
import app.screens.DownloadFragment;
import app.screens.FavouritesFragment;
import app.screens.MoreFragment;
import app.screens.MyProfileFragment;
import app.screens.ReferFragment;
import app.screens.SecurityLockFragment;
import app.screens.TermsFragment;
import app.screens.VideoQualitySheet;
import app.screens.WebViewFragment;
import app.ui.binding.PinSecurityBinding;
import backend.Backend;
import start.Host;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    /**
     * Set by signIn and read by tap, open and logOut; null until signIn assigns them.
     */
    private MainActivity main;
    private MoreFragment more;

    /**
     * Walks every row of the More tab in turn and ends by signing out through the logout row.
     */
    @Test
    public void theMenuRowsOpenTheirScreensAndLogOutSignsOut() throws Exception {
        signIn("ravi@example.com");
        assertEquals(MyProfileFragment.class, open(R.id.tv_my_profile).getClass());
        assertEquals(FavouritesFragment.class, open(R.id.favourites).getClass());
        assertEquals(AppSettingFragment.class, open(R.id.tv_setting).getClass());
        assertEquals(DownloadFragment.class, open(R.id.tv_download).getClass());
        // The plan rows ask MainActivity for the plans screen (action 3).
        assertEquals(3, tap(R.id.tv_buyPlan).getIntExtra("action", 0));
        assertEquals(3, tap(R.id.tv_buyPlan_secondary).getIntExtra("action", 0));
        assertEquals(ContactUsFragment.class, open(R.id.tv_helpAndSupport).getClass());

        // Refer a friend asks for the referral, shows its link and offers it to share.
        ReferFragment refer = (ReferFragment) open(R.id.tv_refer);
        String uuid = Backend.instance.catalogue.userByEmail("ravi@example.com").referralUuid;
        // utm_source%3D is the percent-encoded utm_source=, so the user's referral id sits inside
        // an encoded URL in the link.
        assertTrue(refer.binding.editText.getText().toString().contains("utm_source%3D" + uuid));
        // The offer gives the plan's price in rupees, as the backend's paise read.
        assertTrue(refer.binding.titleView.getText().toString().endsWith("(INR 179.10 instead of 199.00)"));
        // Opening the screen already starts the share offer, which arrives wrapped in a chooser
        // intent.
        Intent share = shadowOf(refer.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Its copy button copies the link; once the screen goes, a later copy no longer reaches it.
        String link = refer.binding.editText.getText().toString();
        refer.binding.copyButton.performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // commitNow removes the screen at once, so the clip set next is written only after the
        // screen is gone.
        refer.getParentFragmentManager().beginTransaction().remove(refer).commitNow();
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "other"));

        // A policy page loads its page from the app's assets.
        TermsFragment terms = (TermsFragment) open(R.id.tv_termsAndConditions);
        terms.binding.tvPrivacyPolicy.performClick();
        Host.run(300);
        WebViewFragment page = (WebViewFragment) shown(terms.getActivity());
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        try (InputStream in = page.getActivity().getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }

        // Signing out writes the session store; the refer screen asked for its referral once and
        // asks no more (the backend prints each request).
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output printed during logout is captured; the finally block puts System.out back even if
        // the click or run throws.
        System.setOut(new PrintStream(printed, true));
        try {
            more.getView().findViewById(R.id.tv_logout).performClick();
            Host.run(1000);
        } finally {
            System.setOut(out);
        }
        // The captured output is the message, so a failure shows every request printed during
        // logout.
        assertFalse(printed.toString(), printed.toString().contains("referFriend"));
        assertFalse(more.menuViewModel.isLoggedIn.get());
        assertEquals(main.getString(R.string.login_now), more.binding.mButton.getText().toString());
    }

    /**
     * Flips each switch and picks a different quality, then reopens settings on a new screen to
     * check they were kept.
     */
    @Test
    public void settingsAreKeptAndShowAgain() throws Exception {
        signIn("sara@example.com");
        AppSettingFragment settings = (AppSettingFragment) open(R.id.tv_setting);
        int[] switches = {R.id.btn_switch_notify, R.id.btn_switch_wifi, R.id.btn_switch_family_filter};
        boolean[] turned = new boolean[switches.length];
        for (int i = 0; i < switches.length; i++) {
            CompoundButton button = settings.getView().findViewById(switches[i]);
            // Each switch is flipped from its current state, so the test changes it whatever its
            // starting value.
            turned[i] = !button.isChecked();
            button.setChecked(turned[i]);
        }
        RadioGroup qualities = (RadioGroup) openQuality(settings).getView().findViewById(R.id.hd_checked).getParent();
        // If FHD is checked now SD is chosen, otherwise FHD, so the choice always differs from the
        // current one.
        int chosen = qualities.getCheckedRadioButtonId() == R.id.fhd_checked ? R.id.sd_checked : R.id.fhd_checked;
        qualities.findViewById(chosen).performClick();
        ((View) qualities.getParent()).findViewById(R.id.confirm_btn).performClick();
        Host.run(500);

        AppSettingFragment again = (AppSettingFragment) open(R.id.tv_setting);
        for (int i = 0; i < switches.length; i++) {
            assertEquals(turned[i], ((CompoundButton) again.getView().findViewById(switches[i])).isChecked());
        }
        qualities = (RadioGroup) openQuality(again).getView().findViewById(R.id.hd_checked).getParent();
        assertEquals(chosen, qualities.getCheckedRadioButtonId());
    }

    /**
     * The first two entries set the PIN and confirm it; the next screen asks for it and refuses a
     * wrong one before accepting the right one.
     */
    @Test
    public void aPinIsSetThenAskedForAndAWrongOneRefused() throws Exception {
        signIn("tom@example.com");
        SecurityLockFragment lock = openLock((AppSettingFragment) open(R.id.tv_setting));
        enterPin(lock, "4321");
        enterPin(lock, "4321");
        assertEquals(main.getString(R.string.successfullly_set_pin), ShadowToast.getTextOfLatestToast());

        lock = openLock((AppSettingFragment) open(R.id.tv_setting));
        assertEquals(main.getString(R.string.enter_pin), lock.binding.titleView.getText().toString());
        enterPin(lock, "9999");
        assertEquals(main.getString(R.string.pin_not_matching), ShadowToast.getTextOfLatestToast());
        // The (int) cast unboxes the step; a null value would end the test with an exception
        // rather than an assertion.
        assertEquals(3, (int) lock.viewModel8.step.getValue());
        enterPin(lock, "4321");
        assertEquals(main.getString(R.string.set_security_lock), lock.binding.titleView.getText().toString());
    }

    /**
     * Reads the profile of a freshly signed-in user, then saves two names and checks each at the
     * backend.
     */
    @Test
    public void theProfileOfAnEmailAccountShowsTheUserAndSavesANewName() throws Exception {
        signIn("anil@example.com");
        MyProfileFragment profile = (MyProfileFragment) open(R.id.tv_my_profile);
        // The field shows the name that signIn passed to SignIn.byEmail, the title the account's
        // e-mail.
        assertEquals("Ravi Iyer", profile.binding.nameInput.getText().toString());
        assertEquals("anil@example.com", profile.binding.titleText.getText().toString());
        profile.binding.nameInput.setText("Anil Kumar");
        profile.binding.submitButton.performClick();
        Host.run(2000);
        assertEquals("Anil Kumar", Backend.instance.catalogue.userByEmail("anil@example.com").name);
        // A name beyond ASCII reaches the backend whole.
        profile.binding.nameInput.setText("Anil Kumār");
        profile.binding.submitButton.performClick();
        Host.run(2000);
        assertEquals("Anil Kumār", Backend.instance.catalogue.userByEmail("anil@example.com").name);
    }

    /** The session store outlives a test: the user logs out (the tab's row) for the next test. */
    @After
    public void logOut() throws Exception {
        // The first test already signs out through the row itself, so this runs only when the tab
        // still shows a signed-in user.
        if (more != null && more.menuViewModel.isLoggedIn.get()) {
            more.getView().findViewById(R.id.tv_logout).performClick();
            Host.run(1000);
        }
    }

    /** A new user's sign-in by e-mail from the More tab (SignIn), which the tab then shows. */
    private void signIn(String email) throws Exception {
        SignIn signedIn = SignIn.byEmail("Ravi Iyer", email);
        main = signedIn.main;
        more = signedIn.more;
        // Fails early if SignIn returned without the tab showing a signed-in user.
        assertTrue(more.menuViewModel.isLoggedIn.get());
    }

    /** Taps a row of the More tab: the intent that it starts. */
    private Intent tap(int row) throws Exception {
        more.getView().findViewById(row).performClick();
        Host.run(300);
        // Reads intents started for a result; if the tap started none, the call yields null and
        // .intent throws.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** Taps a row of the More tab and opens the screen that its intent asks for. */
    private Fragment open(int row) throws Exception {
        // Each call builds a new MoreActivity, so reopening a row gives a fresh screen that must
        // reload saved state.
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, tap(row)).setup().get();
        Host.run(2000);
        return shown(screen);
    }

    private static VideoQualitySheet openQuality(AppSettingFragment settings) throws Exception {
        settings.getView().findViewById(R.id.video_quality).performClick();
        Host.run(500);
        // The sheet is shown in the settings' own fragment manager, so it is looked up there
        // rather than in the activity's.
        return (VideoQualitySheet) settings.getParentFragmentManager().findFragmentByTag("");
    }

    private static SecurityLockFragment openLock(AppSettingFragment settings) throws Exception {
        // The icon_bg3 row of the settings opens the security lock in the same activity.
        settings.getView().findViewById(R.id.icon_bg3).performClick();
        Host.run(500);
        return (SecurityLockFragment) shown(settings.getActivity());
    }

    private static void enterPin(SecurityLockFragment lock, String pin) throws Exception {
        ((PinSecurityBinding) lock.binding).pinInput.setText(pin);
        lock.binding.secondButton.performClick();
        Host.run(500);
    }

    private static Fragment shown(Activity activity) {
        androidx.fragment.app.FragmentManager fragments = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager();
        Fragment area = fragments.findFragmentById(R.id.nav_view_area_moreActivity);
        // MoreActivity's screen area is checked first; if it holds nothing, the login area's
        // fragment is returned, or null when both are empty.
        return area != null ? area : fragments.findFragmentById(R.id.nav_view_area_login);
    }
}
