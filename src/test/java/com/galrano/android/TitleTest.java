/*
 * Exercises a title's detail screen, playback and downloads end to end under Robolectric. Tests
 * open titles from Home through openFromHome, and startSignedInWithAPlan first gives user u1 a
 * paid plan and then signs in through Google. Robolectric only records service starts, so the
 * download test sets Wi-Fi with onWifi and calls startDownloadService inside every poll. download,
 * downloaded and storedDownloadIds then read the download manager and the downloads_new table to
 * confirm each step. The downloadService field holds one service controller, reused across starts
 * within a test.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.findText;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.galrano.android.database.GalraNoRoomDatabase;
import com.galrano.android.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.offline.Download;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.download.DownloadManagerHolder;
import app.ui.binding.DetailScreenBinding;
import backend.Backend;
import backend.Catalogue;
import start.Host;

/** A title from Home: its details, playing it, downloading it. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {

    @Test
    public void aSeriesPlaysFromItsDetailsAndItsNextEpisodeFollows() throws Exception {
        MainActivity home = startSignedInWithAPlan();
        DetailActivity detail = openFromHome(home, "Harbour Lights");
        // The Low Tide row appearing shows that the series' episodes have loaded.
        assertTrue(Host.runUntil(() -> findText(detail.getWindow().getDecorView(), "Low Tide") != null, 5000));

        ((DetailScreenBinding) detail.fragment.binding).mShareButton.performClick();
        Host.run(300);
        // The tap on mShareButton must start LandscapePlayerLayoutActivity, built by hand from
        // this intent.
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(LandscapePlayerLayoutActivity.class.getName(), play.getComponent().getClassName());
        LandscapePlayerLayoutActivity player = Robolectric.buildActivity(LandscapePlayerLayoutActivity.class, play)
                .setup().get();
        assertTrue(Host.runUntil(() -> player.currentPlayer.isPlaying(), 10000));
        // Playback starts at e201, with the controls showing.
        assertEquals("e201", player.currentPlayer.getCurrentMediaItem().mediaId);
        assertTrue(player.playerView.isControllerVisible());
        // The replacement's episodes are two seconds long; the next one follows.
        assertTrue(Host.runUntil(() -> "e202".equals(player.currentPlayer.getCurrentMediaItem().mediaId)
                && player.currentPlayer.isPlaying(), 15000));
    }

    @Test
    public void aFilmAndAnEpisodeDownloadAreListedPlayOfflineAndOneIsDeleted() throws Exception {
        MainActivity home = startSignedInWithAPlan();
        // onWifi must run before the download is asked for, because the app downloads only over an
        // unmetered network.
        onWifi();
        DetailActivity detail = openFromHome(home, "The Quiet River");
        ((DetailScreenBinding) detail.fragment.binding).mPrimaryButton.performClick();
        // The device starts the service each time the app asks for it.
        assertTrue(Host.runUntil(() -> startDownloadService() && downloaded("/t100/"), 10000));
        // The finished download's notice carries the title.
        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Some notification's big text must match this string exactly, spacing included.
        assertTrue(shadowOf(notices).getAllNotifications().stream().anyMatch(notice ->
                "The Quiet River  -  The Quiet River - The Quiet River"
                        .equals(String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)))));
        detail.finish();
        // The download notices go out on the channel the app registers, and the service adds none.
        assertTrue(shadowOf(notices).getAllNotifications().stream()
                .allMatch(notice -> "channel_Download".equals(notice.getChannelId())));
        // Exactly one registered channel carries the download channel's name.
        assertEquals(1, notices.getNotificationChannels().stream().filter(channel ->
                RuntimeEnvironment.getApplication().getString(R.string.notificationDownload).contentEquals(channel.getName())).count());

        // An episode's download button, at the end of its row.
        DetailActivity series = openFromHome(home, "Harbour Lights");
        // The series' episodes are listed in mCastList.
        View episodes = ((DetailScreenBinding) series.fragment.binding).mCastList;
        assertTrue(Host.runUntil(() -> findText(episodes, "Low Tide") != null, 5000));
        // The title text's parent is the episode row, and that row's last child is the download
        // button.
        ViewGroup episodeRow = (ViewGroup) findText(episodes, "Low Tide").getParent();
        episodeRow.getChildAt(episodeRow.getChildCount() - 1).performClick();
        // startDownloadService runs on every poll, so the start queued by this tap reaches the
        // service.
        assertTrue(Host.runUntil(() -> startDownloadService() && downloaded("/e202/"), 10000));
        series.finish();
        // Both downloads are captured while they still exist, for the ids and URIs used after the
        // removal.
        Download film = download("/t100/");
        Download episode = download("/e202/");
        // The first cached span's file is kept so its deletion can be checked once the film's
        // download is removed.
        File filmFile = DownloadManagerHolder.downloadCache.getCachedSpans(film.request.uri.toString()).first().file;
        File episodeFile = DownloadManagerHolder.downloadCache.getCachedSpans(episode.request.uri.toString()).first().file;

        home.bottomNav.setSelectedItemId(R.id.more);
        Host.run(500);
        // tv_download on the More tab starts MoreActivity, which lists the downloads.
        home.findViewById(R.id.tv_download).performClick();
        Host.run(300);
        MoreActivity downloads = Robolectric.buildActivity(MoreActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        View window = downloads.getWindow().getDecorView();
        // Each list row label joins the title and the episode name with " - ".
        assertTrue(Host.runUntil(() -> findText(window, "The Quiet River - The Quiet River") != null
                && findText(window, "Harbour Lights - Low Tide") != null, 5000));
        // A subscriber is offered no plan.
        assertEquals(View.GONE, downloads.findViewById(R.id.downloads_plan_button).getVisibility());

        // Offline: the replacement no longer serves any media address it gave.
        Backend.instance.catalogue.mediaGrants.clear();
        ((View) findText(window, "The Quiet River - The Quiet River").getParent().getParent().getParent()).performClick();
        // As elsewhere, the array keeps the first started intent, since each
        // getNextStartedActivity call removes it from the queue.
        Intent[] offline = new Intent[1];
        assertTrue(Host.runUntil(() -> offline[0] != null || (offline[0] = shadowOf(downloads).getNextStartedActivity()) != null, 5000));
        // mediaGrants is now cleared, so playback has to come from the download cache.
        UpcomingPlayerActivity player = Robolectric.buildActivity(UpcomingPlayerActivity.class, offline[0]).setup().get();
        assertTrue(Host.runUntil(() -> player.player.isPlaying(), 10000));
        player.finish();

        // The film's remove button, at the end of the upper row: its download, row, file and list row go.
        View filmListRow = (View) findText(window, "The Quiet River - The Quiet River").getParent().getParent().getParent();
        View episodeListRow = (View) findText(window, "Harbour Lights - Low Tide").getParent().getParent().getParent();
        // Comparing getTop shows which row is upper: the film's must sit above the episode's.
        assertTrue(filmListRow.getTop() < episodeListRow.getTop());
        // Two parents up from the text is the download row, and its last child is the remove
        // button.
        ViewGroup downloadRow = (ViewGroup) findText(window, "The Quiet River - The Quiet River").getParent().getParent();
        downloadRow.getChildAt(downloadRow.getChildCount() - 1).performClick();
        // All five must hold in one poll: the service started, the manager entry gone, the table
        // row gone, the cached file deleted, and the list row gone.
        assertTrue(Host.runUntil(() -> startDownloadService() && download("/t100/") == null
                && !storedDownloadIds().contains(film.request.id) && !filmFile.exists()
                && findText(window, "The Quiet River - The Quiet River") == null, 10000));
        // The episode's stays.
        assertEquals(Download.STATE_COMPLETED, download("/e202/").state);
        // After the removal, the table must hold only the episode's id.
        assertEquals(List.of(episode.request.id), storedDownloadIds());
        assertTrue(episodeFile.exists());
        assertNotNull(findText(window, "Harbour Lights - Low Tide"));

        // On the same screen, a tap on the row left (now the upper one) plays the episode offline.
        Host.run(500);
        // Drains any started intents still queued, so the next one read belongs to the tap below.
        while (shadowOf(downloads).getNextStartedActivity() != null) {
        }
        ((View) findText(window, "Harbour Lights - Low Tide").getParent().getParent().getParent()).performClick();
        Intent[] left = new Intent[1];
        assertTrue(Host.runUntil(() -> left[0] != null || (left[0] = shadowOf(downloads).getNextStartedActivity()) != null, 5000));
        // The controller is kept so the activity can be taken through its lifecycle below.
        ActivityController<UpcomingPlayerActivity> playing = Robolectric.buildActivity(UpcomingPlayerActivity.class, left[0]).setup();
        UpcomingPlayerActivity episodePlayer = playing.get();
        assertTrue(Host.runUntil(() -> episodePlayer.player.isPlaying(), 10000));
        // A mediaId equal to the download request id shows that offline playback uses the download
        // entry.
        assertEquals(episode.request.id, episodePlayer.player.getCurrentMediaItem().mediaId);
        // Made again from its saved state (the process ended in the background), it plays the same episode.
        Bundle saved = new Bundle();
        // Pause, stop, save, then destroy: the order an activity goes through when it is sent to
        // the background and dropped. This leaves its state in saved.
        playing.pause().stop().saveInstanceState(saved).destroy();
        // The same intent plus the saved bundle rebuilds the activity.
        UpcomingPlayerActivity restored = Robolectric.buildActivity(UpcomingPlayerActivity.class, left[0]).setup(saved).get();
        assertTrue(Host.runUntil(() -> restored.player.isPlaying(), 10000));
        assertEquals(episode.request.id, restored.player.getCurrentMediaItem().mediaId);
        restored.finish();
    }

    @Test
    public void aTrailerOpensOnceAndNotAgainWhenTheTitlesViewIsMadeAgain() throws Exception {
        Host.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> findText(home.getWindow().getDecorView(), "The Quiet River") != null, 20000));
        DetailActivity title = openFromHome(home, "The Quiet River");
        ((DetailScreenBinding) title.fragment.binding).mSecondaryButton.performClick();
        Host.run(300);
        Intent trailer = shadowOf(title).getNextStartedActivity();
        assertEquals(LandscapePlayerLayoutActivity.class.getName(), trailer.getComponent().getClassName());
        // The isTrailer extra marks this player intent as a trailer.
        assertTrue(trailer.getBooleanExtra("isTrailer", false));
        // remakeView rebuilds the fragment's view, and no second player start may follow it.
        Host.remakeView(title.fragment);
        Host.run(2000);
        // null after 2000 ms shows that the trailer launch was not repeated.
        assertEquals(null, shadowOf(title).getNextStartedActivity());
    }

    /** Home, then a sign-in as the app makes it once Google answers, for a user whose plan is paid. */
    static MainActivity startSignedInWithAPlan() throws Exception {
        Host.start();
        // u1 is edited before MainActivity is built, so the sign-in below picks up the paid plan.
        Catalogue.User user = Backend.instance.catalogue.users.get("u1");
        user.planId = "pk-monthly";
        user.subscriptionStart = System.currentTimeMillis();
        // The subscription spans 30 Catalogue.DAY units from now, so it is current throughout the
        // test.
        user.subscriptionEnd = user.subscriptionStart + 30 * Catalogue.DAY;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> findText(home.getWindow().getDecorView(), "Harbour Lights") != null, 20000));

        LoginActivity loginActivity = SignIn.withGoogle(home, user.name, user.email, "g-1001");
        // A non-empty tokens map shows the backend issued a session. The extra run lets the app
        // store it before the login screen is finished.
        assertTrue(Host.runUntil(() -> !Backend.instance.catalogue.tokens.isEmpty(), 5000));
        Host.run(1000);
        loginActivity.finish();
        return home;
    }

    static DetailActivity openFromHome(MainActivity home, String title) throws Exception {
        ((View) findText(home.getWindow().getDecorView(), title).getParent()).performClick();
        Host.run(300);
        // DetailActivity is built from the intent that home started on the click. The 2000 ms run
        // lets its content load before the caller touches it.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        Host.run(2000);
        return detail;
    }

    /** The device is on Wi-Fi: the app downloads only over an unmetered network unless told otherwise. */
    private static void onWifi() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both the older active-network info and the network capabilities are set, covering either
        // way the app may check the connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // NOT_METERED is the capability an unmetered-only download requirement checks.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The service is created once per test instance, so later starts reach the same service.
     */
    private ServiceController<ExoplayerDownloadService> downloadService;

    /** Starts the download service with each start the app asked for since; gives true. */
    private boolean startDownloadService() {
        Intent intent;
        // Each queued service start is consumed here; starts for other components are dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(ExoplayerDownloadService.class.getName())) {
                if (downloadService == null) {
                    // The service is created once, on its first start. Later starts only deliver
                    // the command.
                    downloadService = Robolectric.buildService(ExoplayerDownloadService.class, intent).create();
                }
                // Each start is delivered with flags 0 and start id 1.
                downloadService.withIntent(intent).startCommand(0, 1);
            }
        }
        // It always returns true, so it can sit first in a runUntil condition and run on every
        // poll.
        return true;
    }

    /** The download manager's download whose address holds the path part, or null. */
    private static Download download(String path) {
        // Returns the first download whose URI path contains path, such as /t100/, or null when
        // none does.
        return DownloadManagerHolder.downloadService.downloads.values().stream()
                .filter(download -> download.request.uri.getPath().contains(path)).findFirst().orElse(null);
    }

    private static boolean downloaded(String path) {
        // Only a completed download counts, so a queued or running one gives false.
        return download(path) != null && download(path).state == Download.STATE_COMPLETED;
    }

    /** The download ids of the app's downloads_new rows. */
    private static List<String> storedDownloadIds() {
        List<String> ids = new ArrayList<>();
        // The table is queried through the open helper's readable database, and try-with-resources
        // closes the cursor.
        try (Cursor rows = GalraNoRoomDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
                .query("SELECT videoId FROM downloads_new")) {
            while (rows.moveToNext()) {
                // Column 0 is videoId, the only column selected.
                ids.add(rows.getString(0));
            }
        }
        return ids;
    }
}
