package app.data.model;

/**
 * Plain holder with no equals, so instances compare by identity.
 */
public final class Image {

    public String url;
    public String caption;
    public long size;
    public String mimeType;
    public int height;
}
