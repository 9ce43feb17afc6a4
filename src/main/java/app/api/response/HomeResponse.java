/*
 * Status fields plus a data object that groups lists of Movie, Category and Poster models.
 */
package app.api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeResponse extends BaseResponse {

    @SerializedName("data")
    public HomeData home;

    /**
     * Any list whose key is missing stays null rather than empty.
     */
    public final class HomeData {
        @SerializedName("contents")
        public List<Movie> contents;
        @SerializedName("category")
        public List<Category> categories;
        @SerializedName("promotionalPoster")
        public List<Poster> promotionalPosters;
    }

}
