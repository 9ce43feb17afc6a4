/*
 * Cache lookup key whose equals and hashCode use only the key string, so version and timestamp
 * never separate two keys.
 */
package app.data.model;

import java.util.Objects;

public final class CacheKey {
    public String key;
    public int version;
    public long timestamp;


    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        // end class check
        CacheKey guest = (CacheKey) obj;
        // Throws NullPointerException when this key is null.
        return key.equals(guest.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

}
