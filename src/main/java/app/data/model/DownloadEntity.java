/*
 * Serializable record of one media download's progress and its links to content, season and
 * episode ids. It has no equals or hashCode overrides, so two instances are equal only when they
 * are the same object.
 */
package app.data.model;

import java.io.Serializable;

public final class DownloadEntity implements Serializable {

    public String id;
    public String mimeType;
    public String uri;
    public String keyType;
    public String videoId;
    public String localPath;

    public int state;
    public long startTimeMs;
    public long updateTimeMs;
    public long contentLength;
    public int stopReason;
    public int failureReason;
    /**
     * Stored separately from bytesDownloaded, so nothing in this class keeps the two in sync.
     */
    public float percentDownloaded;
    public long bytesDownloaded;

    public String episodeId;
    public String contentId;
    public String mediaTitle;
    public String seasonId;
    /**
     * The season flag is kept as an int rather than a boolean.
     */
    public int hasSeason;

 public DownloadEntity() {
  }



    /**
     * Logs most fields but leaves out localPath and mediaTitle; some labels differ from the field
     * names, such as mime_type and episodeid.
     */
    @Override
    public String toString() {
        return "DownloadEntity{" +
                "id='" + id + '\'' +
                ", mime_type='" + mimeType + '\'' +
                ", uri='" + uri + '\'' +
                ", keyType='" + keyType + '\'' +
                ", videoId='" + videoId + '\'' +
                ", state=" + state +
                ", startTimeMS=" + startTimeMs +
                ", updateTimeMS=" + updateTimeMs +
                ", contentLength=" + contentLength +
                ", stopReason=" + stopReason +
                ", failureReason=" + failureReason +
                ", percentDownloaded=" + percentDownloaded +
                ", bytesDownloaded=" + bytesDownloaded +
                ", episodeid='" + episodeId + '\'' +
                ", contentid='" + contentId + '\'' +
                ", seasonid='" + seasonId + '\'' +
                ", hasSeason=" + hasSeason +
                '}';
    }
}
