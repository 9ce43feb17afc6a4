/*
 * Gson model of one content entry as listed in HomeResponse, with nested Season and Episode lists.
 * Most fields map one JSON key each, while the identifier also accepts two alternate keys.
 * Primitive fields read 0 or false when their key is missing, but the two boxed Boolean flags stay
 * null, so callers can tell an absent flag from a false one.
 */
package app.api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Movie {

    /**
     * Deserializing fills this from _id, userId or userID, and if several appear the last one read
     * wins; serializing always writes _id.
     */
    @SerializedName(value = "_id", alternate = {"userId", "userID"})
    public String identifier;
    @SerializedName("title")
    public String title;
    @SerializedName("categoryCode")
    public int categoryCode;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("censor")
    public boolean censor;
    @SerializedName("videoAvailable")
    public boolean videoAvailable;
    @SerializedName("ageGroup")
    public String ageGroup;
    @SerializedName("genre")
    public List<String> genres;
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("director")
    public String director;
    @SerializedName("categoryId")
    public String categoryId;
    @SerializedName("production")
    public String production;
    /**
     * Boxed, so a missing key leaves null instead of false.
     */
    @SerializedName("freelyAvailable")
    public Boolean freelyAvailable;
    @SerializedName("authenticationNeeded")
    public Boolean authenticationNeeded;

    /**
     * Four poster id strings, one for each orientation and size pair.
     */
    @SerializedName("portraitPosterIdSmall")
    public String portraitPosterIdSmall;
    @SerializedName("portraitPosterIdNormal")
    public String portraitPosterIdNormal;
    @SerializedName("landscapePosterIdSmall")
    public String landscapePosterIdSmall;
    @SerializedName("landscapePosterIdNormal")
    public String landscapePosterIdNormal;

    /**
     * The key is singular but holds an array of strings.
     */
    @SerializedName("trailerFileUrl")
    public List<String> trailerFileUrls;
    @SerializedName("awsStaticResourcePath")
    public String awsStaticResourcePath;

    @SerializedName("actors")
    public List<String> actors;
    @SerializedName("description")
    public String description;
    @SerializedName("subcategory")
    public List<String> subcategories;
    @SerializedName("releaseDate")
    public String releaseDate;
    @SerializedName("countryFiltered")
    public List<String> countryFiltered;
    @SerializedName("comments")
    public List<String> comments;
    @SerializedName("ratings")
    public List<String> ratings;
    /**
     * Read from the key published; the field name differs from the key.
     */
    @SerializedName("published")
    public boolean isPublished;
    @SerializedName("numComments")
    public int commentCount;
    @SerializedName("numClicked")
    public int clickCount;
    /**
     * Counts as sent by the server; nothing here checks them against the size of seasons or the
     * episode lists.
     */
    @SerializedName("numSeasons")
    public int numSeasons;
    @SerializedName("numEpisodes")
    public int numEpisodes;
    @SerializedName("deviceFiltered")
    public List<String> deviceFiltered;
    /**
     * Null when the key is absent, as for the other lists in this class.
     */
    @SerializedName("seasons")
    public List<Season> seasons;

    /**
     * Inner class that groups episodes under a season name.
     */
    public final class Season {
        @SerializedName("seasonName")
        public String seasonName;
        @SerializedName("_id")
        public String identifier;
        @SerializedName("localizationKey")
        public String localizationKey;
        @SerializedName("episodes")
        public List<Episode> episodes;
    }

    public final class Episode {
        @SerializedName("_id")
        public String identifier;
        @SerializedName("name")
        public String name;
        @SerializedName("landscapePosterId")
        public String landscapePosterId;
        /**
         * Kept as a string exactly as sent; it is not parsed into a time unit here.
         */
        @SerializedName("duration")
        public String duration;
        @SerializedName("description")
        public String description;
        @SerializedName("cast")
        public List<String> cast;
    }

}
