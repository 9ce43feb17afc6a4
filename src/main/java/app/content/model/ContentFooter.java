package app.content.model;

import app.data.model.DownloadEntity;
import app.data.model.EpisodesEntity;

/**
 * An episode with its download: one row of the season episodes query (SeasonEpisodesQuery).
 */
public class ContentFooter {

    /** The episode row. */
    public EpisodesEntity episode;

    /** The episode's downloads_new row, or null when it has none. */
    public DownloadEntity download;
}
