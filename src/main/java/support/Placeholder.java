package support;

/** The object kind 2 of api.BackgroundTask is given; that kind only throws. */
public class Placeholder {
}
