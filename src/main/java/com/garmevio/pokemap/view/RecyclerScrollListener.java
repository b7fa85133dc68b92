/*
 * Tracks scrolling of a MyRecyclerView and writes the item count and last visible position back
 * into its fields. When the end comes within visibleThreshold and no load is pending, it calls
 * loadMoreListener and sets loading so later scrolls stay quiet.
 */
package com.garmevio.pokemap.view;

import android.support.v7.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    final MyRecyclerView recyclerView;

    RecyclerScrollListener(MyRecyclerView parent) {
        this.recyclerView = parent;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        this.recyclerView.totalItemCount = this.recyclerView.layoutManager.getItemCount();
        this.recyclerView.lastVisibleItemPosition = this.recyclerView.layoutManager.findLastVisibleItemPosition();

        // Request the next page once the end of the list comes within the threshold
        if (!this.recyclerView.loading && (this.recyclerView.totalItemCount <= (this.recyclerView.lastVisibleItemPosition + this.recyclerView.visibleThreshold))) {
            // For example, with 20 items, last visible position 15 and threshold 5, the check is
            // 20 <= 20, so this fires.
            if (this.recyclerView.loadMoreListener != null) {
                this.recyclerView.loadMoreListener.onLoadMore();
            }
            // This is set even when no listener is attached, and nothing in this class clears it.
            this.recyclerView.loading = true;
        }
    }
}
