/*
 * Holds the AppViewModel that the request classes read as owner.service when they send their
 * calls.
 */
package api;

import app.reels.AppViewModel;

public final class ApiClientHolder implements AsyncOperation {

    public final AppViewModel service;

    public ApiClientHolder(AppViewModel appViewModel) {
        service = appViewModel;
    }
}
