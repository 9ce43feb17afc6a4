/*
 * Handles the wrapped ReelViewsResponse of a ProfileViewModel request. A failure goes to
 * handleError and a code-0 error response shows its message. A code-0 success writes the counted
 * views to the reel's row, and any other code goes to handleErrorCode. Loading is cleared first,
 * and requestDisposable is released last on every path.
 */
package app.viewmodel;

import app.api.response.BaseResponse;
import app.api.response.ReelViewsResponse;
import app.callback.ResultWrapper;

public final class ActionResultConsumer implements vl.c_2
{
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper responseResultWrapper = (ResultWrapper) o;
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
        BaseResponse response = null;
        if (responseResultWrapper.isSuccess()) {
            // A successful value that is not a ReelViewsResponse makes this cast throw.
            response = (ReelViewsResponse) responseResultWrapper.value;
        } else {
            viewModel.handleError((Throwable) responseResultWrapper.value);
        }
        if (response != null) {
            if (response.code == 0) {
                if (response.error) {
                    viewModel.showMessage(response.message);
                }
                if (!response.error) {
                    // The reel's row takes the counted total (a write, off the main thread).
                    final ReelViewsResponse views = (ReelViewsResponse) response;
                    // views is final so the lambda can capture it; the update runs on the database
                    // executor, not on the calling thread.
                    com.galrano.android.database.GalraNoRoomDatabase.executor.execute(() ->
                            viewModel.contentRepository.database.profileDao.reels.updateViews(views.viewCount, views.reelId));
                }
            } else {
                viewModel.handleErrorCode(response.code);
            }
        }
        viewModel.disposeSubscription(viewModel.requestDisposable);
    }

    public ActionResultConsumer(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

}
