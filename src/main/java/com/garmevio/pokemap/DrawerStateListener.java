/*
 * Reloads the map when the drawer closes after a settings change. Opening the drawer clears the
 * activity's settingsChanged flag, other code sets it while the drawer is open, and closing fires
 * the reload button if it was set.
 */
package com.garmevio.pokemap;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerStateListener implements DrawerLayout.DrawerListener {
    final MainActivity activity;

    DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onDrawerSlide(View drawerView, float slideOffset) {}

    @Override public void onDrawerOpened(View drawerView) {
        activity.settingsChanged = false;
    }

    @Override public void onDrawerClosed(View drawerView) {
        if (activity.settingsChanged)
            activity.reloadButton.performClick();
    }

    @Override public void onDrawerStateChanged(int newState) {}
}
