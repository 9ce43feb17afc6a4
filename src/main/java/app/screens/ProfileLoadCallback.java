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
            // Fields are set in order. If a later key such as "email" is missing, the earlier
            // fields keep their new values and no toast is shown.
            this.owner.outer.facebookId = profile.getString("id");
            this.owner.outer.userName = profile.getString("name");
            this.owner.outer.userEmail = profile.getString("email");
            Toast.makeText(this.owner.outer.getContext(), this.owner.outer.userName, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
