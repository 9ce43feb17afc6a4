/*
 * Shows a list dialog of the login fragment's current items whenever a consumed event carries
 * true. Each row is the item's toString in a simple list layout, and the item selection listener
 * is wired to a DialogItemListener for the same fragment.
 */
package app.screens;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import animation.listeners.AppUtils;
import animation.listeners.ItemSelectListener;
import app.callback.Event;
import dialog.ListDialogBuilder;

import java.util.HashMap;
import java.util.List;

public final class ListDialogObserver implements Observer {
    public final LoginDecisionFragment host;

    public ListDialogObserver(LoginDecisionFragment loginDecisionFragment) {
        this.host = loginDecisionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).consume();
        if (bool != null && bool.booleanValue()) {
            LoginDecisionFragment loginDecisionFragment = this.host;
            int defaultIndex = LoginDecisionFragment.DEFAULT_INDEX;
            AppCompatActivity appCompatActivity = loginDecisionFragment.activity;
            // The adapter wraps the fragment's live list, so it shows what ClearListRunnable or
            // other code last put there.
            List list = loginDecisionFragment.items;
            DialogItemListener dialogItemListener = new DialogItemListener(loginDecisionFragment);
            HashMap cache = AppUtils.cache;
            ArrayAdapter adapter = new ArrayAdapter<>(appCompatActivity, android.R.layout.simple_list_item_1, list);
            ListDialogBuilder builder = new ListDialogBuilder(appCompatActivity);
            // The same list goes to the selection listener as to the adapter, so a selected
            // position matches the row shown.
            builder.setListAdapter(adapter, new ItemSelectListener(dialogItemListener, list));
            builder.create().show();
        }
    }
}
