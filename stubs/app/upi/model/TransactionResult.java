/*
 * A stand-in for the UPI payment library (EasyUpiPayment), which is not served: the details a UPI
 * app returns for a transaction.
 */
package app.upi.model;

/** The details of a finished UPI transaction. */
public class TransactionResult {
    public String transactionId;
    public String responseCode;
    public PaymentStatus status;
}
