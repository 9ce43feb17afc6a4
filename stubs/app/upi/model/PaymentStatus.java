/*
 * A stand-in for the UPI payment library (EasyUpiPayment), which is not served: the outcome of a
 * UPI transaction.
 */
package app.upi.model;

/** The outcome of a UPI transaction. */
public enum PaymentStatus {
    SUCCESS,
    FAILURE,
    SUBMITTED
}
