/*
 * A stand-in for ExoPlayer's cast extension, which is not served: its DefaultMediaItemConverter,
 * under the name UpcomingPlayerActivity uses.
 */
package state;

/**
 * Stand-in for the cast extension's DefaultMediaItemConverter (not served), under the name the app
 * uses.
 */
public class StateListener implements remote.AppState.MediaItemConverter {
}
