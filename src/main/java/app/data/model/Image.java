/*
 * Plain record of content, season and episode ids with a date and position.
 */
package app.data.model;

public final class Image {

    public String contentId;
    public String seasonId;
    public long date;
    public String episodeId;
    public int position;
}
