/*
 * On a session update, calls onSessionUpdated on every controller listener of the session and then
 * on every queue listener, in that order.
 */
package cast.media;

public final class SessionListenerNotifier implements cast2.SessionListener {
  public final CastSession session;

  @Override
  public final void notifyAllListeners() {
    for (CastSession.ControllerListener listener : session.controllerListeners) {
      listener.onSessionUpdated();
    }

    for (CastSession.QueueListener listener2 : session.queueListeners) {
      listener2.onSessionUpdated();
    }
  }

  public SessionListenerNotifier(CastSession castSession) {
    this.session = castSession;
  }
}
