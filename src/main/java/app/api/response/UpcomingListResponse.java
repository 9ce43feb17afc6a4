/*
 * Models a list of upcoming titles read by Gson, where each element of the data array becomes an
 * UpcomingData. Each entry holds ids, category fields, country and device filter lists, genre and
 * cast lists, dates, a share-link list and a MediaUrls set of common, mobile and web addresses. An
 * ObservableBoolean field that is not bound to any key sits alongside the parsed fields, and
 * toString renders most of the fields.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UpcomingListResponse extends BaseResponse {
    /**
     * A static nested class, so it needs no enclosing instance. It holds three alternative URLs
     * for the same media.
     */
    public static final class MediaUrls implements Serializable {
        @SerializedName(value = "common")
        public String commonUrl;
        @SerializedName(value = "mobile")
        public String mobileUrl;
        @SerializedName(value = "web")
        public String webUrl;
    }

    public static final class UpcomingData implements Serializable {
        @SerializedName(value = "_id")
        public String recordId;
        @SerializedName(value = "categoryCode")
        public String categoryCode;
        @SerializedName(value = "categoryId")
        public String categoryId;
        @SerializedName(value = "categoryName")
        public String categoryName;

        @SerializedName(value = "countryFiltered")
        public List<String> countryFiltered;

        @SerializedName(value = "dateAdded")
        public String dateAdded;

        @SerializedName(value = "description")
        public String description;

        @SerializedName(value = "deviceFiltered")
        public List<String> deviceFiltered;

        @SerializedName(value = "genre")
        public List<String> genre;

        @SerializedName(value = "resourcePath")
        public String resourcePath;

        @SerializedName(value = "landscapeNormal")
        public String landscapeNormal;
        @SerializedName(value = "title")
        public String title;
        /**
         * Parsed as a number, while dateAdded stays a string.
         */
        @SerializedName(value = "releaseDate")
        public long releaseDate;
        @SerializedName(value = "shareLink")
        public List<String> shareLink;

        @SerializedName(value = "cast")
        public List<String> cast;
        @SerializedName(value = "isReleasePlanned")
        public boolean releasePlanned;
        @SerializedName(value = "notificationEnabled")
        public boolean notificationEnabled;
        @SerializedName(value = "mediaUrl")
        public MediaUrls mediaUrl;

        /**
         * Labels recordId as _id and mediaUrl as mediaFileUrl, and leaves out releasePlanned and
         * binding. It prints mediaUrl through the toString that MediaUrls inherits from Object,
         * because that class defines none.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UpcomingData{");
            sb.append("_id='").append(recordId).append('\'');
            sb.append(", title='").append(title).append('\'');
            sb.append(", releaseDate=").append(releaseDate);
            sb.append(", landscapeNormal='").append(landscapeNormal).append('\'');
            sb.append(", description='").append(description).append('\'');
            sb.append(", shareLink=").append(shareLink);
            sb.append(", categoryName='").append(categoryName).append('\'');
            sb.append(", categoryCode='").append(categoryCode).append('\'');
            sb.append(", categoryId='").append(categoryId).append('\'');
            sb.append(", genre=").append(genre);
            sb.append(", mediaFileUrl=").append(mediaUrl);
            sb.append(", cast=").append(cast);
            sb.append(", resourcePath='").append(resourcePath).append('\'');
            sb.append(", countryFiltered=").append(countryFiltered);
            sb.append(", deviceFiltered=").append(deviceFiltered);
            sb.append(", dateAdded='").append(dateAdded).append('\'');
            sb.append(", notificationEnabled=").append(notificationEnabled);
            sb.append('}');
            return sb.toString();
        }

        public androidx.databinding.ObservableBoolean binding;
    }

    /**
     * Null if the reply has no data key. Otherwise each element is one upcoming title.
     */
    @SerializedName(value = "data")
    public List<UpcomingData> items;
}
