package com.garmevio.pokemap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.garmevio.pokemap.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    static String fontOf(android.graphics.Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void fontViewsDrawInTheAssetFonts() {
        assertEquals("fonts/Roboto-Regular.ttf", fontOf(new MyTextView(context).getTypeface()));
        MyButton bold = new MyButton(context,
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.textStyle, "bold").build());
        assertEquals("fonts/Roboto-Medium.ttf", fontOf(bold.getTypeface()));
    }

    @Test
    public void colorFilterImageViewTintsRed() {
        assertEquals(new PorterDuffColorFilter(ColorFilterImageView.FILTER_COLOR, PorterDuff.Mode.SRC_ATOP),
            new ColorFilterImageView(context).getColorFilter());
    }

    @Test
    public void theSwipeLayoutStartsRefreshingAndAPullStopsIt() {
        MySwipeRefreshLayout layout = new MySwipeRefreshLayout(context);
        Robolectric.setupActivity(android.app.Activity.class).setContentView(layout);
        layout.startRefreshing();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layout.isRefreshing());

        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(layout.isRefreshing());
    }

    @Test
    public void theButtonHidesOnScrollingDownAndShowsOnScrollingUp() {
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        NestedScrollView list = new NestedScrollView(context);
        FloatingActionButton fab = new FloatingActionButton(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(new ScrollAwareFABBehavior(context, null));
        coordinator.addView(list);
        coordinator.addView(fab, params);

        scroll(coordinator, list, 20);
        assertTrue(fab.getVisibility() != View.VISIBLE);
        scroll(coordinator, list, -20);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    static void scroll(CoordinatorLayout coordinator, View target, int dy) {
        coordinator.onStartNestedScroll(target, target, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        coordinator.onNestedScroll(target, 0, dy, 0, 0, ViewCompat.TYPE_TOUCH);
        coordinator.onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
