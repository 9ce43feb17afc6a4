/*
 * Feeds SettingsViewModel by mode. Mode 0 masks a read string and posts it to maskedLiveData. Any
 * other mode releases toggleDisposable and copies the read flag into familyFilterEnabled.
 */
package app.viewmodel;

import animation.listeners.AppUtils;

import java.util.HashMap;

public final class MaskedTextConsumer implements vl.c_2
{
    public final int mode;
    public final SettingsViewModel viewModel;

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                String s = (String) o;
                if (s != null && s.length() > 0) {
                    HashMap responseMessages = AppUtils.responseMessages;
                    // Each digit becomes an asterisk and other characters stay, so "+1 555"
                    // becomes "+* ***"; a null or empty value posts nothing.
                    viewModel.maskedLiveData.postValue(s.replaceAll("[0-9]", "*"));
                }
                return;
            }
            default: {
                Boolean enabled = (Boolean) o;
                viewModel.disposeSubscription(viewModel.toggleDisposable);
                viewModel.familyFilterEnabled.set(enabled);
                return;
            }
        }
    }

    public MaskedTextConsumer(SettingsViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
