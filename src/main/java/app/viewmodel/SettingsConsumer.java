/*
 * Handles the results of two streams for SettingsViewModel, chosen by kind. Kind 0 maps a quality
 * string to a VideoQuality and posts it to qualityLive. Any other kind sets paidPlan from a plan
 * string and then starts a new account read through the repository. The subscriber of that read is
 * stored under three fields, so whichever consumer finishes the read can release it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class SettingsConsumer implements vl.c_2 {
    /**
     * 0 selects the quality mapping; every other value selects the plan handling.
     */
    public final int kind;
    public final SettingsViewModel owner;

    public SettingsConsumer(SettingsViewModel viewModel, int n) {
        this.kind = n;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsViewModel viewModel = this.owner;
                String str = (String) obj;
                MutableLiveData<SettingsViewModel.VideoQuality> mutableLiveData = viewModel.qualityLive;
                // HD is the default, so any string other than "SD" or "FHD" still posts HD.
                SettingsViewModel.VideoQuality quality = SettingsViewModel.VideoQuality.HD;
                // A null string throws NullPointerException here, before either comparison.
                str.getClass();
                if (!str.equals("SD")) {
                    if (str.equals("FHD")) {
                        quality = SettingsViewModel.VideoQuality.FHD;
                    }
                } else {
                    quality = SettingsViewModel.VideoQuality.SD;
                }
                mutableLiveData.postValue(quality);
                return;
            default:
                SettingsViewModel settingsViewModel = this.owner;
                String str3 = (String) obj;
                settingsViewModel.getClass();
                // A value other than "paid" or "free" leaves paidPlan unchanged, but the account
                // read below still starts.
                if (str3.equals("paid")) {
                    settingsViewModel.paidPlan.set(true);
                } else if (str3.equals("free")) {
                    settingsViewModel.paidPlan.set(false);
                }
                // The subscriber stored from an earlier plan result is disposed before
                // planDisposable is overwritten, so repeated plan values do not leave earlier
                // reads attached.
                settingsViewModel.disposeSubscription(settingsViewModel.planDisposable);
                ql.d_2 single = settingsViewModel.repository.fetchAccount();
                // Kind 1 of both consumers handles the account answer and its error for this view
                // model.
                ToggleConsumer onSuccess = new ToggleConsumer(settingsViewModel, 1);
                LoadingErrorConsumer onError = new LoadingErrorConsumer(settingsViewModel, 1);
                single.getClass();
                im.c_2 observer = new im.c_2<>(onSuccess, onError);
                single.d(observer);
                settingsViewModel.planDisposable = observer;
                // The names ToggleConsumer and LoadingErrorConsumer dispose this read by.
                settingsViewModel.durationSubscription = observer;
                settingsViewModel.errorSubscription = observer;
                return;
        }
    }
}
