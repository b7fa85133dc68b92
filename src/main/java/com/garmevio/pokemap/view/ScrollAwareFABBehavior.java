/*
 * CoordinatorLayout behavior that hides a floating action button while content scrolls down and
 * shows it again when content scrolls up. Both overridden callbacks only forward to public
 * methods. acceptNestedScroll claims vertical nested scrolls, so CoordinatorLayout keeps sending
 * scroll events. handleNestedScroll then acts on each event's consumed vertical distance.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * スクロールされると、FABを隠す
 */

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                                         FloatingActionButton child,
                                         View target,
                                         int dxConsumed,
                                         int dyConsumed,
                                         int dxUnconsumed,
                                         int dyUnconsumed) {

        handleNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed,dyUnconsumed);
    }

    @Override public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                View directTargetChild, View target,int nestedScrollAxes) {

        return acceptNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    /**
     * This (Context, AttributeSet) constructor lets CoordinatorLayout create the behavior from a
     * layout_behavior XML attribute. The body is empty and relies on the implicit super().
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {

    }

    public boolean acceptNestedScroll(CoordinatorLayout coordinatorLayout,
                                      FloatingActionButton child, View directTargetChild,
                                      View target, int nestedScrollAxes) {
        boolean accepted = false;
        // The axes value is matched exactly, so only a purely vertical scroll is taken here; any
        // other value is left to the base behavior.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            accepted = true;
        } else {
            accepted = super.onStartNestedScroll(coordinatorLayout, child,
                    directTargetChild, target, nestedScrollAxes);
        }
        return accepted;
    }

    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive dyConsumed means the content moved toward its end, as when the finger swipes
        // up. The visibility checks stop hide and show from repeating while the button is already
        // in that state.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            //FABを隠す
            child.hide(new InvisibleOnHiddenListener());
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            //FABを表示
            child.show();
        }
    }
}
