package app.core;

import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseViewModel;

/**
 * The app's part of DisplayRefreshHandler (whose other members are library code) that screens use:
 * the error path of a load, selected by kind. Kind 2 clears the menu's e-mail; kind 3 (the user id,
 * which a signed-out user has none of) and the others print the error and release the purchase view
 * model's subscription, and kind 3 then loads the plans for no user.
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

            case 3:
                // No user id (signed out): the plans are loaded for no user.
                PurchaseViewModel signedOut = (PurchaseViewModel) target;
                ((Throwable) value).printStackTrace();
                signedOut.dispose(signedOut.providerDisposable);
                signedOut.loadPackages();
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
