/*
 * Makes a tap anywhere on a favorite row act as a tap on its checkbox, so the row shares the
 * checkbox's toggle logic.
 */
package com.garmevio.pokemap.adapter;

import android.view.View;

class FavoriteRowClickListener implements View.OnClickListener {
    final FavoriteAdapter.FavoriteHolder holder;
    final FavoriteAdapter adapter;

    FavoriteRowClickListener(FavoriteAdapter.FavoriteHolder holder, FavoriteAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
