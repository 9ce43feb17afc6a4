/*
 * Error handler of a PurchaseViewModel payment request: it hides loading before reporting the
 * throwable, then disposes paymentDisposable.
 */
package app.viewmodel;

import vl.Consumer;

public final class ErrorRetryConsumer implements Consumer {
   public final PurchaseViewModel owner;

   public ErrorRetryConsumer(PurchaseViewModel owner) {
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
