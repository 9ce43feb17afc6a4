package app.tasks;

import org.json.JSONObject;

/** The Facebook profile request ("me"), as its callers see it. */
public final class ProfileTask {

    private ProfileTask() {
    }

    /** Hears the loaded profile's JSON. */
    public interface Callback {
        void onProfileLoaded(JSONObject profile);
    }
}
