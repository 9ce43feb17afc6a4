package store;

/**
 * Stand-in for the R8-merged library type ListMapTask's unused kinds name: that path only throws,
 * so nothing of it is needed.
 */
public final class Holder {
    private Holder() {
    }

    /** The entry type of that path. */
    public static final class Entry {
        private Entry() {
        }
    }
}
