/*
 * When run, this replaces the login fragment's item list with a new empty ArrayList, so a later
 * list dialog built from items starts with no entries.
 */
package app.screens;

import androidx.appcompat.app.AppCompatActivity;

import animation.listeners.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClearListRunnable implements Runnable {
    public final LoginDecisionFragment host;

    public ClearListRunnable(LoginDecisionFragment loginDecisionFragment) {
        this.host = loginDecisionFragment;
    }

    @Override
    public final void run() {
        LoginDecisionFragment loginDecisionFragment = this.host;
        AppCompatActivity appCompatActivity = loginDecisionFragment.activity;
        HashMap cache = AppUtils.cache;
        loginDecisionFragment.items = new ArrayList<>();
    }
}
