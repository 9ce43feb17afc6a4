/*
 * TimerTask that asks the poller's session to update progress for the poller's set of pending IDs,
 * then posts itself again on the session's handler so the update repeats.
 */
package cast.media;

import java.util.HashSet;
import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
  public final PendingRequest2 poller;

  @Override
  public final void run() {
    CastSession session = poller.session;
    HashSet pendingIds = poller.pendingIds;

    session.updateProgress(pendingIds);
    // reschedules itself after each run
    poller.session.handler.postDelayed(this, poller.requestId);
  }

  public ProgressTimerTask(PendingRequest2 poller) {
    this.poller = poller;
  }
}
