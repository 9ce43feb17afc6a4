/*
 * Models the login reply as Gson reads it. The top-level data object becomes a LoginData holding
 * the user's identity, access token, permission and subscription details. Each field binds to the
 * JSON key named in its @SerializedName, and a key that is absent leaves strings null, numbers 0
 * and booleans false.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LoginResponse extends BaseResponse {
    final public class LoginData implements Serializable {
        /**
         * When reading, Gson accepts any of these four keys for this field, but it writes only
         * userId.
         */
        @SerializedName(value = "userId", alternate = {"_id", "userID", "userid"})
        public String userId;
        @SerializedName(value = "name")
        public String name;
        /** The account's e-mail, which the session keeps as the login e-mail. */
        @SerializedName(value = "email")
        public String email;
        @SerializedName(value = "accessToken")
        public String accessToken;
        /**
         * A single string here, unlike the list of strings the profile reply returns for the same
         * key.
         */
        @SerializedName(value = "permission")
        public String permission;
        @SerializedName(value = "profilePic")
        public String profilePic;
        @SerializedName(value = "profileImageLastUpdatedTime")
        public long profileImageLastUpdatedTime;
        @SerializedName(value = "subscription_type")
        public String subscriptionType;
        @SerializedName(value = "subscription_startdate")
        public long subscriptionStartDate;
        @SerializedName(value = "subscription_enddate")
        public long subscriptionEndDate;
        @SerializedName(value = "subscription_package")
        public String subscriptionPackage;
        @SerializedName(value = "isUpgradable")
        public boolean upgradable;
    }

    @SerializedName(value = "data")
    public LoginData loginData;
}
