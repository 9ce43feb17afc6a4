/*
 * Robolectric tests that drive MainActivity and the activities it starts, checking what the user
 * sees and which intents leave the activity. Each test builds activities with Robolectric and then
 * calls Host.run or Host.runUntil so the app's asynchronous work can finish before it asserts.
 * runUntil's boolean result is always asserted, so a condition that never holds within the given
 * limit fails the test. Started intents are read back from the activity's shadow and, where the
 * next screen matters, built into a DetailActivity or MoreActivity of their own. Helpers find the
 * fragment in the bottom navigation area, gather the texts of a view tree and tell whether an
 * image view holds a decoded picture.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.findText;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import animation.listeners.AppUtils;
import api.ContentRepository;
import app.data.model.ContentEntity;
import app.data.model.DownloadEntity;
import app.screens.HomeFragment;
import app.screens.MoreFragment;
import app.screens.ReelFragment;
import app.screens.SearchFragment;
import app.screens.UpcomingFragment;
import backend.Backend;
import start.Host;

/**
 * Robolectric runs each test on the JVM against Android framework classes, so activities,
 * fragments and views are real objects that can be clicked and inspected.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Covers Home from its first load through poster, banner and chip taps to every bottom tab, in
     * one activity whose state carries from step to step.
     */
    @Test
    public void homeShowsTheCatalogueAndEachTabOpensItsFragment() throws Exception {
        Host.start();
        // setup() drives the activity through create, start and resume, so Home begins loading at
        // once; Host.start therefore has to come first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // Home shows the catalogue, and the poster of The Quiet River its picture from the CDN.
        assertTrue(Host.runUntil(() -> findText(window, "The Quiet River") != null
                && pictureShown(((View) findText(window, "The Quiet River").getParent()).findViewById(R.id.card_image)), 20000));

        // The list is also the assertion message, so a failure prints every text found on screen.
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("The Quiet River"));
        assertTrue(texts.toString(), texts.contains("Harbour Lights"));
        assertEquals(HomeFragment.class, shownFragment(activity).getClass());

        // A stored download leaves Home's category chips as they are.
        DownloadEntity download = new DownloadEntity();
        // The chained assignment gives id, videoId, uri and localPath the same value, t100, which
        // is also the id the poster's intent carries below.
        download.id = download.videoId = download.uri = download.localPath = "t100";
        download.mimeType = "application/x-mpegURL";
        download.keyType = "none";
        download.contentId = "t100";
        download.mediaTitle = "The Quiet River";
        ContentRepository repository = AppUtils.createDatabaseViewModel(activity);
        // The insert runs on another thread and get() blocks until it is done, so the row exists
        // before Host.run lets observers react; an exception in the insert resurfaces here.
        Executors.newSingleThreadExecutor().submit(() -> repository.database.downloadDao.insertDownload(download)).get();
        Host.run(500);
        assertNotNull(findText(window, "Movies"));

        // A poster opens its title.
        ((View) findText(activity.getWindow().getDecorView(), "The Quiet River").getParent()).performClick();
        Host.run(300);
        // getNextStartedActivity removes the oldest queued intent from the shadow, so each read
        // consumes one start.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        // The poster passes a whole ContentEntity as a serializable extra, whereas the banner and
        // the shared link pass only a contentId string.
        assertEquals("t100", ((ContentEntity) opened.getSerializableExtra("contentEntity")).id);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
        Host.run(1000);
        assertNotNull(findText(detail.getWindow().getDecorView(),
                "A boatman and a schoolteacher on a river that is about to be dammed."));

        // The banner opens its title, and so does a tap on its Play.
        View banner = (View) findText(window, "A radio operator hears a voice that should not exist.").getParent();
        // The loop keeps the last ImageView among the banner's direct children; nested image views
        // are not searched.
        ImageView bannerImage = null;
        for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
            if (((ViewGroup) banner).getChildAt(i) instanceof ImageView) {
                bannerImage = (ImageView) ((ViewGroup) banner).getChildAt(i);
            }
        }
        // If no direct child is an ImageView, bannerImage is still null and this call throws,
        // failing the test.
        bannerImage.performClick();
        Host.run(300);
        assertOpens(shadowOf(activity).getNextStartedActivity(), "t101");
        View play = banner.findViewById(R.id.tv_btn_play);
        // getLeft and getTop are relative to Play's parent, so this centre is in the banner's
        // coordinates only while Play is a direct child; for example left 40 and width 100 give x
        // = 90.
        float x = play.getLeft() + play.getWidth() / 2f;
        float y = play.getTop() + play.getHeight() / 2f;
        // A down at time 0 and an up at time 50 on the same point form a tap sent to the banner,
        // so its own touch handling decides what was hit instead of a direct performClick on Play.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.run(300);
        assertOpens(shadowOf(activity).getNextStartedActivity(), "t101");

        // A chosen category stays chosen when the categories come again.
        findText(window, "Movies").performClick();
        Host.run(500);
        // Writing back the same row read by findById makes the category data emit again unchanged,
        // which is the moment the chosen chip must survive.
        Executors.newSingleThreadExecutor().submit(() -> repository.database.categoryDao.insert(
                repository.database.categoryDao.findById("cat-movies"))).get();
        Host.run(1000);
        assertTrue(findText(window, "Movies").isSelected());
        // The child fragment in fragment_area2 is tagged with the chip's label, so its tag shows
        // which category is displayed.
        assertEquals("Movies", shownFragment(activity).getChildFragmentManager().findFragmentById(R.id.fragment_area2).getTag());

        // tabs and screens are parallel arrays: entry i's menu id must open entry i's fragment
        // class, and Home comes last so the loop ends where it began.
        int[] tabs = {R.id.reels, R.id.upcoming, R.id.search, R.id.more, R.id.home};
        Class<?>[] screens = {ReelFragment.class, UpcomingFragment.class, SearchFragment.class,
                MoreFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.bottomNav.setSelectedItemId(tabs[i]);
            Host.run(300);
            assertEquals(screens[i], shownFragment(activity).getClass());
        }
    }

    /**
     * Checks that a share link is routed by the manifest to MainActivity, which forwards its id to
     * DetailActivity.
     */
    @Test
    public void aSharedLinkOpensTheTitle() throws Exception {
        Host.start();
        // The Share text's link, tapped outside the app: the package manager hands it to MainActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + Backend.API_HOST + "/content/share?id=s200"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity consults the manifest's intent filters; MATCH_DEFAULT_ONLY requires the
        // DEFAULT category, as a link tapped in another app would.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        // Making the intent explicit lets buildActivity start exactly the component that
        // resolution picked.
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        Host.run(2000);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        // The id from the link's query, s200, reaches DetailActivity as a contentId string.
        assertEquals("s200", opened.getStringExtra("contentId"));
    }

    /**
     * Signs in first, so Home loads for a known user with the notification permission already
     * granted.
     */
    @Test
    public void homeOpensForASignedInUserWithNotificationsAllowed() throws Exception {
        SignIn signIn = SignIn.byEmail("Noor Haddad", "noor@example.com");
        // Granting the permission up front keeps Home from asking for it at runtime.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Home asks Firebase for the device's push token; Google's servers can't be reached here, so
        // the fetch ends in the library's failure and the app sends no token on.
        signIn.main.bottomNav.setSelectedItemId(R.id.home);
        View window = signIn.main.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> findText(window, "Harbour Lights") != null, 10000));
        // The extra run after the catalogue appears gives the token fetch time to fail before
        // fcmTokens is checked.
        Host.run(3000);
        assertEquals(HomeFragment.class, shownFragment(signIn.main).getClass());
        assertTrue(Backend.instance.catalogue.fcmTokens.isEmpty());
    }

    /**
     * Checks the top bar of a fresh MainActivity for a signed-in user without a plan and where its
     * two buttons lead.
     */
    @Test
    public void aSignedInUserWithoutAPlanSeesBuyAPlanWhoseTapOpensThePlans() throws Exception {
        SignIn.byEmail("Pia Lund", "pia@example.com");
        // The app opened again by the signed-in user: the top bar shows the picture and "Buy a plan".
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView plan = home.findViewById(R.id.top_plan_button);
        View picture = home.findViewById(R.id.top_profile_image);
        String buy = home.getString(R.string.buy_plan);
        assertTrue(Host.runUntil(() -> plan.isShown() && buy.equals(plan.getText().toString()) && picture.isShown(), 5000));
        Host.run(1000);
        assertTrue(plan.isShown() && picture.isShown());
        assertEquals(buy, plan.getText().toString());

        // "Buy a plan" opens the plans screen (MoreActivity's action 3), the picture the profile (1).
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
        }
        plan.performClick();
        Host.run(300);
        Intent plans = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MoreActivity.class.getName(), plans.getComponent().getClassName());
        // The default 0 makes a missing action extra fail against 3 instead of passing.
        assertEquals(3, plans.getIntExtra("action", 0));
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, plans).setup().get();
        assertTrue(Host.runUntil(() -> findText(screen.getWindow().getDecorView(), "Premium Monthly") != null, 5000));
        picture.performClick();
        Host.run(300);
        Intent profile = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MoreActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("action", 0));
    }

    /**
     * Opens a section's full list directly and checks that its titles return after its view is
     * rebuilt.
     */
    @Test
    public void aSectionsFullListShowsItsTitlesAgainWhenItsViewIsMadeAgain() throws Exception {
        Host.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> findText(home.getWindow().getDecorView(), "Harbour Lights") != null, 20000));
        // A section's title opens its whole list (GenreObserver: action 11 with the section's name).
        Intent section = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                .putExtra("action", 11).putExtra("genre", "Drama");
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, section).setup().get();
        assertTrue(Host.runUntil(() -> findText(screen.getWindow().getDecorView(), "The Quiet River") != null, 20000));
        // Its view made again (as on a return from the back stack), the list shows the view model's titles.
        Host.remakeView(screen.getSupportFragmentManager().findFragmentByTag("moreFragment"));
        assertTrue(Host.runUntil(() -> findText(screen.getWindow().getDecorView(), "The Quiet River") != null, 5000));
    }

    /**
     * assertNotNull comes first so a missing start fails as an assertion rather than a
     * NullPointerException on getComponent.
     */
    private static void assertOpens(Intent opened, String title) {
        assertNotNull(opened);
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(title, opened.getStringExtra("contentId"));
    }

    /** The image view shows a decoded picture (Glide cross-fades into it from its placeholder). */
    private static boolean pictureShown(ImageView image) {
        Drawable drawable = image.getDrawable();
        // A cross-fade TransitionDrawable keeps its target in the last layer, so that layer is the
        // picture that was loaded.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(((TransitionDrawable) drawable).getNumberOfLayers() - 1);
        }
        // A BitmapDrawable whose bitmap has positive width counts as shown; a placeholder of
        // another drawable type does not.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() > 0;
    }

    private static Fragment shownFragment(MainActivity activity) {
        // The fragment in the bottom navigation container is the tab's screen; null if none is
        // attached.
        return activity.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area);
    }

    /**
     * Depth-first, parent before children; it adds empty texts and texts of hidden views too,
     * since visibility is not checked.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
