package relay;

/** The listener a RequestRelay hands a request's result to (kind 1 of api.BackgroundTask). */
public interface Listener {
}
