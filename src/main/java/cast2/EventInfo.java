package cast2;

/**
 * What a finished request carries besides its status code. The SDK passes the receiver's reply
 * here; nothing in the app fills it in, so the request classes always see null.
 */
public final class EventInfo {
    private EventInfo() {
    }
}
