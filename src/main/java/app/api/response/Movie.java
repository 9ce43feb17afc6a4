package app.api.response;

import java.util.List;

import fj.b_2;

public final class Movie {

    @b_2(value = "_id", alternate = {"userId", "userID"})
    public String identifier;
    @b_2("title")
    public String title;
    @b_2("categoryCode")
    public int categoryCode;
    @b_2("tags")
    public List<String> tags;
    @b_2("censor")
    public boolean censor;
    @b_2("videoAvailable")
    public boolean videoAvailable;
    @b_2("ageGroup")
    public String ageGroup;
    @b_2("genre")
    public List<String> genres;
    @b_2("categoryName")
    public String categoryName;
    @b_2("director")
    public String director;
    @b_2("categoryId")
    public String categoryId;
    @b_2("production")
    public String production;
    /**
     * Boxed Boolean, unlike the primitive flags here, so it can be null as well as true or false;
     * unboxing null throws NullPointerException.
     */
    @b_2("freelyAvailable")
    public Boolean freelyAvailable;
    /**
     * Also boxed; check for null before using it in a condition.
     */
    @b_2("authenticationNeeded")
    public Boolean authenticationNeeded;

    @b_2("portraitPosterIdSmall")
    public String portraitPosterIdSmall;
    @b_2("portraitPosterIdNormal")
    public String portraitPosterIdNormal;
    @b_2("landscapePosterIdSmall")
    public String landscapePosterIdSmall;
    @b_2("landscapePosterIdNormal")
    public String landscapePosterIdNormal;

    @b_2("trailerFileUrl")
    public List<String> trailerFileUrls;
    @b_2("awsStaticResourcePath")
    public String awsStaticResourcePath;

    @b_2("actors")
    public List<String> actors;
    @b_2("description")
    public String description;
    @b_2("subcategory")
    public List<String> subcategories;
    @b_2("releaseDate")
    public String releaseDate;
    @b_2("countryFiltered")
    public List<String> countryFiltered;
    @b_2("comments")
    public List<String> comments;
    @b_2("ratings")
    public List<String> ratings;
    @b_2("published")
    public boolean isPublished;
    @b_2("numComments")
    public int commentCount;
    @b_2("numClicked")
    public int clickCount;
    @b_2("deviceFiltered")
    public List<String> deviceFiltered;
    @b_2("seasons")
    public List<Season> seasons;

    /**
     * Season and Episode are non-static inner classes, so each instance holds a reference to a
     * Movie.
     */
    public final class Season {
        @b_2("seasonName")
        public String seasonName;
        @b_2("_id")
        public String identifier;
        @b_2("localizationKey")
        public String localizationKey;
        @b_2("episodes")
        public List<Episode> episodes;
    }

    /**
     * Episodes are reached only through a Season's episodes list; Movie has no field of Episode
     * type.
     */
    public final class Episode {
        @b_2("_id")
        public String identifier;
        @b_2("name")
        public String name;
        @b_2("landscapePosterId")
        public String landscapePosterId;
        @b_2("duration")
        public String duration;
        @b_2("description")
        public String description;
        @b_2("cast")
        public List<String> cast;
    }

}
