/*
 * RecyclerView that sets itself up with a vertical LinearLayoutManager in each constructor.
 * Whenever an adapter is set, it adds a RecyclerScrollListener bound to itself. It keeps a
 * load-more listener, a loading flag and scroll counters in package-private fields.
 */
package com.garmevio.pokemap.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    LinearLayoutManager layoutManager;

    LoadMoreListener loadMoreListener;

    /**
     * Defaults to 5; the other counters start at 0 and loading starts as false.
     */
    int visibleThreshold = 5;
    int totalItemCount, lastVisibleItemPosition;
    boolean loading;

    public MyRecyclerView(Context context) {
        super(context);
        initLayout();
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout(){
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Each setAdapter call adds another listener, so setting an adapter twice leaves two
        // registered.
        this.addOnScrollListener(new RecyclerScrollListener(this));
    }

    public void setLoading(boolean loading){
        this.loading = loading;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
