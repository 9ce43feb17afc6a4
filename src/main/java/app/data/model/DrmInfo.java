package app.data.model;

/**
 * A row of the drminfo table: the DRM key of a download, keyed by the download's videoId.
 */
public final class DrmInfo {
    /** _id: the videoId of the download. */
    public String id;
    public String name;
    public String iv;
    public String key;
}
