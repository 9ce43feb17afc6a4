/*
 * Error consumer of an AccountViewModel request: the throwable is not reported; only finishRequest
 * ends the request state.
 */
package app.viewmodel;

import vl.Consumer;

public final class ProfileErrorHandler implements Consumer {
   public final AccountViewModel owner;

   public ProfileErrorHandler(AccountViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      AccountViewModel.finishRequest(owner);
   }
}
