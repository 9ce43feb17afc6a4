/*
 * Reloads the main activity's view model whenever a launched activity returns. The result object
 * is ignored, so both a success and a cancel trigger the reload.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;

import com.galrano.android.MainActivity;

public final class MainActivityResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.activity.viewModel.reload();
    }
}
