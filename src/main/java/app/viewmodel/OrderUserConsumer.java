package app.viewmodel;

import app.callback.ActionConsumer;
import app.callback.ErrorConsumer;

/**
 * Takes the stored user id that the payment confirmation's order request sends (firstArg), then
 * reads the stored access token, which ActionConsumer kind 4 keeps as secondArg.
 */
public final class OrderUserConsumer implements vl.c_2 {
    public final VerificationViewModel viewModel;

    public OrderUserConsumer(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        VerificationViewModel vm = this.viewModel;
        vm.firstArg = (String) value;
        vm.disposeSafely(vm.userStatusDisposable);
        ql.d_2 tokenRequest = vm.authRepository.observeAccessToken();
        im.c_2 observer = new im.c_2<>(new ActionConsumer(vm, 4), new ErrorConsumer(vm, 3));
        tokenRequest.d(observer);
        vm.secondSubscription = observer;
    }
}
