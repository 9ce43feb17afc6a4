package l7;

/**
 * Holder of a library interface that the app's build renamed; which library it came from is not
 * known. The app's only implementer (app.callback.ListenerStub) uses none of its members.
 */
public final class b_2 {
    private b_2() {
    }

    /** The renamed interface, with no members the app uses. */
    public interface a_2 {
    }
}
