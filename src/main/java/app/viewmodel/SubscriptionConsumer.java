package app.viewmodel;

import app.callback.ResultWrapper;
import app.api.response.BaseResponse;
import vl.Consumer;

/**
 * Sets hasNetworkAccess from the response: true only for code 0 without error.
 */
public final class SubscriptionConsumer implements Consumer {
   public final HomeContentViewModel owner;

   /**
    * The stored subscription type's consumer of HomeContentViewModel (kind 0, the only kind it
    * creates): only "paid" marks the user as paying (isSubscribed).
    */
   public SubscriptionConsumer(HomeContentViewModel owner, int kind) {
      this.owner = owner;
      this.storedType = true;
   }

   /** Whether this consumer takes the stored subscription type rather than a server reply. */
   public boolean storedType;

   public SubscriptionConsumer(HomeContentViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) throws Exception {
      if (storedType) {
         owner.isSubscribed.set("paid".equals(o));
         owner.disposeSafely(owner.profileLoad);
         return;
      }
      ResultWrapper resultWrapper = (ResultWrapper) o;
      owner.disposeSubscription(owner.downloadLoad);
      BaseResponse response = HomeContentViewModel.unwrapResponse(owner, resultWrapper);

      // A null result from unwrapResponse leaves hasNetworkAccess unchanged.
      if (response != null) {
         if (!response.error && response.code == 0) {
            owner.hasNetworkAccess.set(true);
         } else {
            owner.hasNetworkAccess.set(false);
         }
      }
   }
}
