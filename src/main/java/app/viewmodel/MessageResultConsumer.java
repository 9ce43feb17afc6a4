/*
 * Publishes an AccountViewModel reply's message as one Event on errorLiveData, whatever its code
 * or error flag. A failed wrapper publishes nothing and is not reported. finishRequest runs both
 * before and after.
 */
package app.viewmodel;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.api.response.BaseResponse;
import vl.Consumer;

public final class MessageResultConsumer implements Consumer {
   public final AccountViewModel owner;

   public MessageResultConsumer(AccountViewModel owner) {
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

      if (response != null) {
         String message = response.message;
         Event event = new Event<>(message);
         owner.errorLiveData.setValue(event);
      }

      AccountViewModel.finishRequest(owner);
   }
}
