/*
 * Sends the config request, a JsonRequest with an API-KEY header, through RequestManager to
 * backend.Backend. The tests check the success path, the error path and that retry settings
 * survive queueing. getConfig polls the main looper, where the completion is called, until a
 * result arrives or 60 s pass.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.AsyncOperation;

import app.api.response.KeyValueResponse;
import app.callback.ResultWrapper;
import app.core.ConfigPreferences;
import app.reels.ModelForwarderB;
import app.reels.ResponseForwarderC;

import com.android.volley.AuthFailureError;
import com.tushentertainment.proprietory.common.AppSecureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.RetrySettings;
import start.AndroidKeyStoreStandIn;

/** The config request, as GetConfigTask builds it, through the app's RequestManager to the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private Application app;
    private RequestManager manager;

    @Before
    public void startBackendAndQueue() {
        // Each test starts the backend, installs the AndroidKeyStore provider that the encrypted
        // config preferences need, and gets a new RequestManager whose dispatchers are started
        // before any add.
        backend.Backend.start();
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        manager = new RequestManager(app);
        manager.restartDispatchers();
    }

    private ResultWrapper getConfig(String apiKey) throws InterruptedException {
        AtomicReference<ResultWrapper> result = new AtomicReference<>();
        AsyncOperation.Completion completion = new AsyncOperation.Completion() {
            @Override
            public void complete(ResultWrapper wrapper) {
                result.set(wrapper);
            }
        };
        HashMap<String, String> headers = new HashMap<>();
        headers.put("API-KEY", apiKey);
        // Both forwarders are given the same completion, so result holds the outcome whichever of
        // them reports it.
        manager.add(new JsonRequest(0, new ResponseForwarderC(completion, 1), new ModelForwarderB(completion, 1),
                KeyValueResponse.class, "https://cms.example/cms/api/v1.0/getConfig", headers, null));
        long end = System.currentTimeMillis() + 60000;
        // Robolectric runs main-looper tasks only when the looper is idled, so the loop idles it
        // every 20 ms; after 60 s with no result it returns null.
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    @Test
    public void theConfigIsReadIntoTheResponseModelAndSaved() throws Exception {
        ResultWrapper result = getConfig(AppSecureUtils.getConfigAPIKey("prod"));
        assertTrue(result.isSuccess());
        KeyValueResponse config = (KeyValueResponse) result.value;
        ConfigPreferences preferences = ConfigPreferences.getInstance(app);
        // The response is saved by hand here, and the assertion then reads the hostname back from
        // the preferences.
        preferences.saveConfig(config.keyValues);
        assertEquals("api.example", preferences.getApiHostname());
    }

    @Test
    public void aRequestKeepsTheRetrySettingsThatItsCallerGave() {
        AsyncOperation.Completion ignored = new AsyncOperation.Completion() {
            @Override
            public void complete(ResultWrapper wrapper) {
            }
        };
        JsonRequest request = new JsonRequest(0, new ResponseForwarderC(ignored, 1), new ModelForwarderB(ignored, 1),
                KeyValueResponse.class, "https://cms.example/cms/api/v1.0/getConfig", new HashMap<>(), null);
        // As RequestHelper sets them: 45 s and no second try.
        request.setRetryPolicy(new RetrySettings(45000, 0));
        manager.add(request);
        // Before any retry, the current timeout is the 45000 ms the caller gave, which shows that
        // add kept the request's own policy.
        assertEquals(45000, request.getRetryPolicy().getCurrentTimeout());
    }

    @Test
    public void aWrongApiKeyComesBackThroughTheErrorPath() throws Exception {
        ResultWrapper result = getConfig("not-the-key");
        assertFalse(result.isSuccess());
        // The backend rejects the key with 401, and the error reaches the completion as an
        // AuthFailureError in result.value.
        assertEquals(401, ((AuthFailureError) result.value).networkResponse.statusCode);
    }
}
