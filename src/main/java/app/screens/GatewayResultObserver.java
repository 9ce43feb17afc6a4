/*
 * Handles a payment provider event from the bottom sheet. It dismisses the sheet, takes the
 * provider from the event, and posts it in a new Event to resultLive of the shared
 * PaymentMethodViewModel. A null provider is forwarded too.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.api.response.ProviderResponse;
import app.callback.Event;
import app.viewmodel.PaymentMethodViewModel;

public final class GatewayResultObserver implements Observer<Event<ProviderResponse.PaymentProvider>>
{
    public final GatewayBottomSheet fragment;

    public GatewayResultObserver(GatewayBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Event<ProviderResponse.PaymentProvider> result)
    {
        fragment.dismiss();
        ProviderResponse.PaymentProvider provider = result.consume();
        PaymentMethodViewModel vm = fragment.sharedViewModel;
        Event<ProviderResponse.PaymentProvider> event = new Event<ProviderResponse.PaymentProvider>(provider);
        vm.resultLive.postValue(event);
    }
}
