/*
 * Models a user-profile reply. Gson fills UserProfile from the data object with the id, email,
 * name, credits, points, picture and subscription fields.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UserProfileResponse extends BaseResponse {
    public final class UserProfile implements Serializable {
        /**
         * Here the _id inside the data object is the user id, whereas ProfileResponse reads _id at
         * the top level as a record id.
         */
        @SerializedName(value = "_id")
        public String userId;
        @SerializedName(value = "email")
        public String email;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "credits")
        public int credits;
        @SerializedName(value = "profilePic")
        public String profilePic;
        /**
         * Uses the same key as the login and profile replies and is read as a long.
         */
        @SerializedName(value = "profileImageLastUpdatedTime")
        public long profileImageLastUpdatedTime;
        @SerializedName(value = "subscription_type")
        public String subscriptionType;
        @SerializedName(value = "subscription_package")
        public String subscriptionPackage;
        @SerializedName(value = "subscription_enddate")
        public long subscriptionEndDate;
        @SerializedName(value = "points")
        public int points;
    }

    @SerializedName(value = "data")
    public UserProfile profile;
}
