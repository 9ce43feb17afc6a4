package runtime;

/** Kotlin's null checks under another name the app uses: the methods are {@link fn.NullChecks}'s. */
public final class NullChecks extends fn.NullChecks {
    private NullChecks() {
    }
}
