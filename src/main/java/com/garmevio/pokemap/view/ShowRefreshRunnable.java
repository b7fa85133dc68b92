/*
 * Runnable that sets the held swipe layout's refreshing state to true each time it runs.
 */
package com.garmevio.pokemap.view;

class ShowRefreshRunnable implements Runnable {

    final MySwipeRefreshLayout swipeLayout;

    ShowRefreshRunnable(MySwipeRefreshLayout parent) {
        this.swipeLayout = parent;
    }

    @Override
    public void run() {
        this.swipeLayout.setRefreshing(true);
    }
}
