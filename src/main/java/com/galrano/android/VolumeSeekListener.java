/*
 * Passes music stream volume changes from a seek bar to the AudioManager, one step per progress
 * unit.
 */
package com.galrano.android;

import android.media.AudioManager;
import android.widget.SeekBar;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, whether from the user or from code, sets the volume; flags 0
        // means no volume panel or sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No action needed.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // No action needed.
    }

 }
