package app.core;

import app.viewmodel.AccountViewModel;
import app.viewmodel.ListingViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.ViewModelErrorConsumer;
import app.viewmodel.ViewModelUpdater;

/**
 * The app's part of EventCallbacks (whose other kinds are library code): consumes one stored value
 * for a view model, selected by kind. Kind 0 shows the account title, kind 1 the listing's paid
 * state, kind 2 the menu's avatar; kinds 0 and 2 then load the subscription.
 */
public final class ProfileValueConsumer implements vl.c_2 {

    public final int kind;

    public final Object target;

    public ProfileValueConsumer(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                AccountViewModel viewModel = (AccountViewModel) target;
                String title = (String) value;
                // A null title keeps the previous one, but the subscription is still loaded.
                if (title != null) {
                    viewModel.titleState.set(title);
                }
                ql.d_2 subscription = viewModel.sessionStore.getSubscription();
                ViewModelUpdater success = new ViewModelUpdater(viewModel, 0);
                ViewModelErrorConsumer failure = new ViewModelErrorConsumer(viewModel, 0);
                im.c_2 disp = new im.c_2<>(success, failure);
                subscription.d(disp);
                viewModel.subscriptionDisposable = disp;
                return;
            }

            case 1: {
                ListingViewModel listing = (ListingViewModel) target;
                String payCycleItem = (String) value;
                // Any string other than "paid" or "free" leaves isPaid unchanged.
                if (payCycleItem.equals("paid")) {
                    listing.isPaid.set(true);
                } else if (payCycleItem.equals("free")) {
                    listing.isPaid.set(false);
                }
                listing.dispose(listing.loadDisposable);
                return;
            }

            default: {
                MenuViewModel menu = (MenuViewModel) target;
                String avatarUrl = (String) value;
                if (avatarUrl != null) {
                    menu.avatarField.set(avatarUrl);
                }
                // ActionConsumer kept the avatar read's subscriber here; it is released below.
                im.c_2 avatarDisposable = menu.subscriptionDisposable;
                ql.d_2 subscription = menu.selectedAccount.getSubscription();
                ViewModelUpdater success = new ViewModelUpdater(menu, 2);
                ViewModelErrorConsumer failure = new ViewModelErrorConsumer(menu, 2);
                im.c_2 disp = new im.c_2<>(success, failure);
                subscription.d(disp);
                menu.subscriptionDisposable = disp;
                // The avatar subscription is released only after the subscription load has
                // started.
                menu.dispose(avatarDisposable);
                return;
            }
        }
    }
}
