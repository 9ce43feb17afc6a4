/*
 * Removes a tag chip when tapped. The chip leaves the group at once, and a TagDeleteTask carrying
 * the chip's tag and the view model's repository is handed to the database's executor2.
 */
package app.ui;

import android.view.View;

import com.galrano.android.database.GalraNoRoomDatabase;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import api.ContentRepository;

import app.data.model.CacheKey;
import app.runnables.TagDeleteTask;
import app.viewmodel.SearchViewModel;

public final class ChipRemoveListener implements View.OnClickListener {

    public final ChipGroup chipGroup;
    public final Chip chip;
    public final SearchViewModel viewModel;

    public ChipRemoveListener(ChipGroup chipGroup, Chip chip, SearchViewModel viewModel) {
        this.chipGroup = chipGroup;
        this.chip = chip;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        chipGroup.removeView(chip);
        // The chip's tag must be a CacheKey, or this cast throws.
        CacheKey key = (CacheKey) chip.getTag();
        ContentRepository repository = viewModel.repository;
        GalraNoRoomDatabase.executor2.execute(new TagDeleteTask(1, repository, key));
    }
}
