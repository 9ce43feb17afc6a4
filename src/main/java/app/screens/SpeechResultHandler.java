/*
 * Takes the speech recogniser's result, puts the first recognised phrase into the search view
 * model's query and runs the search.
 */
package app.screens;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

public final class SpeechResultHandler implements ActivityResultCallback {
    public final SearchFragment host;

    public SpeechResultHandler(SearchFragment searchFragment) {
        this.host = searchFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK, so a cancelled or failed recognition changes nothing.
        if (activityResult.getResultCode() == -1) {
            ArrayList<String> stringArrayListExtra = activityResult.getData().getStringArrayListExtra("android.speech.extra.RESULTS");
            // The recogniser lists its matches best first, so element 0 is taken as the query.
            String str = stringArrayListExtra.get(0);
            this.host.viewModel7.query.set(str);
            this.host.viewModel7.search();
        }
    }
}
