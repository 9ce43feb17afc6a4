/*
 * Status fields plus one payment order in data. The order carries amount and status fields first,
 * then gateway-specific fields, and any field absent from the JSON stays null or 0. A nested
 * StripePayment object holds four Stripe strings, and toString on the order builds a readable
 * summary of it.
 */
package app.api.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * API Response
 */

public final class PaymentResponse extends BaseResponse {

    @SerializedName("data")
    public PaymentOrder data;

    public final class PaymentOrder implements Serializable {

        @SerializedName("_id")
        public String identifier;
        @SerializedName("packageId")
        public String packageId;
        @SerializedName("receipt")
        public String receipt;
        /**
         * Amounts are ints as sent; no unit conversion, and no check that amountPaid plus
         * amountDue equals amount, happens here.
         */
        @SerializedName("amount")
        public int amount;
        @SerializedName("currency")
        public String currency;
        @SerializedName("amountPaid")
        public int amountPaid;
        @SerializedName("amountDue")
        public int amountDue;
        @SerializedName("status")
        public String status;
        @SerializedName("attempts")
        public int attempts;
        @SerializedName("orderId")
        public String orderId;

        @SerializedName("pgName")
        public String pgName;
        @SerializedName("paymentGateway")
        public String paymentGateway;
        /**
         * Null unless the JSON has a stripe object.
         */
        @SerializedName("stripe")
        public StripePayment stripe;

        @SerializedName("instamojopayment_request_id")
        public String instamojoPaymentRequestId;

        @SerializedName("cashfree_token")
        public String cashfreeToken;

        @SerializedName("paymtxnToken")
        public String paymtxnToken;

        @SerializedName("userId")
        public String userId;
        @SerializedName("redirectUrl")
        public String redirectUrl;
        @SerializedName("base64Body")
        public String base64Body;
        @SerializedName("checksum")
        public String checksum;
        @SerializedName("platform")
        public String platform;

        @Override
        public final String toString() {
            // Prints the fields from _id through paymtxnToken and leaves out userId, redirectUrl,
            // base64Body, checksum and platform. The stripe object prints in Object's default form
            // because StripePayment has no toString override, and null strings appear as null
            // inside the quotes.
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
     * Inner class of PaymentResponse holding the four Stripe strings; each field name drops the
     * stripe prefix of its key, e.g. stripeCustomerId maps to customerId.
     */
    public final class StripePayment {
        @SerializedName("stripeEphemeralKey")
        public String ephemeralKey;
        @SerializedName("stripePlainPaymentIntent")
        public String paymentIntent;
        @SerializedName("stripePlainPayment")
        public String payment;
        @SerializedName("stripeCustomerId")
        public String customerId;
    }
}
