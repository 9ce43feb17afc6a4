package sort;

/**
 * An error report as SortComparator's kind 0 orders it: by its timestamp (millis), which may be
 * missing.
 */
public final class ErrorLog {
    public Long timestamp;
}
