/*
 * Holds the login fragment for use as the repository callback of the list dialog's item listener.
 */
package app.screens;

import animation.listeners.AppUtils;

public final class DialogItemListener implements AppUtils.Repository {
    public final LoginDecisionFragment host;

    public DialogItemListener(LoginDecisionFragment loginDecisionFragment) {
        this.host = loginDecisionFragment;
    }
}
