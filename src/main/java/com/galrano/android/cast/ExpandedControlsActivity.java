/*
 * Expanded Cast controller screen that adds the expanded_controller menu and opens
 * QueueListViewActivity when its show-queue item is chosen.
 */
package com.galrano.android.cast;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.galrano.android.R;
import com.galrano.android.cast.queue.QueueListViewActivity;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The parent builds its menu first, and the expanded_controller items are then inflated
        // into the same menu.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        kc.a_2.a(this, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_show_queue) {
            Intent differentActivity = new Intent(this, QueueListViewActivity.class);
            startActivity(differentActivity);
            return true;
        }
        // Ids other than action_show_queue are passed on to the parent.
        return super.onOptionsItemSelected(item);
    }
}
