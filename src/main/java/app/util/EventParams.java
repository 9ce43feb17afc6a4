package app.util;

/** AndroidX's ArrayMap (v.b_2) under the name the DAOs' relation loaders use. */
public class EventParams<K, V> extends v.b_2<K, V> {

    public EventParams() {
        super();
    }

    public EventParams(int capacity) {
        super(capacity);
    }
}
