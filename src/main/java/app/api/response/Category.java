package app.api.response;

import java.util.List;

import fj.b_2;

public final class Category {

    @b_2("_id")
    public String identifier;
    @b_2("title")
    public String title;
    @b_2("description")
    public String description;
    @b_2("localisationKey")
    public String localisationKey;
    @b_2("code")
    public int code;
    @b_2("rank")
    public int rank;

    @b_2("subcategory")
    public List<Subcategory> subcategories;

    /**
     * Non-static inner class, so each Subcategory instance is tied to an enclosing Category
     * instance.
     */
    public final class Subcategory {

        @b_2("_id")
        public String identifier;
        @b_2("title")
        public String title;
        @b_2("description")
        public String description;
        @b_2("localisationKey")
        public String localisationKey;
        @b_2("rank")
        public int rank;

    }

}
