/*
 * Dialog click listener that ignores every click and button index.
 */
package app.screens;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
