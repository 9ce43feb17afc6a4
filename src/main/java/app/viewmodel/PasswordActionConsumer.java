package app.viewmodel;

import app.api.response.BaseResponse;
import app.api.response.ReelStatusResponse;
import app.callback.ResultWrapper;

public final class PasswordActionConsumer implements vl.c_2
{
    public final ProfileViewModel viewModel;

    /**
     * Unlike ActionResultConsumer, this leaves the loading flag alone. A successful value must be
     * a ReelStatusResponse, or the cast throws.
     */
    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper reelStatusResponseResultWrapper = (ResultWrapper) o;
        BaseResponse response = null;
        if (reelStatusResponseResultWrapper.isSuccess()) {
            response = (ReelStatusResponse) reelStatusResponseResultWrapper.value;
        } else {
            viewModel.handleError((Throwable) reelStatusResponseResultWrapper.value);
        }
        if (response != null) {
            // Only code 0 with error set shows a message. Other codes go to handleErrorCode.
            if (response.code == 0) {
                if (response.error) {
                    viewModel.showMessage(response.message);
                }
            } else {
                viewModel.handleErrorCode(response.code);
            }
        }
        // likeDisposable is disposed on every path.
        viewModel.disposeSubscription(viewModel.likeDisposable);
    }

    public PasswordActionConsumer(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

}
