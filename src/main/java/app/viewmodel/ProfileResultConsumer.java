/*
 * Handles an AccountViewModel reply. A code-0 reply without the error flag posts a true Event on
 * accountLiveData. With the flag set, it posts the message on errorLiveData. A failed wrapper or a
 * non-zero code posts nothing. finishRequest runs both before and after.
 */
package app.viewmodel;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.api.response.BaseResponse;
import vl.Consumer;

public final class ProfileResultConsumer implements Consumer {
   public final AccountViewModel owner;

   public ProfileResultConsumer(AccountViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      ResultWrapper resultWrapper = (ResultWrapper) o;
      AccountViewModel.finishRequest(owner);

      BaseResponse response;
      if (resultWrapper.isSuccess()) {
         response = (BaseResponse) resultWrapper.value;
      } else {
         response = null;
      }

      // A non-zero code falls through with no message at all.
      if (response != null && response.code == 0) {
         if (!response.error) {
            Event event = new Event<>(Boolean.TRUE);
            owner.accountLiveData.setValue(event);
         } else {
            // A refused request shows the reply's message instead.
            Event event = new Event<>(response.message);
            owner.errorLiveData.setValue(event);
         }
      }

      AccountViewModel.finishRequest(owner);
   }
}
