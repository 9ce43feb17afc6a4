package app.tasks;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * The Facebook SDK's settings under the name the app uses: its application id and executor.
 */
public final class SdkSettings {
    private SdkSettings() {
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }
}
