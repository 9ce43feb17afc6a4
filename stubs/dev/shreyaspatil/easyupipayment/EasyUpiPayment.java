/*
 * A stand-in for the UPI payment library (EasyUpiPayment), which is not served: a payment request
 * and its builder. No UPI app is reached from here.
 */
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;

import java.io.Serializable;
import java.util.HashMap;

/** A UPI payment request: b is the activity that starts it, c the payment's fields. */
public class EasyUpiPayment {
    public final Activity b;
    public final Serializable c;

    public EasyUpiPayment(Activity activity, Serializable payment) {
        this.b = activity;
        this.c = payment;
    }

    /**
     * Collects the payment's fields: a the payment app choice, b the payee VPA, c the payee name,
     * d the merchant code, e the transaction id, f the transaction reference, g the description,
     * h the amount.
     */
    public static class Builder {
        public final Activity activity;
        public int a;
        public String b;
        public String c;
        public String d;
        public String e;
        public String f;
        public String g;
        public String h;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Builds the request. */
        public EasyUpiPayment a() {
            HashMap<String, String> payment = new HashMap<>();
            payment.put("payeeVpa", b);
            payment.put("payeeName", c);
            payment.put("payeeMerchantCode", d);
            payment.put("transactionId", e);
            payment.put("transactionRefId", f);
            payment.put("description", g);
            payment.put("amount", h);
            return new EasyUpiPayment(activity, payment);
        }
    }
}
