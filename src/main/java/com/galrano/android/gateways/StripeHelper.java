/*
 * Receives the payment sheet's outcome and forwards it to PurchaseViewModel as a user message plus
 * an order-id event on the matching LiveData.
 */
package com.galrano.android.gateways;

import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import app.callback.Event;

import app.viewmodel.PurchaseViewModel;

/**
 * A Helper class which posts event to UI from Purchase ViewModel
 */
public class StripeHelper implements PaymentSheetResultCallback{


    public PurchaseViewModel viewModel;
    /**
     * Must be set before the sheet reports a result, because it is copied into each posted event;
     * if it is unset, the events carry null.
     */
    public String orderId;

    public StripeHelper(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // Only Failed and Completed are handled; any other outcome, such as a cancellation, posts
        // nothing. postValue lets this run off the main thread.
        if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            viewModel.showMessage("Payment Failed");
            Event<String> event = new Event<>(orderId);
            viewModel.paymentFailedEvent.postValue(event);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            viewModel.showMessage("Your order is completed, please wait still we confirm your payment");
            Event<String> event = new Event<>(orderId);
            viewModel.paymentCompletedEvent.postValue(event);
        }
    }
}
