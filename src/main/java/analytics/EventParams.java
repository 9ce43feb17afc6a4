package analytics;

/** AndroidX's ArrayMap (app.util.EventParams) under the name the event loggers' callers use. */
public class EventParams<K, V> extends app.util.EventParams<K, V> {
}
