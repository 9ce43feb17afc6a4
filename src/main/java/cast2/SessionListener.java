package cast2;

/**
 * Told when the media session's status has been updated.
 */
public interface SessionListener {
    void notifyAllListeners();
}
