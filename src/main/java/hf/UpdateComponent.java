package hf;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import javax.inject.Provider;

import x4.AppContextWrapper;

/**
 * Play Core's app-update component under the name the app uses: its provider builds the
 * {@link UpdateManager} once, from AppUpdateManagerFactory.
 */
public final class UpdateComponent {
    public final Provider<UpdateManager> managerProvider;

    public UpdateComponent(AppContextWrapper contextWrapper) {
        this.managerProvider = new Provider<UpdateManager>() {
            private UpdateManager manager;

            @Override
            public synchronized UpdateManager get() {
                if (manager == null) {
                    manager = new UpdateManager(AppUpdateManagerFactory.create(contextWrapper.context));
                }
                return manager;
            }
        };
    }
}
