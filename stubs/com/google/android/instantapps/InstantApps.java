/*
 * A stand-in for Google's Instant Apps library (com.google.android.instantapps:instantapps), which
 * is not served: Stripe's payments-core asks it whether the app runs as an Instant App. The app is
 * installed, never an Instant App; the answer is the platform's own (false for an installed app).
 */
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {
    }

    /** Whether the app runs as an Instant App: the package manager's answer, where the platform has one. */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
