package events;

/** The app's event parameter map ({@link analytics.EventParams}) under the name the player screen uses. */
public class EventParams<K, V> extends analytics.EventParams<K, V> {
}
