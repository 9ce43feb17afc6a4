package app.viewmodel;

/**
 * Success consumer of the stored user id that MultiCallback2 requests, selected by kind: 2 the
 * profile screen (AccountViewModel2), which releases the request and loads the profile; 3 the
 * refer screen (DetailViewModel), which asks for the referral of the user with that id.
 */
public final class ResultHandler implements vl.c_2 {
    public final int kind;
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2: {
                AccountViewModel2 viewModel = (AccountViewModel2) target;
                viewModel.disposeQuietly(viewModel.requestObserver);
                // The profile is loaded for the user whose id just arrived.
                viewModel.loadProfile((String) value);
                return;
            }
            default: {
                DetailViewModel viewModel = (DetailViewModel) target;
                viewModel.disposeQuietly(viewModel.detailObserver);
                // load() sends referralCode as the request's user and campaignCode as its access
                // token (userId holds the currency): the user id goes there, then the stored token,
                // taken once as the user id is, and the referral is asked for.
                viewModel.referralCode = (String) value;
                viewModel.detailObserver = new im.c_2<>(token -> {
                    viewModel.disposeQuietly(viewModel.detailObserver);
                    viewModel.campaignCode = (String) token;
                    viewModel.load();
                }, error -> ((Throwable) error).printStackTrace());
                viewModel.api.observeAccessToken().d(viewModel.detailObserver);
                return;
            }
        }
    }
}
