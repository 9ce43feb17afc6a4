/*
 * Publishes the wrapped KeyValueResponse of an AccountViewModel request as a one-shot Event on
 * loginLiveData, or the failure on failureLiveData. It then releases activeDisposable through
 * disposeSubscription.
 */
package app.viewmodel;

import app.api.response.KeyValueResponse;
import app.callback.Event;
import app.callback.ResultWrapper;

public final class ResultConsumer implements vl.c_2
{
    public final AccountViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper keyValueResponseResultWrapper = (ResultWrapper) o;
        KeyValueResponse response = null;
        if (keyValueResponseResultWrapper.isSuccess()) {
            response = (KeyValueResponse) keyValueResponseResultWrapper.value;
        }
        if (response != null) {
            viewModel.loginLiveData.postValue(new Event<>(response));
        } else {
            // A failure's value must be an Exception, not only a Throwable, or this cast throws
            // before the disposal below.
            viewModel.failureLiveData.postValue(new Event<>((Exception) keyValueResponseResultWrapper.value));
        }
        AccountViewModel.disposeSubscription(viewModel);
    }

    public ResultConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
