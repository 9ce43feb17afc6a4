/*
 * Outcome of an upload: success, server error, no connectivity, or an unknown error.
 */
package app.analytics2;

public enum UploadResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
