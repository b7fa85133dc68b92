/*
 * Countdown listener for one marker. Each tick rewrites the marker's snippet with the time left,
 * and when the countdown ends the activity removes the marker.
 */
package com.garmevio.pokemap;

import com.google.android.gms.maps.model.Marker;
import com.garmevio.pokemap.util.CountdownTimer;

class SnippetUpdateCallback implements CountdownTimer.TimerListener {
    final MainActivity activity;
    final Marker marker;

    SnippetUpdateCallback(MainActivity activity, Marker marker) {
        this.activity = activity;
        this.marker = marker;
    }

    @Override public void onTick(long millisUntilFinished, CountdownTimer timer) {
        if (marker != null && !activity.isFinishing()) {
            marker.setSnippet(activity.formatRemaining(millisUntilFinished));
            // An open info window does not redraw on its own, so it is shown again to pick up the
            // new snippet.
            if (marker.isInfoWindowShown())
                marker.showInfoWindow();
        } else {
            // A null marker or a finishing activity stops the countdown instead.
            timer.stop();
        }
    }

    @Override public void onFinish() {
        activity.removeMarker(marker);
    }
}
