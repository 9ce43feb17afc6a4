/*
 * Error handler of the register request: it clears loading before reporting the throwable, then
 * does the same pendingRequest clean-up as PermissionConsumer.
 */
package app.viewmodel;

import vl.Consumer;

public final class SignupErrorConsumer implements Consumer {
   public final SignupViewModel owner;

   public SignupErrorConsumer(SignupViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      owner.loading.setValue(Boolean.FALSE);
      owner.showError(throwable);
      if (owner.pendingRequest != null && !owner.pendingRequest.f()) {
         jm.g_2.f(owner.pendingRequest);
      }
   }
}
