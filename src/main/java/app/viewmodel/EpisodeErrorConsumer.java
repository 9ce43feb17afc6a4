/*
 * Error handler of the home screen's episode download request: it reports the throwable, then
 * disposes downloadLoad.
 */
package app.viewmodel;

import vl.Consumer;

public final class EpisodeErrorConsumer implements Consumer {
   public final HomeContentViewModel owner;

   public EpisodeErrorConsumer(HomeContentViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      owner.showError(throwable);
      owner.disposeSubscription(owner.downloadLoad);
   }
}
