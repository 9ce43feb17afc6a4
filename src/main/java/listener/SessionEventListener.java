package listener;

import media.MediaPeriod;

/**
 * The index of a media's segments, as a DASH player asks it: segment times and durations,
 * counts, and each segment's location. Shaped like ExoPlayer's DashSegmentIndex (times in
 * microseconds), whose DASH module is not served.
 */
public interface SessionEventListener {
    /** The segment number that holds the time. */
    long getIndex(long timeUs, long periodDurationUs);

    /** The start time of the segment. */
    long getStartTime(long segmentNum);

    /** The duration of the segment. */
    long getDuration(long segmentNum, long periodDurationUs);

    /** The location of the segment. */
    MediaPeriod getMediaPeriod(long segmentNum);

    /** The number of the first segment. */
    long getFirstIndex();

    /** The number of the first segment available now. */
    long getFirstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    /** The number of segments; -1 when unbounded. */
    long getCount(long periodDurationUs);

    /** The number of segments available now. */
    long getAvailableCount(long periodDurationUs, long nowUnixTimeUs);

    /** When the next segment becomes available. */
    long getNextAvailableTime(long periodDurationUs, long nowUnixTimeUs);

    /** True when the segments are listed one by one rather than by a template. */
    boolean isFixed();
}
