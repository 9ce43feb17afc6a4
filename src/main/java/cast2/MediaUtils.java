package cast2;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers of the Cast SDK's CastUtils under the name the app's cast classes use.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /**
     * The ids as a new list, in the same order.
     */
    public static ArrayList<Integer> toList(int[] ids) {
        ArrayList<Integer> list = new ArrayList<>(ids.length);
        for (int id : ids)
            list.add(id);
        return list;
    }

    /**
     * The list's values as a new array, in the same order.
     */
    public static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++)
            array[i] = list.get(i);
        return array;
    }

    /**
     * Milliseconds as the seconds the Cast media messages carry.
     */
    public static double toJsonTime(long millis) {
        return CastUtils.millisecToSec(millis);
    }
}
