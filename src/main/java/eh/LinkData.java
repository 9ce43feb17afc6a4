package eh;

/**
 * The deep link of a Firebase dynamic link (the library's internal DynamicLinkData) as the app
 * reads it.
 */
public final class LinkData {
    public final String url;

    public LinkData(String url) {
        this.url = url;
    }
}
