/*
 * Handles a failed verification request by turning the loading flag off, handing the error to the
 * shared error handling, and then passing the pending request's subscriber to jm.g_2.f.
 */
package app.viewmodel;

public final class AuthFailureConsumer implements vl.c_2 {
    public final VerificationViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;

        // postValue is used here, so this step also works when the failure arrives off the main
        // thread.
        this.viewModel.loading.postValue(false);
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.handleError(t);
        VerificationViewModel verificationViewModel = this.viewModel;
        im.c_2 dispose = verificationViewModel.verifySubscription;
        // The subscriber is passed on only when verifySubscription is set and its f() check
        // returns false, so a null field is skipped.
        if (dispose != null && !dispose.f()) {
            jm.g_2.f(verificationViewModel.verifySubscription);
        }
    }

    public AuthFailureConsumer(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
