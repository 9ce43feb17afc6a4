package aa;

/**
 * The session availability listener of ExoPlayer's cast extension (not served) under the name the
 * app uses: a() when a cast session becomes available, b() when it ends.
 */
public interface m_2 {
    /** onCastSessionAvailable. */
    void a();

    /** onCastSessionUnavailable. */
    void b();
}
