package hf;

/**
 * Holds the shared {@link UpdateComponent}; MainActivity creates it on first use.
 */
public final class UpdateManagerFactory {
    public static UpdateComponent instance;

    private UpdateManagerFactory() {
    }
}
