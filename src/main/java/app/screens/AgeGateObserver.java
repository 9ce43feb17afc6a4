/*
 * Gates playback of a season behind an age check. When the event carries a season id, the selected
 * content's age group begins with "18", and the fragment's cache holds no true flag for that
 * content id, it shows AgeRestrictionDialog with the content as its argument. Otherwise it builds
 * the player intent for the season and starts it, printing any exception.
 */
package app.screens;

import android.content.Intent;

import app.data.model.ContentEntity;

public final class AgeGateObserver implements androidx.lifecycle.Observer<app.callback.Event<java.lang.Integer>>
{
    public final AllContentFragment activity;

    public AgeGateObserver(AllContentFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(app.callback.Event<Integer> event)
    {
        ContentEntity content = activity.viewModel9.selectedContent.getValue();
        Integer seasonId = event.consume();
        if (seasonId == null) {
            return;
        }
        Boolean allowed = (Boolean) activity.cache.get(content.id);
        // For example, "18+" with no cache entry or a false one opens the dialog and returns
        // without launching, while "13+" goes straight to the player.
        if (content.ageGroup.startsWith("18") && (allowed == null || !allowed)) {
            android.os.Bundle args = new android.os.Bundle();
            args.putSerializable("contentEntity", content);
            AgeRestrictionDialog dialog = new AgeRestrictionDialog();
            dialog.setArguments(args);
            dialog.show(activity.activity.getSupportFragmentManager(),
                    AgeRestrictionDialog.class.getSimpleName());
            return;
        }

        if (seasonId != null) {
            try {
                Intent intent = AllContentFragment.buildPlayerIntent(activity, seasonId);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
