/*
 * A mutable holder for an UploadResult, which starts as SUCCESS, and an attempt counter, which
 * starts at zero.
 */
package app.analytics2;

public final class UploadStatus {
    public UploadResult result = UploadResult.SUCCESS;
    public int attemptCount;
}
