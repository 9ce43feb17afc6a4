/*
 * Dialog click handler that stores the clicked NamedCode's code in the signup view model as both
 * the bound code value and the default country code. It then dismisses the dialog.
 */
package animation.listeners;

import android.content.DialogInterface;

import app.api.response.NamedCode;

import app.screens.DialogItemListener;

import app.viewmodel.SignupViewModel;

import java.util.List;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
    /**
     * Declared as ItemPickListener, but onClick casts it to DialogItemListener, so only that
     * implementation may be passed.
     */
    public final AppUtils.ItemPickListener host;
    public final List items;

    public ItemSelectListener(DialogItemListener dialogItemListener, List list) {
        this.host = dialogItemListener;
        this.items = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.ItemPickListener host2 = this.host;
        // The clicked row index i must match the item's position in items, or the wrong code is
        // stored.
        String str = ((NamedCode) this.items.get(i)).code;
        SignupViewModel signupViewModel = ((DialogItemListener) host2).host.viewModel10;
        signupViewModel.codeData.set(str);
        signupViewModel.defaultCountryCode = str;
        dialogInterface.dismiss();
    }
}
