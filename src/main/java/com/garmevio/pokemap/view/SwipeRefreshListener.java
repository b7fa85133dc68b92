/*
 * Refresh listener whose only response to a pull-to-refresh gesture is calling stopRefreshing on
 * the held MySwipeRefreshLayout.
 */
package com.garmevio.pokemap.view;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MySwipeRefreshLayout swipeLayout;

    SwipeRefreshListener(MySwipeRefreshLayout parent) {
        this.swipeLayout = parent;
    }

    @Override
    public void onRefresh() {
        swipeLayout.stopRefreshing();
    }
}
