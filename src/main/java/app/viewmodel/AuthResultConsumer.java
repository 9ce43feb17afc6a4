/*
 * Success callback for the subscription confirmation request that ResendCountDownTimer starts. A
 * failed wrapper goes to the shared error handler. A response with code 0 either records the
 * returned subscription in authRepository and announces its end date, or shows the server message
 * when its error flag is set. Any other code goes to handleErrorCode. Afterwards
 * verifySubscription is passed to jm.g_2.f when it is set and its f() check is false.
 */
package app.viewmodel;

import app.api.response.BaseResponse;
import app.api.response.SubscriptionResponse;
import app.callback.Event;
import app.callback.ResultWrapper;

public final class AuthResultConsumer implements vl.c_2 {
    public final VerificationViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper apiResult = (ResultWrapper) o;
        this.viewModel.loading.postValue(Boolean.FALSE);
        BaseViewModel baseViewModel = this.viewModel;
        BaseResponse response;
        // On failure the wrapper's value is a Throwable, and response stays null. Only the error
        // handling and the final subscriber step run then.
        if (apiResult.isSuccess()) {
            response = (BaseResponse) apiResult.value;
        } else {
            baseViewModel.handleError((Throwable) apiResult.value);
            response = null;
        }
        if (response != null) {
            int code = response.code;
            // Only code 0 reaches the error-flag check. Any other code goes to handleErrorCode and
            // posts no resultEvent.
            if (code == 0) {
                if (!response.error) {
                    // The cast assumes that a successful body for this request is a
                    // SubscriptionResponse.
                    SubscriptionResponse subscriptionResponse = (SubscriptionResponse) response;
                    SubscriptionResponse.SubscriptionInfo subscription = subscriptionResponse.subscription;
                    // Unlike the postValue calls around it, setValue has to be called on the main
                    // thread.
                    this.viewModel.resendEvent.setValue(new Event(subscription.subscriptionEndDate));
                    // store the subscription details
                    SubscriptionResponse.SubscriptionInfo details = subscriptionResponse.subscription;
                    this.viewModel.authRepository.setSubscriptionPackage(details.packageId);
                    this.viewModel.authRepository.setSubscriptionEndDate(details.subscriptionEndDate);
                    this.viewModel.authRepository.setSubscriptionType(details.subscriptionName);
                    this.viewModel.authRepository.setIsUpgradableFlag(details.upgradable);
                } else {
                    this.viewModel.showError(response.message);
                }
                // This is posted after either branch. It carries true on success and false when
                // the error flag was set, for example code 0 with error true.
                this.viewModel.resultEvent.postValue(new Event(!response.error));
            } else {
                this.viewModel.handleErrorCode(code);
            }
        }
        VerificationViewModel verificationViewModel = this.viewModel;
        im.c_2 dispose = verificationViewModel.verifySubscription;
        if (dispose != null && !dispose.f()) {
            jm.g_2.f(verificationViewModel.verifySubscription);
        }
    }

    public AuthResultConsumer(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
