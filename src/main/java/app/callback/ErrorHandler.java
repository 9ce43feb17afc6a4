/*
 * Handles stream errors for five owners, picked by kind. accept casts the target, prints the
 * throwable's stack trace and disposes the subscription that owner keeps. The owners and disposed
 * fields match, kind for kind, those of MultiCallback2. Kind 1 also resets the home view model's
 * paid flag.
 */
package app.callback;

/**
 * Error consumer shared by several call sites; {@code kind} picks the behaviour.
 */
public final class ErrorHandler implements vl.c_2 {
    /**
     * 0 is the landscape activity, 1 HomeViewModel, 2 DownloadViewModel, 3 AccountViewModel2; any
     * other value means DetailViewModel.
     */
    public final int kind;
    public final java.lang.Object target;
    public ErrorHandler(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final void accept(java.lang.Object arg0) {
        switch (kind) {
            case 0: {
                com.galrano.android.LandscapePlayerLayoutActivity activity = (com.galrano.android.LandscapePlayerLayoutActivity) target;
                java.lang.Throwable t = (java.lang.Throwable) arg0;
                final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
                t.printStackTrace();
                // The activity's disposeQuietly is static and takes the field directly, while the
                // view models use their own instance method.
                com.galrano.android.LandscapePlayerLayoutActivity.disposeQuietly(activity.playerSubscription);
                break;
            }
            case 1: {
                app.viewmodel.HomeViewModel viewModel = (app.viewmodel.HomeViewModel) target;
                java.lang.Throwable t = (java.lang.Throwable) arg0;
                t.printStackTrace();
                // A failed status request leaves the home state unpaid, the same value
                // MultiCallback2 sets for "free".
                viewModel.isPaid.set(false);
                viewModel.disposeQuietly(viewModel.refreshDisposable);
                break;
            }
            case 2: {
                app.viewmodel.DownloadViewModel viewModel = (app.viewmodel.DownloadViewModel) target;
                java.lang.Throwable t = (java.lang.Throwable) arg0;
                t.printStackTrace();
                viewModel.disposeQuietly(viewModel.downloadSubscription);
                break;
            }
            case 3: {
                app.viewmodel.AccountViewModel2 viewModel = (app.viewmodel.AccountViewModel2) target;
                java.lang.Throwable t = (java.lang.Throwable) arg0;
                t.printStackTrace();
                viewModel.disposeQuietly(viewModel.deleteAction);
                break;
            }
            default: {
                app.viewmodel.DetailViewModel viewModel = (app.viewmodel.DetailViewModel) target;
                java.lang.Throwable t = (java.lang.Throwable) arg0;
                // Here the disposable is released before the stack trace prints, the reverse of
                // the other branches.
                viewModel.disposeQuietly(viewModel.disposable);
                t.printStackTrace();
                break;
            }
        }
    }

}
