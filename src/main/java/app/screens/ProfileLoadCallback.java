package app.screens;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileLoadCallback implements app.tasks.ProfileTask.Callback
{
    public final ProfileOwner owner;

    public ProfileLoadCallback(ProfileOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onProfileLoaded(JSONObject profile)
    {
        try {
            // Required fields are read before any is set. "email" is optional; when it is
            // missing, userEmail is cleared rather than left from a previous profile.
            String id = profile.getString("id");
            String name = profile.getString("name");
            this.owner.outer.facebookId = id;
            this.owner.outer.userName = name;
            this.owner.outer.userEmail = profile.optString("email", null);
            Toast.makeText(this.owner.outer.getContext(), this.owner.outer.userName, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
