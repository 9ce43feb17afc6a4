/*
 * Models the profile reply as Gson reads it. The record id sits at the top level under _id, and
 * the profile details sit under data. ProfileData holds contact fields, the permission list,
 * subscription dates and package, and the credit and point counts.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ProfileResponse extends BaseResponse {
    final public class ProfileData implements Serializable {
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "email")
        public String email;
        @SerializedName(value = "mobile")
        public String mobile;
        /**
         * Kept as the raw string, and nothing here parses the date.
         */
        @SerializedName(value = "dob")
        public String dateOfBirth;
        @SerializedName(value = "address")
        public String address;
        /**
         * Bound only to the key spelled contry, with no alternate keys given.
         */
        @SerializedName(value = "contry")
        public String country;
        /**
         * A list of strings, unlike LoginData's single permission string.
         */
        @SerializedName(value = "permission")
        public List<String> permissions;
        @SerializedName(value = "profilePic")
        public String profilePic;
        @SerializedName(value = "profileImageLastUpdatedTime")
        public long profileImageLastUpdatedTime;
        @SerializedName(value = "subscription_type")
        public String subscriptionType;
        @SerializedName(value = "subscription_package")
        public String subscriptionPackage;
        @SerializedName(value = "subscription_startdate")
        public long subscriptionStartDate;
        @SerializedName(value = "subscription_enddate")
        public long subscriptionEndDate;
        @SerializedName(value = "credits")
        public int credits;
        @SerializedName(value = "points")
        public int points;
        /**
         * Read from isPackageUpgradable, not from the isUpgradable key that the login and
         * subscription replies use.
         */
        @SerializedName(value = "isPackageUpgradable")
        public boolean packageUpgradable;
    }

    @SerializedName(value = "_id")
    public String recordId;

    @SerializedName(value = "data")
    public ProfileData profile;
}
