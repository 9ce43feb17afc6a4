package session;

/** The session that kind 3 of api.BackgroundTask loads. */
public class Session {
}
