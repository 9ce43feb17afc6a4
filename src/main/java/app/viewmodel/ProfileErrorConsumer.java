package app.viewmodel;

import vl.Consumer;

/**
 * Error path for profile requests. It only finishes the request, and the throwable is not shown.
 */
public final class ProfileErrorConsumer implements Consumer {
   public final AccountViewModel owner;

   /** The error consumer of HomeContentViewModel's user id read (kind 1, the only kind it creates). */
   public ProfileErrorConsumer(HomeContentViewModel homeContent, int kind) {
      this.owner = null;
      this.homeContent = homeContent;
   }

   /** The home content screen that the kinded constructor gives; null otherwise. */
   public HomeContentViewModel homeContent;

   public ProfileErrorConsumer(AccountViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      if (homeContent != null) {
         ((Throwable) o).printStackTrace();
         homeContent.disposeSafely(homeContent.playlistLoad);
         return;
      }
      Throwable throwable = (Throwable) o;
      AccountViewModel.finishRequest(owner);
   }
}
