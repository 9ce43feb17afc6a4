/*
 * A stand-in for ExoPlayer's cast extension, which is not served: its DefaultMediaItemConverter,
 * under the name the app uses.
 */
package converter;

/**
 * Stand-in for the cast extension's DefaultMediaItemConverter (not served), under the name the app
 * uses.
 */
public class Backoff implements remote.AppState.MediaItemConverter {
}
