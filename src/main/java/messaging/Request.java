package messaging;

/** The request a Message carries (the last kind of api.BackgroundTask). */
public class Request {
}
