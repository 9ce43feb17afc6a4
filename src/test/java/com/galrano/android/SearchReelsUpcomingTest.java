/*
 * Drives the Search, Reels and Upcoming tabs of MainActivity under Robolectric. Each test switches
 * tabs through bottomNav and then acts on the fragment that shown() finds in bottom_nav_area.
 * Every test begins with start(), which boots Host and waits for the home feed, or with
 * startSignedIn(), which adds a Google sign-in on top. Results arrive asynchronously, so
 * assertions poll with Host.runUntil. The private helpers read state straight from bindings,
 * adapters and the player, while Backend.instance.catalogue is read directly to check likes, views
 * and users.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.findText;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ReelsAdapter;
import app.adapters.SearchAdapter;
import app.data.model.ContentEntity;
import app.screens.ReelFragment;
import app.screens.SearchFragment;
import app.screens.UpcomingFragment;
import app.ui.binding.AbstractUpcomingItemBinding;
import app.ui.binding.SearchBinding;
import backend.Backend;
import backend.Catalogue;
import start.Host;

/** The Search, Reels and Upcoming tabs of the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class SearchReelsUpcomingTest {

    @Test
    public void searchesListTheirTitlesAndComeBackAsRecentChips() throws Exception {
        MainActivity home = start();
        home.bottomNav.setSelectedItemId(R.id.search);
        Host.run(500);
        // The cast relies on the search tab's fragment holding a SearchBinding, and shown() is
        // read only after the Host.run that lets the tab switch settle.
        SearchBinding search = (SearchBinding) ((SearchFragment) shown(home)).binding;
        // Each pair is a query and the one title it must list. Both queries are submitted so that
        // both come back as recent chips, in submission order.
        String[][] searches = {{"Harbour", "Harbour Lights"}, {"Night", "Night Signal"}};
        for (String[] query : searches) {
            search.searchInput.setText(query[0]);
            // runUntil polls for up to 3000 ms until the adapter's list is exactly that one title,
            // so an extra or a missing match fails the test.
            assertTrue(Host.runUntil(() -> titles(search).equals(List.of(query[1])), 3000));
            // The text under the field submits the query.
            search.clearHistoryText.performClick();
            Host.run(500);
        }
        // The chips must follow submission order: Harbour first, Night second.
        assertTrue(Host.runUntil(() -> chips(search).equals(List.of("Harbour", "Night")), 3000));
        // rootLayout is checked visible here and gone after clearing, so it tracks whether any
        // recent searches exist.
        assertEquals(View.VISIBLE, search.rootLayout.getVisibility());

        search.searchInput.setText("zzqx");
        // A query with no match must empty the list and show emptyText in the same poll.
        assertTrue(Host.runUntil(() -> titles(search).isEmpty() && search.emptyText.getVisibility() == View.VISIBLE, 3000));

        // Child 0 is the Harbour chip, going by the order checked above. Tapping it refills the
        // field and runs that search again.
        search.chipGroup.getChildAt(0).performClick();
        assertTrue(Host.runUntil(() -> titles(search).equals(List.of("Harbour Lights")), 3000));
        assertEquals("Harbour", search.searchInput.getText().toString());
        assertEquals(View.GONE, search.emptyText.getVisibility());

        search.clearRecentText.performClick();
        // Clearing the recent searches must hide rootLayout.
        assertTrue(Host.runUntil(() -> search.rootLayout.getVisibility() == View.GONE, 3000));
    }

    @Test
    public void reelsPlayOneAfterAnotherWithLikesViewsAndTheirTitle() throws Exception {
        // A signed-in user is needed so that likes are recorded against a user id.
        MainActivity home = startSignedIn("mira@example.com");
        Catalogue catalogue = Backend.instance.catalogue;
        String user = catalogue.userByEmail("mira@example.com").id;
        Catalogue.Reel first = catalogue.reels.get("r400");
        // views is captured before the tab opens, so the later check can require exactly one
        // increment.
        long views = first.views;
        home.bottomNav.setSelectedItemId(R.id.reels);
        Host.run(500);
        ReelFragment reels = (ReelFragment) shown(home);
        // The first reel plays as the tab opens, and the replacement counts its view.
        assertTrue(Host.runUntil(() -> playing(reels, "r400"), 10000));
        // Requiring exactly views + 1 means opening the tab counted one view, not zero and not
        // two.
        assertTrue(Host.runUntil(() -> first.views == views + 1, 5000));

        String likes = String.valueOf(first.likedBy.size());
        // Both strings come from likedBy before the tap. For example, 4 likes gives "4" now and
        // "5" after the tap.
        String liked = String.valueOf(first.likedBy.size() + 1);
        row(reels).likeCountView.performClick();
        // Waiting for loading to turn false as well means the like request has finished before
        // likedBy is inspected.
        assertTrue(Host.runUntil(() -> liked.contentEquals(row(reels).likeCount.getText()) && row(reels).likeCountView.isPressed()
                && !reels.reelViewModel.loading.getValue(), 5000));
        assertTrue(first.likedBy.contains(user));
        // A second tap unlikes it.
        row(reels).likeCountView.performClick();
        assertTrue(Host.runUntil(() -> likes.contentEquals(row(reels).likeCount.getText()) && !row(reels).likeCountView.isPressed(), 5000));
        assertFalse(first.likedBy.contains(user));

        // movieButton opens the reel's title, and the test expects DetailActivity carrying the
        // ContentEntity t100.
        row(reels).movieButton.performClick();
        Intent[] title = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the one-element array keeps
        // the first intent seen rather than losing it on the next poll.
        assertTrue(Host.runUntil(() -> title[0] != null || (title[0] = shadowOf(home).getNextStartedActivity()) != null, 3000));
        assertEquals(DetailActivity.class.getName(), title[0].getComponent().getClassName());
        assertEquals("t100", ((ContentEntity) title[0].getSerializableExtra("contentEntity")).id);

        // A scroll of one page: the next reel plays.
        reels.recyclerView.smoothScrollBy(0, reels.recyclerView.getHeight());
        // Scrolling by one view height moves exactly one page, after which r401 must be the
        // playing item.
        assertTrue(Host.runUntil(() -> playing(reels, "r401"), 10000));
    }

    @Test
    public void aGuestSignsInFromALikesPromptAndTheNextTapLikes() throws Exception {
        // There is no sign-in here, so the like tap comes from a guest.
        MainActivity home = start();
        home.bottomNav.setSelectedItemId(R.id.reels);
        Host.run(500);
        ReelFragment reels = (ReelFragment) shown(home);
        assertTrue(Host.runUntil(() -> playing(reels, "r400"), 10000));
        // A guest's like asks for a sign-in, on the login screen that the reels screen waits on.
        row(reels).likeCountView.performClick();
        Host.run(300);
        // The login was started for a result, which is what returns control to this same reels
        // screen afterwards.
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is built from the very intent the app started, and the Google answer is
        // then delivered on it.
        LoginActivity loginActivity = SignIn.withGoogle(login, "Yara Ali", "yara@example.com", "g-yara");
        assertTrue(Host.runUntil(() -> loginActivity.isFinishing() && Host.signedIn(), 5000));
        // The result code and intent that the login set are handed back to home, as on return from
        // the login screen.
        shadowOf(home).receiveResult(login, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());
        Host.run(500);

        // Back on the same reels screen, the next tap likes the reel as the signed-in user.
        String user = Backend.instance.catalogue.userByEmail("yara@example.com").id;
        Catalogue.Reel first = Backend.instance.catalogue.reels.get("r400");
        // likedBy is read after the sign-in, so liked is one more than the count before this tap.
        String liked = String.valueOf(first.likedBy.size() + 1);
        row(reels).likeCountView.performClick();
        assertTrue(Host.runUntil(() -> liked.contentEquals(row(reels).likeCount.getText()) && row(reels).likeCountView.isPressed(), 5000));
        assertTrue(first.likedBy.contains(user));
        // null here means the tap after sign-in liked the reel directly, without asking for
        // another login.
        assertEquals(null, shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void upcomingListsItsTitlesKeepsAReminderAndPlaysATrailer() throws Exception {
        MainActivity home = startSignedIn("yuki@example.com");
        home.bottomNav.setSelectedItemId(R.id.upcoming);
        // Rows are located by their visible text, searched across the whole decor view.
        View window = home.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> findText(window, "Winter Orchard") != null
                && findText(window, "Harbour Lights: Season 3") != null, 5000));
        // upcomingRow reads child 0 of the upcoming list. Its notifyLayout's selected state shows
        // whether a reminder is kept.
        upcomingRow(home).notifyLayout.performClick();
        assertTrue(Host.runUntil(() -> upcomingRow(home).notifyLayout.isSelected(), 5000));

        // The list is loaded again when the tab comes back: the reminder is still on.
        home.bottomNav.setSelectedItemId(R.id.home);
        Host.run(500);
        home.bottomNav.setSelectedItemId(R.id.upcoming);
        // The reminder must survive the reload, so its state has to come from stored data rather
        // than from the old row view.
        assertTrue(Host.runUntil(() -> findText(window, "Winter Orchard") != null
                && upcomingRow(home).notifyLayout.isSelected(), 5000));

        upcomingRow(home).playButton.performClick();
        Host.run(300);
        // The intent is captured here, then used both to build the player and, later, to deliver
        // it again.
        Intent trailers = shadowOf(home).getNextStartedActivity();
        // setup runs create, start and resume. The controller is kept for the newIntent step
        // below.
        ActivityController<UpcomingPlayerActivity> playing = Robolectric.buildActivity(UpcomingPlayerActivity.class, trailers).setup();
        UpcomingPlayerActivity player = playing.get();
        assertTrue(Host.runUntil(() -> player.player.isPlaying(), 10000));
        // The first media item must be the u300 trailer playlist.
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/trailers/upcoming/u300/trailer/playlist.m3u8"));
        // count is the playlist size before the intent is delivered again.
        int count = player.player.getMediaItemCount();

        // The running player given the list again plays it in place of the one it had.
        playing.pause().newIntent(trailers).resume();
        // The null check keeps the poll from failing while the activity handles the new intent.
        assertTrue(Host.runUntil(() -> player.player != null && player.player.isPlaying(), 10000));
        // Equal counts show that the list was replaced, not appended to.
        assertEquals(count, player.player.getMediaItemCount());
    }

    private static MainActivity start() throws Exception {
        // Host.start must run before any activity is built. The wait of up to 20000 ms then lets
        // the home feed load until Harbour Lights is on screen.
        Host.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> findText(home.getWindow().getDecorView(), "Harbour Lights") != null, 20000));
        return home;
    }

    /** Home, then a new user's sign-in as the app makes it once Google answers. */
    private static MainActivity startSignedIn(String email) throws Exception {
        MainActivity home = start();
        LoginActivity loginActivity = SignIn.withGoogle(home, "New Viewer", email, "g-" + email);
        // The first wait sees the backend create the user, and the next sees the app's session
        // record it. Both must pass before the login screen is finished.
        assertTrue(Host.runUntil(() -> Backend.instance.catalogue.userByEmail(email) != null, 5000));
        assertTrue(Host.runUntil(Host::signedIn, 5000));
        loginActivity.finish();
        return home;
    }

    private static Fragment shown(MainActivity home) {
        // Whichever tab is selected, its fragment sits in bottom_nav_area, so each caller casts to
        // the type it expects.
        return home.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area);
    }

    private static List<String> titles(SearchBinding search) {
        List<String> titles = new ArrayList<>();
        // Titles are taken from the adapter's current list, in display order.
        for (ContentEntity entity : ((SearchAdapter) search.resultList.getAdapter()).getCurrentList()) {
            titles.add(entity.title);
        }
        return titles;
    }

    private static List<String> chips(SearchBinding search) {
        List<String> chips = new ArrayList<>();
        // The chip texts are collected in child order, which is the order the chips appear in.
        for (int i = 0; i < search.chipGroup.getChildCount(); i++) {
            chips.add(((Chip) search.chipGroup.getChildAt(i)).getText().toString());
        }
        return chips;
    }

    private static boolean playing(ReelFragment reels, String reel) {
        // All four conditions must hold. Matching "/reels/" + id + "_" means that r400 does not
        // also match r4001.
        return reels.player != null && reels.player.isPlaying() && reels.playerAttached
                && reels.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/reels/" + reel + "_");
    }

    private static ReelsAdapter.ReelViewHolder row(ReelFragment reels) {
        // Child 0 is the topmost visible row, and its tag holds the row's ReelViewHolder.
        return (ReelsAdapter.ReelViewHolder) reels.recyclerView.getChildAt(0).getTag();
    }

    private static AbstractUpcomingItemBinding upcomingRow(MainActivity home) {
        // DataBindingUtil.getBinding returns the binding of the upcoming list's first row view.
        return DataBindingUtil.getBinding(((UpcomingFragment) shown(home)).baseListBinding.mRecyclerView.getChildAt(0));
    }
}
