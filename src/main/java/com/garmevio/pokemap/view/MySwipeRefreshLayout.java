/*
 * SwipeRefreshLayout that registers a SwipeRefreshListener bound to itself in both constructors.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
        initListener();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    private void initListener(){
        this.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * post queues the runnable on the view's message queue, so it runs later on the UI thread
     * rather than during this call.
     */
    public void stopRefreshing(){
        post(new HideRefreshRunnable(this));
    }

    public void startRefreshing(){
        post(new ShowRefreshRunnable(this));
    }
}
