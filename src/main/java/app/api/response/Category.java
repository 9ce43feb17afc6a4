/*
 * Gson model of a category whose JSON also carries a nested list of subcategories; HomeResponse
 * holds a list of these.
 */
package app.api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Category {

    @SerializedName("_id")
    public String identifier;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("localisationKey")
    public String localisationKey;
    @SerializedName("code")
    public int code;
    @SerializedName("rank")
    public int rank;

    /**
     * Read from the singular key subcategory; it stays null when the key is absent.
     */
    @SerializedName("subcategory")
    public List<Subcategory> subcategories;

    /**
     * Same fields as Category minus code and the nested list, so nesting stops at one level.
     */
    public final class Subcategory {

        @SerializedName("_id")
        public String identifier;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("localisationKey")
        public String localisationKey;
        @SerializedName("rank")
        public int rank;

    }

}
