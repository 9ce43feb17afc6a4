package app.viewmodel;

public final class ErrorConsumer implements vl.c_2
{
    public final HomeContentViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        // Disposes downloadLoad before reporting the error, the same release done on the success
        // path.
        Throwable throwable = (Throwable) o;
        viewModel.disposeSubscription(viewModel.downloadLoad);
        viewModel.handleError(throwable);
    }

    public ErrorConsumer(HomeContentViewModel homeContentViewModel) {
        viewModel = homeContentViewModel;
    }

}
