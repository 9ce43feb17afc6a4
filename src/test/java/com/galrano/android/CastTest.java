/*
 * Drives a Cast round trip under Robolectric: a signed-in user opens a title, plays it in the
 * landscape player, picks the device from the route chooser, and the test checks the messages the
 * device got through received(). It then works the expanded controls, seeks, ends the session to
 * bring playback back to the local player, and finally checks that a destroyed player takes up no
 * later session. Host.run and Host.runUntil give the app time between steps, the latter polling a
 * condition up to a limit in milliseconds.
 */
package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.media.MediaRouter;

import com.galrano.android.cast.ExpandedControlsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.binding.DetailScreenBinding;
import start.Host;
import start.PlayServicesCast;

/** Casting a title from the player to a Cast device (the test host's stand-in), and back. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void theCastButtonPlaysAFilmOnTheDeviceUntilTheSessionEnds() throws Exception {
        MainActivity home = TitleTest.startSignedInWithAPlan();
        PlayServicesCast.install(RuntimeEnvironment.getApplication());
        DetailActivity detail = TitleTest.openFromHome(home, "The Quiet River");
        ((DetailScreenBinding) detail.fragment.binding).mShareButton.performClick();
        Host.run(300);
        ActivityController<LandscapePlayerLayoutActivity> playing = Robolectric.buildActivity(LandscapePlayerLayoutActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        LandscapePlayerLayoutActivity player = playing.get();
        assertTrue(Host.runUntil(() -> player.currentPlayer.isPlaying(), 10000));
        // Letting the film play for a while gives it a position above zero, which the currentTime
        // check on QUEUE_LOAD below relies on.
        Host.run(1500);

        // The cast button lists the device; choosing it starts a session, and the film goes to it.
        player.findViewById(R.id.btn_cast_UI).performClick();
        Host.run(500);
        // The chooser is taken as the player's first fragment, and its first list row as the
        // device.
        DialogFragment chooser = (DialogFragment) player.getSupportFragmentManager().getFragments().get(0);
        ListView devices = chooser.getDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        devices.performItemClick(devices.getChildAt(0), 0, devices.getItemIdAtPosition(0));
        // Both must hold: the player has switched to castPlayer and the QUEUE_LOAD message has
        // arrived.
        assertTrue(Host.runUntil(() -> player.currentPlayer == player.castPlayer && received("QUEUE_LOAD") != null, 10000));
        assertEquals("The Quiet River", received("QUEUE_LOAD").getJSONArray("items").getJSONObject(0)
                .getJSONObject("media").getJSONObject("metadata").getString("title"));
        // The device starts where the phone stood.
        assertTrue(received("QUEUE_LOAD").optDouble("currentTime", 0) > 0);

        // The first media status opens the expanded controls on the session; they reach the device.
        Intent expanded = shadowOf(player).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), expanded.getComponent().getClassName());
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, expanded)
                .setup().get();
        Host.run(500);
        View playPause = controls.findViewById(com.google.android.gms.cast.framework.R.id.button_play_pause_toggle);
        playPause.performClick();
        assertTrue(Host.runUntil(() -> received("PAUSE") != null && !player.castPlayer.getPlayWhenReady(), 5000));
        playPause.performClick();
        assertTrue(Host.runUntil(() -> received("PLAY") != null && player.castPlayer.getPlayWhenReady(), 5000));
        // seekTo takes milliseconds while the SEEK message carries seconds, so 1000 arrives as
        // 1.0.
        player.castPlayer.seekTo(1000);
        assertTrue(Host.runUntil(() -> received("SEEK") != null, 5000));
        assertEquals(1.0, received("SEEK").getDouble("currentTime"), 0);

        // Ending the session brings the film back to the local player.
        player.castContext.getSessionManager().endCurrentSession(true);
        assertTrue(Host.runUntil(() -> player.currentPlayer == player.localPlayer && player.localPlayer.isPlaying(),
                10000));
        assertEquals(null, player.castSession);

        // A closed player hears of no later session.
        playing.pause().stop().destroy();
        // After the player is destroyed, selecting each remote route starts a fresh session, which
        // the player's castSession must not take up.
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(player).getRoutes()) {
            if (route.getPlaybackType() == MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE) {
                route.select();
            }
        }
        assertTrue(Host.runUntil(() -> player.castContext.getSessionManager().getCurrentCastSession() != null, 5000));
        // The extra second gives any late callback time to arrive before castSession is checked.
        Host.run(1000);
        assertEquals(null, player.castSession);
    }

    /** The last message of that type the device was sent. */
    private static JSONObject received(String type) {
        // Scans every sent message and keeps the last whose type matches, or null when none does.
        JSONObject last = null;
        for (JSONObject message : PlayServicesCast.received) {
            if (type.equals(message.optString("type"))) {
                last = message;
            }
        }
        return last;
    }
}
