/*
 * Handles a PurchaseViewModel payment reply. It hides loading and reports a failed wrapper. A
 * code-0 reply without the error flag posts its payment data as one Event on paymentLiveData. A
 * non-zero code goes to showErrorCode and an error flag to showMessage.
 */
package app.viewmodel;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.api.response.BaseResponse;
import app.api.response.PaymentResponse;
import vl.Consumer;

public final class LoginResultConsumer implements Consumer {
   public final PurchaseViewModel owner;

   public LoginResultConsumer(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      ResultWrapper resultWrapper = (ResultWrapper) o;
      PurchaseViewModel.hideLoading(owner);

      BaseViewModel baseViewModel = owner;
      BaseResponse response = null;

      if (resultWrapper.isSuccess()) {
         response = (BaseResponse) resultWrapper.value;
      } else {
         baseViewModel.showError((Throwable) resultWrapper.value);
      }

      if (response != null) {
         int code = response.code;
         if (code == 0) {
            if (!response.error) {
               // The success branch reads the reply as a PaymentResponse to reach its data.
               PaymentResponse paymentResponse = (PaymentResponse) response;
               String planId = paymentResponse.data.packageId;

               owner.paymentLiveData.postValue(new Event<>(paymentResponse.data));

            } else {

               owner.showMessage(response.message);
            }
         } else {
            owner.showErrorCode(code);
         }
      }
      // Runs after every outcome, including a failed wrapper.
      owner.disposeSubscription(owner.paymentDisposable);
   }
}
