package app.callback;

/**
 * Callback shared by several call sites; {@code kind} picks the behaviour.
 */
public final class MultiCallback2 implements vl.c_2, ub.n_2.a_2, ub.n_2.b_2, sg.a_2, com.google.android.gms.tasks.Continuation, androidx.activity.result.ActivityResultCallback {
    /**
     * kind selects the branch in accept, invoke and a; target must be the type that branch casts
     * to, or the call fails with ClassCastException.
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
        // Every branch casts arg0 to String; the default branch serves any kind other than 0 to 3
        // and needs a DetailViewModel target.
        switch (kind) {
            case 0: {
                com.galrano.android.LandscapePlayerLayoutActivity activity = (com.galrano.android.LandscapePlayerLayoutActivity) target;
                final java.lang.String status = (java.lang.String) arg0;
                final java.lang.String id = com.galrano.android.LandscapePlayerLayoutActivity.userId;
                if (!status.equals("paid")) {
                    status.equals("free");
                }
                // Runs for any status, so the subscription is always disposed once a status
                // arrives.
                com.galrano.android.LandscapePlayerLayoutActivity.disposeQuietly(activity.playerSubscription);
                break;
            }
            case 1: {
                app.viewmodel.HomeViewModel viewModel = (app.viewmodel.HomeViewModel) target;
                final java.lang.String status = (java.lang.String) arg0;
                // Only "paid" and "free" change isPaid; any other status leaves the previous value
                // in place.
                if (status.equals("paid")) {
                    viewModel.isPaid.k(true);
                } else if (status.equals("free")) {
                    viewModel.isPaid.k(false);
                }
                viewModel.disposeQuietly(viewModel.refreshDisposable);
                break;
            }
            case 2: {
                app.viewmodel.DownloadViewModel viewModel = (app.viewmodel.DownloadViewModel) target;
                final java.lang.String episode = (java.lang.String) arg0;
                // The episode goes to selectedIndex and is also posted wrapped in an Event before
                // the subscription is disposed.
                viewModel.selectedIndex.set(episode);
                viewModel.episodeLiveData.postValue(new Event<java.lang.Object>(episode));
                viewModel.disposeQuietly(viewModel.downloadSubscription);
                break;
            }
            case 3: {
                app.viewmodel.AccountViewModel2 viewModel = (app.viewmodel.AccountViewModel2) target;
                final java.lang.String status = (java.lang.String) arg0;
                viewModel.form.value.k(status);
                // The follow-up request reports to ResultHandler and ErrorConsumer built with kind
                // 2; the observer is kept in requestObserver after subscribing.
                ql.d_2 single = viewModel.pendingDisposable.request();
                app.viewmodel.ResultHandler onSuccess = new app.viewmodel.ResultHandler(viewModel, 2);
                app.viewmodel.ErrorConsumer onError = new app.viewmodel.ErrorConsumer(viewModel, 2);
                im.c_2 observer = new im.c_2<>(onSuccess, onError);
                single.d(observer);
                viewModel.requestObserver = observer;
                viewModel.disposeQuietly(viewModel.deleteAction);
                break;
            }
            default: {
                app.viewmodel.DetailViewModel viewModel = (app.viewmodel.DetailViewModel) target;
                final java.lang.String status = (java.lang.String) arg0;
                // The previous load is disposed before selectedId changes and the new detail
                // request starts, which uses kind 3 handlers.
                viewModel.disposeQuietly(viewModel.loadDisposable);
                viewModel.selectedId = status;
                ql.d_2 single = viewModel.detailSingle.request();
                app.viewmodel.ResultHandler onSuccess = new app.viewmodel.ResultHandler(viewModel, 3);
                app.viewmodel.ErrorConsumer onError = new app.viewmodel.ErrorConsumer(viewModel, 3);
                im.c_2 observer = new im.c_2<>(onSuccess, onError);
                single.d(observer);
                viewModel.detailObserver = observer;
                break;
            }
        }
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public void invoke(java.lang.Object arg0) {
        // Only kind 0 reads target; any other kind ignores it.
        switch (kind) {
            case 0: {
                t9.v0_2 request = (t9.v0_2) target;
                ((t9.i1_2.b_2) arg0).O(request);
                break;
            }
            default: {
                ((u9.r_2) arg0).F();
                break;
            }
        }
    }

    @java.lang.Override
    public void onActivityResult(java.lang.Object arg0) {
        // Only kind 5 goes to the Google Pay launcher; every other kind needs a
        // PaymentSheetViewModel target.
        switch (kind) {
            case 5: {
                com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.b((com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.ResultCallback) target, (com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Result) arg0);
                break;
            }
            default: {
                ((com.stripe.android.paymentsheet.PaymentSheetViewModel) target).onPaymentFlowResult((com.stripe.android.payments.PaymentFlowResult.Unvalidated) arg0);
                break;
            }
        }
    }

    @java.lang.Override
    public void b(java.lang.Object arg0, ub.j_2 flags) {
        aa.f_2 player = (aa.f_2) target;
        ((t9.i1_2.b_2) arg0).m(new t9.i1_2.c_2(flags));
    }

    @java.lang.Override
    public void k(android.os.Bundle arg0) {
        ((qg.a_2) target).b.k(arg0);
    }

    @java.lang.Override
    public java.lang.Object then(com.google.android.gms.tasks.Task task) {
        ug.k0_2 manager = (ug.k0_2) target;
        boolean didEnqueueReport;
        // Returns true whenever the report was enqueued, even if its file could not be deleted;
        // false only when the task failed, with a warning logged.
        if (task.isSuccessful()) {
            final ug.c0_2 report = (ug.c0_2) task.getResult();
            final ag.j1_2 logger = ag.j1_2.g;
            final java.lang.StringBuilder sb2 = new java.lang.StringBuilder();
            sb2.append("Crashlytics report successfully enqueued to DataTransport: ");
            sb2.append(report.c());
            logger.k(sb2.toString());
            java.io.File reportFile = report.b();
            // A failed delete is logged and does not change the result.
            final boolean deleted = reportFile.delete();
            if (deleted) {
                final java.lang.StringBuilder sb3 = new java.lang.StringBuilder();
                sb3.append("Deleted report file: ");
                sb3.append(reportFile.getPath());
                logger.k(sb3.toString());
            } else {
                final java.lang.StringBuilder sb4 = new java.lang.StringBuilder();
                sb4.append("Crashlytics could not delete report file: ");
                sb4.append(reportFile.getPath());
                logger.E(sb4.toString(), null);
            }
            didEnqueueReport = true;
        } else {
            android.util.Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            didEnqueueReport = false;
        }
        return didEnqueueReport;
    }
}
