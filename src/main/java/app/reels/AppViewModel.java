/*
 * Request helper that also implements AsyncOperation; its constructor only passes the Application
 * to RequestHelper.
 */
package app.reels;

import android.app.Application;

import request.RequestHelper;
import api.AsyncOperation;

public final class AppViewModel extends RequestHelper implements AsyncOperation {

    public static AppViewModel instance;

    public AppViewModel(Application application) {
        super(application);
    }
}
