package app.content.model;

/**
 * A download with its title: one row of the downloads query (DownloadItemsQuery).
 */
public class DownloadInfo {

    /** content_table.title. */
    public String title;

    /** content_table.portraitPosterIdNormal. */
    public String thumbnail;

    /** content_table.awsStaticResourcePath. */
    public String awsResourcePath;

    /** downloads_new.title. */
    public String episodeName;

    /** downloads_new.content_length. */
    public long byteSize;

    /** downloads_new.bytes_downloaded. */
    public long bytesDownloaded;

    /** content_table._id. */
    public String contentId;

    /** downloads_new.state. */
    public int status;

    /** downloads_new.uri. */
    public String url;

    /** downloads_new.videoId. */
    public String videoId;
}
