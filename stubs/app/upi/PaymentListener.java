/*
 * A stand-in for the UPI payment library (EasyUpiPayment), which is not served: the listener that
 * hears how a UPI payment ended.
 */
package app.upi;

import app.upi.model.TransactionResult;

/** Hears how a UPI payment ended. */
public interface PaymentListener {
    void onPaymentResult(TransactionResult transactionResult);

    void onPaymentCancelled();
}
