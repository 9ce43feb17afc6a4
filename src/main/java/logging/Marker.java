package logging;

/** A log tag object, as the controller of api.BackgroundTask's last kind names its own. */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }
}
