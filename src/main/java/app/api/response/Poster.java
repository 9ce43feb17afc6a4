package app.api.response;

import java.util.List;

import fj.b_2;

public final class Poster {

    @b_2("_id")
    public String identifier;
    @b_2("name")
    public String name;
    @b_2("url")
    public String url;
    @b_2("link")
    public String link;
    @b_2("tag")
    public List<String> tags;
    @b_2("type")
    public String type;
    /**
     * Primitive counts read 0 both when unset and when the real count is zero, so the two cannot
     * be told apart.
     */
    @b_2("numClicks")
    public int clickCount;
    @b_2("numStars")
    public int starCount;
    @b_2("internalId")
    public String internalId;
    @b_2("awsResourceId")
    public String awsResourceId;
    @b_2("source")
    public String source;
    @b_2("ageRating")
    public String ageRating;

}
