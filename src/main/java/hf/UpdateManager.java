/*
 * Wraps an AppUpdateManager given at construction (in UpdateComponent, the one
 * AppUpdateManagerFactory builds) and forwards every interface call to it with the same arguments.
 * Each Task or boolean comes back from the library unchanged. It keeps no state beyond that
 * delegate, so registered listeners, update info and running flows all live in the library's
 * manager.
 */
package hf;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

/**
 * Play Core's AppUpdateManager under the name the app uses: hands every call on to the library's
 * manager, and adds requestUpdateInfo() for getAppUpdateInfo().
 */
public final class UpdateManager implements AppUpdateManager {
    /**
     * The only state, and never reassigned, so every call on one UpdateManager reaches the same
     * library manager.
     */
    private final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    /**
     * Returns the same Task as getAppUpdateInfo(); the AppUpdateInfo that the start methods take
     * comes from such a Task.
     */
    public Task<AppUpdateInfo> requestUpdateInfo() {
        return manager.getAppUpdateInfo();
    }

    /**
     * The registration is held by the delegate; unregisterListener must get the same listener
     * instance to stop its callbacks.
     */
    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return manager.getAppUpdateInfo();
    }

    /**
     * The Task-returning form of starting a flow; the result comes from the library, not from this
     * class.
     */
    @Override
    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return manager.startUpdateFlow(info, activity, options);
    }

    /**
     * The four ForResult overloads differ only in taking an update type or AppUpdateOptions, and
     * an Activity or an IntentSenderForResultStarter; a SendIntentException from the delegate
     * propagates unchanged.
     */
    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, updateType, activity, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, activity, options, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, IntentSenderForResultStarter starter, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, updateType, starter, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, starter, options, requestCode);
    }

    /**
     * Forwarded as is; whether an update is ready to complete is decided by the library.
     */
    @Override
    public Task<Void> completeUpdate() {
        return manager.completeUpdate();
    }
}
