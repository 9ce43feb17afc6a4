package app.core;

import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseViewModel;

/**
 * The app's part of DisplayRefreshHandler (whose other members are library code) that screens use:
 * the error path of a load, selected by kind. Kind 2 clears the menu's e-mail; kind 3 prints the
 * error and releases the purchase view model's subscription.
 */
public final class LoadFailureConsumer implements vl.c_2 {

    public final int kind;

    public final Object target;

    public LoadFailureConsumer(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                MenuViewModel menu = (MenuViewModel) target;
                menu.dispose(menu.logoutDisposable);
                menu.emailField.set("");
                break;

            default:
                PurchaseViewModel pmnt = (PurchaseViewModel) target;
                Throwable th = (Throwable) value;
                th.printStackTrace();
                pmnt.dispose(pmnt.providerDisposable);
                break;
        }
    }
}
