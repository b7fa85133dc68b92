/*
 * Stops the drawer layout from claiming touches that start on this view, so gestures there are not
 * read as drawer swipes. Returning false still lets the view handle the event.
 */
package com.garmevio.pokemap;

import android.view.MotionEvent;
import android.view.View;

class InterceptBlockTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    InterceptBlockTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.drawerLayout.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
