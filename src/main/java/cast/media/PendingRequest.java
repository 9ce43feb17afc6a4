/*
 * Base for cast media requests that complete through BasePendingResult. execute may first tell the
 * session's controller and queue listeners that a request is being sent. It then runs the
 * subclass's performRequest while holding the session lock, and turns a CastException into a
 * result with status code 2100. Subclasses get their reply handler from getCallback, which creates
 * it lazily, so repeated calls for one request return the same RequestCallback.
 */
package cast.media;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import cast2.CastException;

public abstract class PendingRequest extends BasePendingResult {
  public final CastSession session;
  /**
   * When false, execute notifies listeners before sending; GetStatusRequest, QueueLoadRequest and
   * SkipAdRequest all pass false.
   */
  public final boolean notifyListeners;
  public RequestCallback callback;

  public PendingRequest(CastSession session, boolean notifyListeners) {
    super((GoogleApiClient) null);
    this.session = session;
    this.notifyListeners = notifyListeners;
  }

  public abstract void performRequest() throws CastException;

  public final cast2.RequestCallback getCallback() {
    // Created on first use and then reused, so every tracker entry for this request completes the
    // same result.
    if (callback == null) callback = new RequestCallback(this);

    return callback;
  }

  public final void execute() {
    if (!notifyListeners) {

      for (CastSession.ControllerListener listener : session.controllerListeners) {
        listener.onRequestSending();
      }

      for (CastSession.QueueListener listener2 : session.queueListeners) {
        listener2.onRequestSending();
      }
    }

    try {
      // Requests that share the session's channel build and send their messages one at a time
      // under this lock.
      synchronized (session.lock) {
        performRequest();
      }

    } catch (CastException e) {
      // A CastException completes the request at once with code 2100 instead of propagating. Other
      // exceptions, such as QueueLoadRequest's IllegalArgumentException, are not caught here.
      Status status = new Status(2100, null);
      setResult(new StatusResult(status));
    }
  }

  @Override
  public final Result createFailedResult(Status status) {
    // Failures raised by the base class are wrapped in a StatusResult, the same type execute uses
    // for a CastException.
    return new StatusResult(status);
  }
}
