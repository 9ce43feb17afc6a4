/*
 * Connects the media channel's reply events to one PendingRequest. A finished request sets a
 * MediaStatusResult carrying the reply's status code; a replaced request sets a StatusResult with
 * code 2103. A result can be set only once, so a second event for the same request raises
 * IllegalStateException, which is logged and ignored.
 */
package cast.media;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import cast2.EventInfo;

public final class RequestCallback implements cast2.RequestCallback {
  public final PendingRequest pendingResult;

  public RequestCallback(PendingRequest pendingResult) {
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onRequestReplaced(long requestId) {
    try {
      PendingRequest pendingRequest = pendingResult;
      Status status = new Status(2103, null);
      pendingRequest.setResult(new StatusResult(status));
    } catch (IllegalStateException e) {
      Log.e("RemoteMediaClient", "Result already set when calling onRequestReplaced", e);
    }
  }

  @Override
  public final void onRequestFinished(EventInfo eventInfo, int statusCode, long requestId) {
    try {
      PendingRequest pendingRequest = pendingResult;
      Status status = new Status(statusCode, null);
      pendingRequest.setResult(new MediaStatusResult(status));
    } catch (IllegalStateException e) {
      Log.e("RemoteMediaClient", "Result already set when calling onRequestCompleted", e);
    }
  }
}
