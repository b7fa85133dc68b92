/*
 * Runnable that sets the held swipe layout's refreshing state to false each time it runs.
 */
package com.garmevio.pokemap.view;

class HideRefreshRunnable implements Runnable {

    final MySwipeRefreshLayout swipeLayout;

    HideRefreshRunnable(MySwipeRefreshLayout parent) {
        this.swipeLayout = parent;
    }

    @Override
    public void run() {
        this.swipeLayout.setRefreshing(false);
    }
}
