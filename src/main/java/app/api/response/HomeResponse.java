package app.api.response;

import java.util.List;

import fj.b_2;

public final class HomeResponse extends BaseResponse {

    @b_2("data")
    public HomeData home;

    /**
     * Inner class; a HomeData instance always belongs to a HomeResponse instance.
     */
    public final class HomeData {
        @b_2("contents")
        public List<Movie> contents;
        @b_2("category")
        public List<Category> categories;
        @b_2("promotionalPoster")
        public List<Poster> promotionalPosters;
    }

}
