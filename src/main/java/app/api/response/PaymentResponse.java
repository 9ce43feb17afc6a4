package app.api.response;

import java.io.Serializable;

import fj.b_2;

/**
 * API Response
 */

public final class PaymentResponse extends BaseResponse {

    /**
     * A single order object, not a list, unlike the data field in several other responses here.
     */
    @b_2("data")
    public PaymentOrder data;

    /**
     * Non-static inner class, so serializing an order also writes its enclosing PaymentResponse,
     * which is serializable through BaseResponse.
     */
    public final class PaymentOrder implements Serializable {

        @b_2("_id")
        public String identifier;
        @b_2("packageId")
        public String packageId;
        @b_2("receipt")
        public String receipt;
        @b_2("amount")
        public int amount;
        @b_2("currency")
        public String currency;
        @b_2("amountPaid")
        public int amountPaid;
        @b_2("amountDue")
        public int amountDue;
        @b_2("status")
        public String status;
        @b_2("attempts")
        public int attempts;
        @b_2("orderId")
        public String orderId;

        @b_2("pgName")
        public String pgName;
        @b_2("paymentGateway")
        public String paymentGateway;
        @b_2("stripe")
        public StripePayment stripe;

        @b_2("instamojopayment_request_id")
        public String instamojoPaymentRequestId;

        @b_2("cashfree_token")
        public String cashfreeToken;

        @b_2("paymtxnToken")
        public String paymtxnToken;

        @b_2("userId")
        public String userId;
        @b_2("redirectUrl")
        public String redirectUrl;
        @b_2("base64Body")
        public String base64Body;
        @b_2("checksum")
        public String checksum;
        @b_2("platform")
        public String platform;

        /**
         * Leaves out userId, redirectUrl, base64Body, checksum and platform; some labels keep raw
         * key names such as _id and cashfree_token.
         */
        @Override
        public final String toString() {
            return "Order{" +
                    "_id='" + identifier + '\'' +
                    ", packageId='" + packageId + '\'' +
                    ", receipt='" + receipt + '\'' +
                    ", amount=" + amount +
                    ", currency='" + currency + '\'' +
                    ", amountPaid=" + amountPaid +
                    ", amountDue=" + amountDue +
                    ", status='" + status + '\'' +
                    ", attempts=" + attempts +
                    ", orderId='" + orderId + '\'' +
                    ", pgName='" + pgName + '\'' +
                    ", paymentGateway='" + paymentGateway + '\'' +
                    ", stripePayment=" + stripe +
                    ", InstmojoPaymentRequestId='" + instamojoPaymentRequestId + '\'' +
                    ", cashfree_token='" + cashfreeToken + '\'' +
                    ", paymtxnToken='" + paymtxnToken + '\'' +
                    '}';

        }
    }

    /**
     * Does not override toString, so an order's string shows this object as class name and hash
     * code, or null.
     */
    public final class StripePayment {
        @b_2("stripeEphemeralKey")
        public String ephemeralKey;
        @b_2("stripePlainPaymentIntent")
        public String paymentIntent;
        @b_2("stripePlainPayment")
        public String payment;
        @b_2("stripeCustomerId")
        public String customerId;
    }
}
