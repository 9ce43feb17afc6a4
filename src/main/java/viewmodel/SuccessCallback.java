package viewmodel;

import app.viewmodel.DownloadViewModel;

/**
 * Success consumer of the downloads screen's subscription read (kind 1, the only kind the app
 * creates): "paid" allows downloads and "free" does not; any other value leaves canDownload as it
 * is. The request's subscriber is then released.
 */
public final class SuccessCallback implements vl.c_2 {
    public final DownloadViewModel viewModel;
    public final int kind;

    public SuccessCallback(DownloadViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        String type = (String) value;
        if ("paid".equals(type)) {
            viewModel.canDownload.set(true);
        } else if ("free".equals(type)) {
            viewModel.canDownload.set(false);
        }
        viewModel.dispose(viewModel.pendingSeasonRequest);
    }
}
