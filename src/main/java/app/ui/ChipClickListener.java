/*
 * Reruns a search from a chip: a tap sets the chip's text as the SearchViewModel query, and the
 * clicked view must be a Chip.
 */
package app.ui;

import android.view.View;

import com.google.android.material.chip.Chip;

import app.viewmodel.SearchViewModel;

public final class ChipClickListener implements View.OnClickListener {

    public final SearchViewModel viewModel;

    public ChipClickListener(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        Chip chip = (Chip) view;
        viewModel.setQuery(chip.getText().toString());
    }
}
