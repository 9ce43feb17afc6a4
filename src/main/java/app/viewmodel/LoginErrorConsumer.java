/*
 * Error handler of a PurchaseViewModel login request, with the same steps as ErrorRetryConsumer:
 * hide loading, report, dispose paymentDisposable.
 */
package app.viewmodel;

import vl.Consumer;

public final class LoginErrorConsumer implements Consumer {
   public final PurchaseViewModel owner;

   public LoginErrorConsumer(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      PurchaseViewModel.hideLoading(owner);
      owner.showError(throwable);
      owner.disposeSubscription(owner.paymentDisposable);
   }
}
