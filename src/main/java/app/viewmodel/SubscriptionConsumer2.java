/*
 * Applies the wrapped LoginResponse of a HomeContentViewModel subscription check, releasing
 * downloadLoad first and sending a failure to handleError. Code 0 without error records the fetch
 * time and stores the plan in profileRepo, and code 0 with error shows its message. Code 2 stores
 * the plan, clears isSubscribed and posts to playbackResult. Any other code goes to
 * handleErrorCode.
 */
package app.viewmodel;

import app.api.response.LoginResponse;
import app.callback.Event;
import app.callback.ResultWrapper;
import app.core.ConfigPreferences;

public final class SubscriptionConsumer2 implements vl.c_2
{
    public final HomeContentViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper loginResponseResultWrapper = (ResultWrapper) o;
        viewModel.disposeSubscription(viewModel.downloadLoad);
        LoginResponse loginResponse = null;
        if (loginResponseResultWrapper.isSuccess()) {
            loginResponse = (LoginResponse) loginResponseResultWrapper.value;
        } else {
            viewModel.handleError((Throwable) loginResponseResultWrapper.value);
        }
        if (loginResponse != null) {
            int code = loginResponse.code;
            if (code == 0) {
                if (!loginResponse.error) {
                    ConfigPreferences preferenceManager = viewModel.ratingStore;
                    // The time is kept in lastSubFetchedTime even when there is no editor; only
                    // the stored "lastsubfetched" value needs one.
                    long currentTime = preferenceManager.lastSubFetchedTime = System.currentTimeMillis();
                    if (preferenceManager.editor != null) {
                        preferenceManager.editor.putLong("lastsubfetched", currentTime);
                        preferenceManager.editor.apply();
                    }
                    LoginResponse.LoginData loginData = loginResponse.loginData;
                    viewModel.profileRepo.setSubscriptionType(loginData.subscriptionType);
                    viewModel.profileRepo.setSubscriptionEndDate(loginData.subscriptionEndDate);
                    viewModel.profileRepo.setSubscriptionStartDate(loginData.subscriptionStartDate);
                    // Only the exact, case-sensitive type "paid" sets isSubscribed. loginData and
                    // its subscriptionType must be non-null.
                    if (loginData.subscriptionType.equals("paid")) {
                        viewModel.isSubscribed.set(true);
                    } else {
                        viewModel.isSubscribed.set(false);
                    }
                } else {
                    viewModel.showMessage(loginResponse.message);
                }
            } else if (code == 2) {
                LoginResponse.LoginData loginData = loginResponse.loginData;
                viewModel.profileRepo.setSubscriptionType(loginData.subscriptionType);
                viewModel.profileRepo.setSubscriptionEndDate(loginData.subscriptionEndDate);
                viewModel.profileRepo.setSubscriptionStartDate(loginData.subscriptionStartDate);
                viewModel.isSubscribed.set(false);

                viewModel.playbackResult.postValue(new Event<>(Boolean.TRUE));
            } else {
                // Any code other than 0 or 2 goes to handleErrorCode without touching the stored
                // plan.
                viewModel.handleErrorCode(code);
            }
        }
    }

    public SubscriptionConsumer2(HomeContentViewModel contentViewModel) {
        viewModel = contentViewModel;
    }
}
