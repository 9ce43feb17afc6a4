/*
 * Chooses one of three orderings by type. With type 0, ErrorLog items are sorted by timestamp.
 * With type 1, TimedEntry items are sorted by ascending time. Any other type sorts q_2.b_2 items.
 * Both arguments must be of the class that type expects, or the cast throws ClassCastException.
 */
package sort;

import com.google.android.exoplayer2.ui.q_2;

import java.util.Comparator;

import timing.TimedEntry;

public final class SortComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                // Newest timestamp first; an entry without a timestamp goes before the other one
                ErrorLog first = (ErrorLog) o1;
                ErrorLog second = (ErrorLog) o2;
                Long firstTime = first.timestamp;
                if (firstTime == null && second.timestamp == null) {
                    return 0;
                }
                int result = 1;
                if (firstTime != null) {
                    long firstValue = firstTime;
                    Long secondTime = second.timestamp;
                    if (secondTime == null) {
                        return result;
                    }
                    long secondValue = secondTime;
                    // For timestamps 5 and 9, the second value is 9, so this returns 1 and the
                    // entry with 9 sorts first.
                    if (secondValue >= firstValue) {
                        if (secondValue == firstValue) {
                            result = 0;
                        }
                        return result;
                    }
                }
                return -1;
            case 1:
                TimedEntry t3 = (TimedEntry) o1;
                TimedEntry t4 = (TimedEntry) o2;
                // Long.compare avoids the overflow that subtracting two longs could cause.
                return Long.compare(t3.time, t4.time);
            default:
                q_2.b_2 result1 = (q_2.b_2) o1;
                q_2.b_2 result2 = (q_2.b_2) o2;
                // The arguments are swapped, so the ordering is descending: by a first, then c,
                // then d. c and d must be non-null.
                int countCompare = Integer.compare(result2.a, result1.a);
                if (countCompare == 0) {
                    countCompare = result2.c.compareTo(result1.c);
                    if (countCompare == 0) {
                        countCompare = result2.d.compareTo(result1.d);
                    }
                }
                return countCompare;
        }
    }

    public SortComparator(int i) {
        this.type = i;
    }
}
