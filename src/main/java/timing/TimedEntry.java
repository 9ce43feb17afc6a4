package timing;

/**
 * An entry with a time, as SortComparator's kind 1 orders it (oldest first).
 */
public final class TimedEntry {
    public long time;
}
