package animation.listeners;

import android.content.DialogInterface;

import java.util.List;

/**
 * Hears a click on an item of a list dialog and closes the dialog. The owner (a marker without
 * members) takes nothing, so the chosen item goes nowhere else.
 */
public final class ListItemClickListener implements DialogInterface.OnClickListener {

    public final AppUtils.Repository owner;
    public final List items;

    public ListItemClickListener(AppUtils.Repository owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
