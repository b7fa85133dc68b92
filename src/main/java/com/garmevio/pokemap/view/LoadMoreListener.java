/*
 * Callback that RecyclerScrollListener fires when scrolling nears the list's end.
 */
package com.garmevio.pokemap.view;

public interface LoadMoreListener {

    void onLoadMore();
}
