package v;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/** AndroidX's ArrayMap under the short name the generated DAO code and the event loggers use. */
public class b_2<K, V> extends ArrayMap<K, V> {

    public b_2() {
        super();
    }

    public b_2(int capacity) {
        super(capacity);
    }

    /** ArrayMap.putAll for a map of this type, which both of ArrayMap's putAll would take. */
    public void putAll(b_2<? extends K, ? extends V> map) {
        super.putAll((SimpleArrayMap<? extends K, ? extends V>) map);
    }

    /** ArrayMap.keyAt: the key at the index. */
    public K i(int index) {
        return keyAt(index);
    }
}
