/*
 * Maps user drags on the landscape player's seek bar onto window brightness. The same scaled value
 * goes into both the screen and button brightness fields of the window.
 */
package app.callback;

import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * Sets the window brightness from the seek bar of {@link com.galrano.android.LandscapePlayerLayoutActivity}.
 */
public final class LandscapeBrightnessListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final com.galrano.android.LandscapePlayerLayoutActivity activity;
    public LandscapeBrightnessListener(final com.galrano.android.LandscapePlayerLayoutActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void onProgressChanged(SeekBar s, int value, boolean b) {
        // Progress set from code arrives with b false and is ignored, so only the user's own drags
        // change brightness.
        if (b) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // Seek bar runs from 0 to 255, brightness from 0 to 1
            layoutParams.screenBrightness = layoutParams.buttonBrightness = value / 255.0f;
            // Nothing changes until the attributes are set on the window again; a value of 255
            // gives full brightness 1.0 and 0 gives 0.0.
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    @java.lang.Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @java.lang.Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
