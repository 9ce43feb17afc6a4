/*
 * Handles errors for four view models, chosen by the kind given at construction. Each branch
 * prints the stack trace and disposes one stored field of its view model through dispose. Kind 0
 * also clears HomeViewModel's refresh flag and asks dataSource for the content list again. kind
 * must match the owner's class: 0 is HomeViewModel, 1 is ShowListViewModel, 2 is MenuViewModel,
 * and any other value is ProfileViewModel; a mismatch throws ClassCastException at the cast.
 */
package app.viewmodel;

import app.callback.ErrorConsumer2;
import app.callback.StateConsumer;

public final class ErrorLogger implements vl.c_2
{
    public final int kind;
    public final BaseViewModel owner;

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                {
                    HomeViewModel viewModel = (HomeViewModel) this.owner;
                    Throwable e = (Throwable) o;
                    e.printStackTrace();
                    viewModel.isRefreshing.set(false);
                    viewModel.dispose(viewModel.refreshDisposable);
                    // reload the content list after the failure
                    ql.d_2 single = viewModel.dataSource.loadContent();
                    StateConsumer onResult = new StateConsumer(viewModel, 1);
                    ErrorConsumer2 onError = new ErrorConsumer2(viewModel, 1);
                    im.c_2 observer = new im.c_2<>(onResult, onError);
                    single.d(observer);
                    // Kept so the home view model can dispose the reload later through
                    // listDisposable; it is stored only after d has been called.
                    viewModel.listDisposable = observer;
                    return;
                }
            case 1:
                {
                    ShowListViewModel viewModel = (ShowListViewModel) this.owner;
                    Throwable e = (Throwable) o;
                    e.printStackTrace();
                    viewModel.dispose(viewModel.refreshDisposable);
                    return;
                }
            case 2:
                {
                    MenuViewModel viewModel = (MenuViewModel) this.owner;
                    Throwable e = (Throwable) o;
                    e.printStackTrace();
                    viewModel.dispose(viewModel.profileDisposableNew);
                    return;
                }
            default:
                {
                    ProfileViewModel viewModel = (ProfileViewModel) this.owner;
                    Throwable e = (Throwable) o;
                    e.printStackTrace();
                    // Clears the busy flag before disposing, just as kind 0 clears isRefreshing
                    // first.
                    viewModel.isBusy.set(false);
                    viewModel.dispose(viewModel.refreshSubscription);
                    return;
                }
        }
    }

    public ErrorLogger(BaseViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
