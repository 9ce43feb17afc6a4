package configupdate;

import android.util.Log;

import app.api.response.KeyValueResponse;
import app.core.ConfigPreferences;

import com.android.volley.toolbox.RequestFuture;
import com.tushentertainment.proprietory.common.AppSecureUtils;

import java.util.HashMap;

import request.JsonRequest;
import request.RequestManager;

/**
 * The background config refresh: fetches the config as GetConfigTask does, through the app's shared
 * RequestManager, waits for the answer and saves it into ConfigPreferences.
 */
public final class AppConfigUpdater {

    private AppConfigUpdater() {
    }

    /**
     * Blocks until the config request ends, so it must run off the main thread (the answer is
     * delivered there). Returns true when a config list came back and was saved.
     */
    public static boolean update(ConfigPreferences configPreferences) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("API-KEY", AppSecureUtils.getConfigAPIKey("prod"));
        RequestFuture<KeyValueResponse> future = RequestFuture.newFuture();
        JsonRequest jsonRequest = new JsonRequest(0, future, future, KeyValueResponse.class,
                "https://cms.example/cms/api/v1.0/getConfig", headers, null);
        future.setRequest(jsonRequest);
        // The shared RequestManager, created and started as RequestHelper does if no one has yet.
        synchronized (RequestManager.class) {
            if (RequestManager.instance == null) {
                RequestManager.instance = new RequestManager(configPreferences.appContext);
                RequestManager.instance.restartDispatchers();
            }
        }
        RequestManager.instance.add(jsonRequest);
        try {
            KeyValueResponse response = future.get();
            // As in MainConfigObserver, only a response carrying a list is stored.
            if (response != null && response.keyValues != null) {
                configPreferences.saveConfig(response.keyValues);
                return true;
            }
        } catch (Exception e) {
            Log.d("a", "Config update failed: " + e);
        }
        return false;
    }
}
