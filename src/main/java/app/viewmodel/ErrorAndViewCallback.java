package app.viewmodel;

/**
 * Error counterpart of app.core.ProfileValueConsumer with the same kinds: 0 the account screen's
 * stored value, 1 the listing's subscription type, 2 the menu's avatar. The failure is printed and
 * the request's subscriber released; the fields keep their previous values.
 */
public final class ErrorAndViewCallback implements vl.c_2 {
    public final int kind;
    public final Object target;

    public ErrorAndViewCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
        switch (kind) {
            case 0: {
                AccountViewModel viewModel = (AccountViewModel) target;
                viewModel.dispose(viewModel.refreshDisposable);
                return;
            }
            case 1: {
                ListingViewModel viewModel = (ListingViewModel) target;
                viewModel.dispose(viewModel.loadDisposable);
                return;
            }
            default: {
                MenuViewModel viewModel = (MenuViewModel) target;
                viewModel.dispose(viewModel.subscriptionDisposable);
                return;
            }
        }
    }
}
