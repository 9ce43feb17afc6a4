/*
 * Supplies the Cast framework's options: a media notification with three actions that opens
 * ExpandedControlsActivity when tapped, the same activity as the expanded controller, media
 * session support, the default media receiver, session resume and the reconnection service. The
 * action list and its compact indices are checked by hand before they are passed to the
 * notification builder. getAdditionalSessionProviders returns null.
 */
package com.galrano.android.cast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder b = new NotificationOptions.Builder();
        final List<String> buttonActions = Arrays.asList("com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        // Indices 1 and 2 pick TOGGLE_PLAYBACK and STOP_CASTING for the compact notification view.
        final int[] compatButtonActionsIndices = new int[]{1, 2};

        // Same checks the notification builder applies before accepting the actions
        if (buttonActions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int size = buttonActions.size();
        // There may be at most as many compact indices as actions: here 2 is not greater than 3,
        // so this passes.
        if (compatButtonActionsIndices.length > size) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.",
                    Integer.valueOf(compatButtonActionsIndices.length), Integer.valueOf(size)));
        }
        for (int i = 0; i < compatButtonActionsIndices.length; i++) {
            int index = compatButtonActionsIndices[i];
            // Each index must fall in [0, size - 1]; with three actions that is [0, 2], so 1 and 2
            // are accepted while 3 would throw.
            if (index < 0 || index >= size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(index),
                        Integer.valueOf(size - 1)));
            }
        }
        // Fresh copies of the list and array go to the builder, so it shares neither with this
        // method.
        b.setActions(new ArrayList<>(buttonActions),
                Arrays.copyOf(compatButtonActionsIndices, compatButtonActionsIndices.length));
        b.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
        NotificationOptions notificationOptions = b.build();

        new NotificationOptions.Builder().build();

        // MediaIntentReceiver handles the notification's media button intents, and the
        // notification options built above are attached here.
        CastMediaOptions launchParams = new CastMediaOptions.Builder()
                .setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .setNotificationOptions(notificationOptions)
                .setMediaSessionEnabled(true)
                .build();


        // An empty list declares no extra message namespaces, and the LaunchOptions keep their
        // defaults.
        List<String> additionalSessionProviders = new ArrayList<String>();
        LaunchOptions mediaOptionsSpecial = new LaunchOptions();
        // Without media options the builder falls back to default ones, built without the
        // ExpandedControlsActivity name.
        CastOptions.Builder launchParamsbuilder = new CastOptions.Builder().setCastMediaOptions(launchParams);

        // Sessions use the default media receiver; ending a session leaves the receiver app
        // running, and a saved session is resumed when possible.
        return launchParamsbuilder.setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .setSupportedNamespaces(additionalSessionProviders)
                .setStopReceiverApplicationWhenEndingSession(false)
                .setLaunchOptions(mediaOptionsSpecial)
                .setResumeSavedSession(true)
                .setEnableReconnectionService(true)
                .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
