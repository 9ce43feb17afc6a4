/*
 * Wraps a Status as the result of a request that received a reply;
 * RequestCallback.onRequestFinished builds one from the reply's status code.
 */
package cast.media;

import com.google.android.gms.common.api.Status;

public final class MediaStatusResult implements CastSession.RequestResult {
  public final Status status;

  public MediaStatusResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
