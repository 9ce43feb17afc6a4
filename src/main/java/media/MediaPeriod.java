package media;

/**
 * The location of one media segment that SessionEventListener.getMediaPeriod returns (ExoPlayer's
 * RangedUri in its DASH module, which is not served).
 */
public interface MediaPeriod {
}
