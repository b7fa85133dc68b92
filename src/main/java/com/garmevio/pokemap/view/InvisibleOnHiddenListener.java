package com.garmevio.pokemap.view;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

class InvisibleOnHiddenListener extends FloatingActionButton.OnVisibilityChangedListener {

    /**
     * hide() leaves the button GONE, and CoordinatorLayout passes no nested scrolls to GONE
     * children; INVISIBLE keeps them coming, so a scroll up can show it again.
     */
    @Override
    public void onHidden(FloatingActionButton fab) {
        fab.setVisibility(View.INVISIBLE);
    }
}
