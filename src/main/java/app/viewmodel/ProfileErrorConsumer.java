package app.viewmodel;

import vl.Consumer;

/**
 * Error path for profile requests. It only finishes the request, and the throwable is not shown.
 */
public final class ProfileErrorConsumer implements Consumer {
   public final AccountViewModel owner;

   public ProfileErrorConsumer(AccountViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      AccountViewModel.finishRequest(owner);
   }
}
