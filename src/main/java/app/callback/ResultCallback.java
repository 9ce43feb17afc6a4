/*
 * Whatever result comes back from a launched activity, including a cancelled one, MainActivity's
 * view model is refreshed. The result code and data are not read.
 */
package app.callback;

import com.galrano.android.MainActivity;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final MainActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;

        activity.viewModel.refresh();
    }

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }
}
