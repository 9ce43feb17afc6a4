/*
 * Error handler of a home screen request; unlike EpisodeErrorConsumer it disposes downloadLoad
 * before reporting the throwable.
 */
package app.viewmodel;

import vl.Consumer;

public final class ErrorStateConsumer implements Consumer {
   public final HomeContentViewModel owner;

   public ErrorStateConsumer(HomeContentViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      owner.disposeSubscription(owner.downloadLoad);
      owner.showError(throwable);
   }
}
