/*
 * Drives the radius seek bar. Each move relabels the distance. Releasing the thumb stores the
 * progress as the radius preference and marks settings as changed, so the reload on drawer close
 * picks it up.
 */
package com.garmevio.pokemap;

import android.widget.SeekBar;

import com.garmevio.pokemap.util.AppConstants;
import com.garmevio.pokemap.util.AppUtil;

class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    RadiusSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label is progress+1 km, so progress 0 reads "1 km", and the maximum reads "10+ km".
        activity.kmText.setText(progress == activity.radiusSeekBar.getMax() ? "10+ km" : (progress+1) + " km");
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        activity.settingsChanged = true;
        AppUtil.setIntPreference(activity, AppConstants.keySeekbarRadius, seekBar.getProgress());
    }
}
