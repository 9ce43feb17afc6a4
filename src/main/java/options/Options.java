package options;

/** The options that kind 3 of api.BackgroundTask loads a session with. */
public class Options {
}
