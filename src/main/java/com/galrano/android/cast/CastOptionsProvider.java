package com.galrano.android.cast;

import android.content.Context;

import com.google.android.gms.internal.cast.zzcz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import cast.j_2;

import cast.session.c_2;
import cast.session.h_2;
import cast.session.u_2;

import cast.media.a_2;
import cast.media.g_2;

public class CastOptionsProvider implements h_2 {

    @Override
    public c_2 getCastOptions(Context context) {
        g_2.a_2 b = new g_2.a_2();
        final List<String> buttonActions = Arrays.asList("com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        // Positions in buttonActions: 1 and 2 select TOGGLE_PLAYBACK and STOP_CASTING.
        final int[] compatButtonActionsIndices = new int[]{1, 2};

        // Same checks the notification builder applies before accepting the actions
        if (buttonActions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int size = buttonActions.size();
        // No more compat indices than actions, and each must lie in [0, size - 1]; any violation
        // throws before the builder is touched.
        if (compatButtonActionsIndices.length > size) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.",
                    Integer.valueOf(compatButtonActionsIndices.length), Integer.valueOf(size)));
        }
        for (int i = 0; i < compatButtonActionsIndices.length; i++) {
            int index = compatButtonActionsIndices[i];
            if (index < 0 || index >= size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(index),
                        Integer.valueOf(size - 1)));
            }
        }
        // Copies, so the builder never shares the local list or array.
        b.b = new ArrayList<>(buttonActions);
        b.c = Arrays.copyOf(compatButtonActionsIndices, compatButtonActionsIndices.length);
        b.a = ExpandedControlsActivity.class.getName();
        g_2 notificationOptions = b.a();

        new g_2.a_2().a();

        // notificationOptions carries the validated actions; the fallback below does not use them.
        a_2 launchParams = new a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver", ExpandedControlsActivity.class.getName(), null, notificationOptions, false, true);


        List<u_2> additionalSessionProviders = new ArrayList<u_2>();
        j_2 mediaOptionsSpecial = new j_2();
        a_2 launchParams2;
        // If zzcz.zzb yields null, fall back to launch parameters built from default options and
        // without the ExpandedControlsActivity name.
        zzcz launchParamsbuilder = zzcz.zzb(launchParams);
        if (launchParamsbuilder != null)
            launchParams2 = (a_2) launchParamsbuilder.zza();
        else {
            g_2 mediaOptions1 = new g_2.a_2().a();

            launchParams2 = new a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, mediaOptions1, false, true);

        }

        return new c_2(null, additionalSessionProviders, false, mediaOptionsSpecial, true, launchParams2, true, 0.05000000074505806, false, false, false);
    }

    @Override
    public List<u_2> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
