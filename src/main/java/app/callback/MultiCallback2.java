/*
 * Handles successful values for the same five owners and kinds as ErrorHandler, with arg0 always
 * cast to String. Kinds 0 and 1 read a payment status, and kind 2 publishes an episode. Kind 3 and
 * the default start a follow-up request and store its observer on the view model before
 * subscribing. Each branch disposes the subscription that delivered the value, at the end or, in
 * the default branch, first.
 */
package app.callback;

/**
 * Callback shared by several call sites; {@code kind} picks the behaviour.
 */
public final class MultiCallback2 implements vl.c_2 {
    /**
     * 0 is the landscape activity, 1 HomeViewModel, 2 DownloadViewModel, 3 AccountViewModel2; any
     * other value means DetailViewModel.
     */
    public final int kind;
    public final java.lang.Object target;
    public MultiCallback2(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public void accept(java.lang.Object arg0) {
        switch (kind) {
            case 0: {
                com.galrano.android.LandscapePlayerLayoutActivity activity = (com.galrano.android.LandscapePlayerLayoutActivity) target;
                final java.lang.String status = (java.lang.String) arg0;
                final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
                if (!status.equals("paid")) {
                    status.equals("free");
                }
                // The player subscription is disposed whatever status arrives.
                com.galrano.android.LandscapePlayerLayoutActivity.disposeQuietly(activity.playerSubscription);
                break;
            }
            case 1: {
                app.viewmodel.HomeViewModel viewModel = (app.viewmodel.HomeViewModel) target;
                final java.lang.String status = (java.lang.String) arg0;
                // "paid" sets isPaid true and "free" sets it false. Any other string, such as
                // "trial", leaves it as it was. A null status throws NullPointerException at
                // equals.
                if (status.equals("paid")) {
                    viewModel.isPaid.set(true);
                } else if (status.equals("free")) {
                    viewModel.isPaid.set(false);
                }
                viewModel.disposeQuietly(viewModel.refreshDisposable);
                break;
            }
            case 2: {
                app.viewmodel.DownloadViewModel viewModel = (app.viewmodel.DownloadViewModel) target;
                final java.lang.String episode = (java.lang.String) arg0;
                // The episode goes into selectedIndex right away. postValue delivers the wrapped
                // Event on the main thread later, so observers may see it after accept returns.
                viewModel.selectedIndex.set(episode);
                viewModel.episodeLiveData.postValue(new Event<java.lang.Object>(episode));
                viewModel.disposeQuietly(viewModel.downloadSubscription);
                break;
            }
            case 3: {
                app.viewmodel.AccountViewModel2 viewModel = (app.viewmodel.AccountViewModel2) target;
                final java.lang.String status = (java.lang.String) arg0;
                viewModel.form.value.set(status);
                // The follow-up request reports to ResultHandler and ErrorConsumer built with kind
                // 2; the observer is kept in requestObserver before subscribing, as ResultHandler
                // disposes it when the value arrives (on another thread).
                ql.d_2 single = viewModel.pendingDisposable.request();
                app.viewmodel.ResultHandler onSuccess = new app.viewmodel.ResultHandler(viewModel, 2);
                app.viewmodel.ErrorConsumer onError = new app.viewmodel.ErrorConsumer(viewModel, 2);
                im.c_2 observer = new im.c_2<>(onSuccess, onError);
                viewModel.requestObserver = observer;
                single.d(observer);
                // deleteAction is disposed only after the follow-up request has subscribed.
                viewModel.disposeQuietly(viewModel.deleteAction);
                break;
            }
            default: {
                app.viewmodel.DetailViewModel viewModel = (app.viewmodel.DetailViewModel) target;
                final java.lang.String status = (java.lang.String) arg0;
                // Unlike kind 3, the delivering subscription is released before selectedId is set
                // and the new request begins.
                viewModel.disposeQuietly(viewModel.disposable);
                viewModel.selectedId = status;
                ql.d_2 single = viewModel.api.request();
                app.viewmodel.ResultHandler onSuccess = new app.viewmodel.ResultHandler(viewModel, 3);
                app.viewmodel.ErrorConsumer onError = new app.viewmodel.ErrorConsumer(viewModel, 3);
                im.c_2 observer = new im.c_2<>(onSuccess, onError);
                // As in kind 3, the observer is kept before d subscribes; here ResultHandler and
                // ErrorConsumer are built with kind 3.
                viewModel.detailObserver = observer;
                single.d(observer);
                break;
            }
        }
    }
}
