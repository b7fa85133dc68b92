/*
 * Filters the favorite list by name. performFiltering runs on a worker thread and builds the
 * matches from the adapter's full favorites. publishResults runs on the main thread, swaps the
 * shown items and re-sorts them.
 */
package com.garmevio.pokemap.adapter;

import android.widget.Filter;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;

class FavoriteFilter extends Filter {
    final FavoriteAdapter adapter;

    FavoriteFilter(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.updateItems((ArrayList<FavoriteEntity>) results.values, true);
        adapter.sortAndRefresh();
    }

    @Override protected FilterResults performFiltering(CharSequence constraint) {
        List<FavoriteEntity> entities;
        // An empty query copies the whole list instead of matching, so clearing the search
        // restores every favorite.
        if (constraint.length() == 0)
            entities = new ArrayList<>(adapter.favorites);
        else
            entities = adapter.filterFavorites(constraint.toString().toLowerCase());

        FilterResults results = new FilterResults();
        results.values = entities;
        return results;
    }
}
