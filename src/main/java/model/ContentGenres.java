package model;

import java.util.List;

/**
 * One row of a title's genre query as FirstSeasonMapper reads it: the title's genre (season) list.
 */
public class ContentGenres {
    public List genres;
}
