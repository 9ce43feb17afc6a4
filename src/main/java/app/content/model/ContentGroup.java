package app.content.model;

import app.data.model.Genre;
import java.util.List;

/**
 * A title's seasons: one row of the title details query (ContentDetailsQuery). The query sets
 * genres, the name the home screen reads them by, to the same list.
 */
public class ContentGroup extends model.ContentGenres {

    /** The title's seasons (rows of the seasons table), never null. */
    public List<Genre> seasons;
}
