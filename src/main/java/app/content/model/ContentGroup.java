package app.content.model;

import app.data.model.Genre;
import java.util.List;

/**
 * A title's seasons: one row of the title details query (ContentDetailsQuery).
 */
public class ContentGroup {

    /** The title's seasons (rows of the seasons table), never null. */
    public List<Genre> seasons;
}
