/*
 * Applies each animated integer value to a view's height or width, chosen by the orientation given
 * at construction.
 */
package com.garmevio.pokemap.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Object handling View's size updating.
 */
final class ViewSizeUpdater implements ValueAnimator.AnimatorUpdateListener {

    final AppUtil.Orientation orientation;
    final View                view;

    ViewSizeUpdater( View view, AppUtil.Orientation orientation ) {
        this.view = view;
        this.orientation = orientation;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator valueAnimator ) {
        // The animator must produce Integer values, as from ValueAnimator.ofInt; other types throw
        // ClassCastException.
        final int      val    = (Integer) valueAnimator.getAnimatedValue();
        final ViewGroup.LayoutParams params = view.getLayoutParams();

        // Only VERTICAL changes the height; any other orientation changes the width.
        if( AppUtil.Orientation.VERTICAL == orientation ) {
            params.height = val;
        } else {
            params.width = val;
        }

        // Setting the params back makes the view lay out again at the new size.
        view.setLayoutParams( params );
    }
}
