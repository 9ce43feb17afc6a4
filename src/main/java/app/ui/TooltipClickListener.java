/*
 * On a tap, passes the clicked view and its chip text to c1_2.a; the view must be a Chip.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.c1_2;

import com.google.android.material.chip.Chip;

public final class TooltipClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Chip chip = (Chip) view;
        c1_2.a(view, chip.getText());
    }
}
