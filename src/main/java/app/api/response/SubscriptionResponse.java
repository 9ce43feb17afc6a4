/*
 * Models the subscription reply. Gson fills SubscriptionInfo from the data object with the package
 * id, subscription name, end date, upgradability and in-app purchase token.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SubscriptionResponse extends BaseResponse {
    final public class SubscriptionInfo implements Serializable {
        @SerializedName(value = "package_id")
        public String packageId;
        @SerializedName(value = "subscription")
        public String subscriptionName;
        @SerializedName(value = "subscription_enddate")
        public long subscriptionEndDate;
        @SerializedName(value = "isUpgradable")
        public boolean upgradable;
        /**
         * Read from inapp_purchase_token, and null when that key is absent.
         */
        @SerializedName(value = "inapp_purchase_token")
        public String purchaseToken;
    }

    @SerializedName(value = "data")
    public SubscriptionInfo subscription;
}
