/*
 * Adapts one target object to many callback interfaces. kind selects the behaviour inside apply, b
 * and invoke, while the single-purpose methods ignore it. apply either reads the subscription end
 * date from preferences or, for kind 1, sends a gzip-compressed JSON POST and turns the HTTP
 * outcome into a g9.b_2.b_3 result of status, redirect URL and a long value. then turns a
 * registration Bundle into a token or an IOException, and test decides whether a campaign is
 * triggered by an event name. Checked exceptions from apply and then escape unwrapped through
 * sneakyThrow.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import androidx.datastore.preferences.core.Preferences;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.stripe.android.payments.StripeBrowserLauncherActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import t9.g1_2;
import t9.i0_2;
import t9.i1_2;

public final class CallbackAdapter implements vl.d_2, ub.n_2.a_2, vl.e_2, Continuation, OnSuccessListener, androidx.activity.result.ActivityResultCallback, og.d_2 {
    /**
     * Selects a branch. apply uses 0 and 1 and returns target for any other value. b uses 0 and
     * delegates to the registrar otherwise. invoke uses 2 and reads aa.f_2 otherwise.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, unlike the sibling classes that take kind first.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) throws IOException {
        // Any Throwable, including IOExceptions from connecting or reading, is rethrown as-is by
        // sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    UserPreferences store = (UserPreferences) target;
                    return ((Preferences) input).get(store.subscriptionEndDateKey);
                }
                case 1: {
                    g9.b_2 backend = (g9.b_2) target;
                    g9.b_2.a_2 request = (g9.b_2.a_2) input;
                    URL url = request.a;
                    String tag = m9.a_2.c("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's g field.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically: a 301, 302 or 307 is reported in
                    // the result together with its Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries one.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Writes the gzipped request body; failures here end in a 500 or 400 result
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        m9.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new g9.b_2.b_3(500, null, 0L);
                    } catch (gh.b_2 | IOException e) {
                        m9.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new g9.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = m9.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    // These headers are only logged; Content-Encoding is read again below to
                    // choose the decoder.
                    m9.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    m9.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Example: a 200 reads the body, a 404 returns 404 with a zero value, and a
                    // 302 skips to the Location branch.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new g9.b_2.b_3(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream) {
                            // h9.n_2.a parses the body, and its field a becomes the third value of
                            // the result.
                            long nextRequestValue = h9.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                            return new g9.b_2.b_3(responseCode, null, nextRequestValue);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // A missing or malformed Location header makes the URL constructor throw, and
                    // that exception leaves through sneakyThrow.
                    return new g9.b_2.b_3(responseCode, new URL(location), 0L);
                }
                default:
                    // Any other kind ignores the input and returns the stored target.
                    return target;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Forwards the activity result to a static handler on the launcher activity held in
        // target.
        StripeBrowserLauncherActivity.u((StripeBrowserLauncherActivity) target, (androidx.activity.result.ActivityResult) result);
    }

    @Override
    public Object b(og.v_2 container) {
        // Kind 0 returns the held instance as-is; any other kind builds the component through the
        // registrar's static method with the container.
        switch (kind) {
            case 0:
                return target;
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
        }
    }

    @Override
    public Object then(Task task) {
        try {
            // getResult throws an IOException failure of the task directly instead of wrapping it;
            // a null Bundle is treated as the service being unavailable.
            Bundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Lookup order is registration_id, then unregistered, and either value is returned.
            // The error field is consulted only when both are missing: RST becomes
            // INSTANCE_ID_RESET, any other error text becomes the message, and no error at all is
            // logged and reported as SERVICE_NOT_AVAILABLE.
            String token = result.getString("registration_id");
            if (token == null) {
                token = result.getString("unregistered");
                if (token == null) {
                    String error = result.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            // Kind 2 passes info.f to H; every other kind passes the source's p and q to R.
            case 2: {
                g1_2 info = (g1_2) target;
                i1_2.b_2 eventListener = (i1_2.b_2) listener;
                // static read kept for class initialization
                int ignored = i0_2.H;
                eventListener.H(info.f);
                return;
            }
            default: {
                aa.f_2 source = (aa.f_2) target;
                ((i1_2.b_2) listener).R(source.p, source.q);
                return;
            }
        }
    }

    @Override
    public boolean test(Object input) {
        String eventName = (String) target;
        kj.b_2 campaign = (kj.b_2) input;
        // A foreground event matches any campaign whose K() is true, without scanning its
        // triggers.
        boolean isForeground = eventName.equals("ON_FOREGROUND");
        boolean matches = true;
        if (!isForeground || !campaign.K()) {
            // Otherwise a campaign matches when a trigger's I() string or H().I() equals the event
            // name. The first match is logged and returns true, and finishing the loop without one
            // returns false.
            for (nh.g_2 trigger : (mj.y_2.d_2<nh.g_2>) campaign.N()) {
                if (!trigger.I().toString().equals(eventName) && !trigger.H().I().equals(eventName)) {
                    continue;
                }
                b1.g_2.O(String.format("The event %s is contained in the list of triggers", eventName));
                return matches;
            }
            matches = false;
        }
        return matches;
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the Boolean result of the task to the config manager's static handler.
        RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) result);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets callers rethrow checked exceptions. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
