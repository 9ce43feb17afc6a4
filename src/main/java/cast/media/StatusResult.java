/*
 * Wraps a Status for a request that ended without a reply; PendingRequest builds one on failure
 * and RequestCallback builds one when a request is replaced.
 */
package cast.media;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements CastSession.RequestResult {
  public final Status status;

  public StatusResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
