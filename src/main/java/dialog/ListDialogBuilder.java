package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog.Builder for a dialog that shows a list. */
public class ListDialogBuilder extends AlertDialog.Builder {

    public ListDialogBuilder(Context context) {
        super(context);
    }

    /** Shows the adapter's items; a click on one reaches the listener. */
    public ListDialogBuilder setListAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        return this;
    }
}
