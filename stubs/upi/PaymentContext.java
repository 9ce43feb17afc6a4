/*
 * A stand-in for the UPI payment library (EasyUpiPayment), which is not served: where the library
 * keeps the listener of the payment under way.
 */
package upi;

import app.upi.PaymentListener;

/** Holds the listener of the payment under way. */
public final class PaymentContext {
    public static PaymentListener listener;

    private PaymentContext() {
    }
}
