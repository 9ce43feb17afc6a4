package app.viewmodel;

import app.api.response.BaseResponse;
import app.api.response.ReelStatusResponse;
import app.callback.ResultWrapper;

public final class PasswordActionConsumer implements vl.c_2
{
    public final ProfileViewModel viewModel;

    /**
     * Loading is cleared first, as in ActionResultConsumer. A successful value must be
     * a ReelStatusResponse, or the cast throws.
     */
    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper reelStatusResponseResultWrapper = (ResultWrapper) o;
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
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
                if (!response.error) {
                    // The reel's row takes its new count and state (a write, off the main thread).
                    final ReelStatusResponse status = (ReelStatusResponse) response;
                    com.galrano.android.database.GalraNoRoomDatabase.executor.execute(() ->
                            viewModel.contentRepository.database.profileDao.reels.updateLikes(status.likeCount, status.reelId, status.liked));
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
