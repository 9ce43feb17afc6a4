package app.data.model;

import app.data.model.ContentList;
import types.Cast;
import java.util.Date;

/**
 * A promotional poster with its title: one row of the poster queries (PosterListQuery,
 * FilteredPosterListQuery).
 */
public class PosterItem {

    /** content_table._id. */
    public String id;

    /** content_table.title. */
    public String title;

    /** content_table.numSeasons. */
    public int numberOfSeason;

    /** content_table.numEpisodes. */
    public int numberOfEpisodes;

    /** content_table.description. */
    public String description;

    /** content_table.actors. */
    public Cast castDetails;

    /** poster_table._id. */
    public String posterId;

    /** poster_table.tag. */
    public ContentList tags;

    /** poster_table.type. */
    public String type;

    /** poster_table.link. */
    public String posterLink;

    /** poster_table.url. */
    public String posterURL;

    /** poster_table.awsResourceId. */
    public String awsResourceId;

    /** poster_table.source. */
    public String source;

    /** content_table.ageGroup. */
    public String ageGroup;

    /** content_table.release_date. */
    public Date release_date;

    /** content_table.categoryName. */
    public String categoryName;
}
