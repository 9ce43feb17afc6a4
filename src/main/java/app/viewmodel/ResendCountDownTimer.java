/*
 * Five-second countdown for the verification screen. Each one-second tick posts the remaining
 * whole seconds to timerText. On finish it turns loading on and sends a ConfirmOrderRequest built
 * from the view model's repository, phone number and two stored arguments, with AuthResultConsumer
 * and AuthFailureConsumer as its callbacks. The subscriber goes into verifySubscription, where
 * those callbacks find it afterwards.
 */
package app.viewmodel;

import android.os.CountDownTimer;

import api.ApiClientHolder;
import api.ConfirmOrderRequest;

public final class ResendCountDownTimer extends CountDownTimer {
    public final VerificationViewModel viewModel;

    @Override
    public final void onFinish() {
        VerificationViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
        ApiClientHolder repository = viewModel.repository;
        String phoneNumber = viewModel.phoneNumber;
        String firstArg = viewModel.firstArg;
        String secondArg = viewModel.secondArg;
        ConfirmOrderRequest request = new ConfirmOrderRequest(repository, phoneNumber, firstArg, secondArg);
        int count = ql.d_2.a;
        ql.d_2 single = new bm.c_2<>(request);
        AuthResultConsumer resultConsumer = new
            AuthResultConsumer(viewModel);
            AuthFailureConsumer
           failureConsumer = new AuthFailureConsumer(viewModel);
        im.c_2 disposable = new im.c_2<>(resultConsumer, failureConsumer);
        single.d(disposable);
        // This is stored after subscribing, so the callbacks read it from the view model once the
        // request ends.
        viewModel.verifySubscription = disposable;

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,500 ms left shows 4.
        viewModel.timerText.postValue(android.support.v4.media.b_2.j("").append(millisUntilFinished / 1000L).toString());
    }

    public ResendCountDownTimer(VerificationViewModel viewModel) {
        super(5000L, 1000L);
        this.viewModel = viewModel;
    }
}
