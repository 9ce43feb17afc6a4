/*
 * Plain trailer record with id, name, language, duration, thumbnail and url.
 */
package app.data.model;

public final class Trailer {
    public String id;
    public String name;
    public String language;
    public int duration;
    public String thumbnail;
    public String url;
}
