package app.viewmodel;

import api.GetSubscriptionDetailsRequest;
import app.core.LoadFailureConsumer;

/**
 * Value callback for the stored settings the menu and price screens read; kind selects the target.
 * Kind 2 puts the login e-mail into the menu; kind 3 keeps the user id on the purchase view model
 * and then reads the access token, which kind 4 keeps and sends with the user id for the user's
 * plan (getSubscriptionDetails, the request of EventCallbacks kind 3).
 */
public final class PriceMapper implements vl.c_2 {
    public final int kind;
    public final Object target;

    public PriceMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2: {
                MenuViewModel menu = (MenuViewModel) target;
                menu.emailField.set((String) value);
                break;
            }
            case 3: {
                PurchaseViewModel purchase = (PurchaseViewModel) target;
                purchase.userId = (String) value;
                // The plans are loaded for this user.
                purchase.loadPackages();
                // The token subscription is replaced each time the user id changes.
                purchase.disposeSafely(purchase.tokenDisposable);
                ql.d_2 tokenSource = purchase.providerRepository.observeAccessToken();
                im.c_2 tokenObserver = new im.c_2<>(new PriceMapper(purchase, 4), new LoadFailureConsumer(purchase, 4));
                tokenSource.d(tokenObserver);
                purchase.tokenDisposable = tokenObserver;
                break;
            }
            default: {
                PurchaseViewModel purchase = (PurchaseViewModel) target;
                purchase.authToken = (String) value;
                // The user's plan: getSubscriptionDetails with the user id and this token.
                purchase.loadingLiveData.postValue(Boolean.TRUE);
                GetSubscriptionDetailsRequest request = new GetSubscriptionDetailsRequest(purchase.repository, purchase.userId, purchase.authToken);
                im.c_2 detailsObserver = new im.c_2<>(new PurchaseResultConsumer(purchase), new ResetOnError(purchase));
                new bm.c_2<>(request).d(detailsObserver);
                purchase.orderDisposable = detailsObserver;
                break;
            }
        }
    }
}
