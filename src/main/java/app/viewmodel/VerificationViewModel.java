/*
 * Holds the state shared by the verification flow. ResendCountDownTimer reads phoneNumber,
 * firstArg and secondArg to build its request and stores the subscriber in verifySubscription.
 * AuthResultConsumer and AuthFailureConsumer update loading, resultEvent and resendEvent and write
 * subscription details through authRepository. The class has no methods besides its constructor,
 * so callers fill these fields.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.ApiClientHolder;
import api.AsyncOperation;
import api.DelegatingApi;
import app.callback.Event;

public final class VerificationViewModel extends BaseViewModel {
    public ApiClientHolder repository = null;
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>(false);
    public im.c_2 verifySubscription = null;
    public String phoneNumber = null;
    /**
     * It stays null here, but AuthResultConsumer calls it on success, so it must be set before
     * then.
     */
    public DelegatingApi authRepository = null;
    public MutableLiveData<Event<Boolean>> resultEvent;
    /**
     * resultEvent and resultLiveData get the same object. Field initializers run from top to
     * bottom, so the aliases below pick up these instances and not null.
     */
    public MutableLiveData resultLiveData = resultEvent = new MutableLiveData<>();
    public MutableLiveData<String> timerText;
    /**
     * It starts at 5, matching the five-second ResendCountDownTimer before its first tick.
     */
    public MutableLiveData timerTextLiveData = timerText = new MutableLiveData<>("5");
    public MutableLiveData<Event<Long>> resendEvent;
    public MutableLiveData resendLiveData = resendEvent = new MutableLiveData<>();
    /** resultEvent, resendEvent and timerText under the names the payment confirmation screen uses. */
    public MutableLiveData<Event<Boolean>> resultAlias = resultEvent;
    public MutableLiveData<Event<Long>> resendAlias = resendEvent;
    public MutableLiveData<String> timerTextAlias = timerText;
    /** The subscriber of the user status request the payment confirmation screen starts. */
    public im.c_2 userStatusDisposable = null;
    public im.c_2 firstSubscription = null;
    public im.c_2 secondSubscription = null;
    public String firstArg = null;
    public String secondArg = null;

    public VerificationViewModel(AsyncOperation api) {
        this.repository = (ApiClientHolder) api;
    }


}
