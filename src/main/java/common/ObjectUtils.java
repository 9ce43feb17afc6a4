package common;

import com.google.android.gms.common.internal.Objects;

/**
 * Play services' Objects.equal under the name the app's parcelables use.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
