/*
 * Consumes the wrapped result of an AccountViewModel2 request. It clears loading and passes a
 * failure to handleError. It shows the message of a code-0 response and passes any other code to
 * handleErrorCode. Whatever the outcome, it then hands retryAction to jm.g_2.f.
 */
package app.viewmodel;

import app.api.response.BaseResponse;
import app.callback.ResultWrapper;

public final class ActionConsumer implements vl.c_2
{
    public final AccountViewModel2 viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper baseResponseResultWrapper = (ResultWrapper) o;
        viewModel.loading.setValue(Boolean.FALSE);
        BaseResponse response = null;
        if (baseResponseResultWrapper.isSuccess()) {
            response = (BaseResponse) baseResponseResultWrapper.value;
        } else {
            viewModel.handleError((Throwable) baseResponseResultWrapper.value);
        }
        // response stays null on failure, so a failed request skips the code checks and goes
        // straight to the retryAction call.
        if (response != null) {
            int code = response.code;
            if (code == 0) {
                if (!response.error) {
                    viewModel.showMessage(response.message);
                } else {
                    viewModel.showMessage(response.message);
                }
            } else {
                viewModel.handleErrorCode(code);
            }
        }
        jm.g_2.f(viewModel.retryAction);
    }

    public ActionConsumer(AccountViewModel2 accountViewModel2) {
        viewModel = accountViewModel2;
    }
}
