/*
 * Handles the error path of a ProfileViewModel request: it posts false to loadingLiveData, hands
 * the throwable to handleError, then releases requestDisposable through disposeSubscription.
 */
package app.viewmodel;

public final class ActionErrorConsumer implements vl.c_2
{
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
        viewModel.handleError(throwable);
        viewModel.disposeSubscription(viewModel.requestDisposable);
    }

    public ActionErrorConsumer(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }


}
