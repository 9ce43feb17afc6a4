/*
 * Gson model of a promotional poster listed in HomeResponse: identity, url and link strings, tags,
 * click and star counters and source details. Missing counters read 0 and missing strings read
 * null.
 */
package app.api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Poster {

    @SerializedName("_id")
    public String identifier;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("link")
    public String link;
    /**
     * The key is singular but holds an array.
     */
    @SerializedName("tag")
    public List<String> tags;
    @SerializedName("type")
    public String type;
    @SerializedName("numClicks")
    public int clickCount;
    @SerializedName("numStars")
    public int starCount;
    @SerializedName("internalId")
    public String internalId;
    @SerializedName("awsResourceId")
    public String awsResourceId;
    @SerializedName("source")
    public String source;
    @SerializedName("ageRating")
    public String ageRating;

}
