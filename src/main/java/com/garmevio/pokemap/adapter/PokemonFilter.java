/*
 * Narrows the holder list by search text. Per android.widget.Filter, performFiltering runs off the
 * main thread, and publishResults then passes the list to updateItems, which redraws. The full
 * list stays in adapter.entities; only the shown items are replaced.
 */
package com.garmevio.pokemap.adapter;

import android.widget.Filter;

import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.ArrayList;
import java.util.List;

class PokemonFilter extends Filter {
    final PokemonHolderAdapter adapter;

    PokemonFilter(PokemonHolderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces the shown items.
     */
    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.updateItems((List<PokemonHolderEntity>) results.values, true);
    }

    /**
     * An empty constraint shows a copy of the full list.
     */
    @Override protected FilterResults performFiltering(CharSequence constraint) {
        List<PokemonHolderEntity> entities;
        if (constraint.length() == 0)
            entities = new ArrayList<>(adapter.entities);
        else
            entities = adapter.filterEntities(constraint.toString().toLowerCase());

        FilterResults results = new FilterResults();
        results.values = entities;
        return results;
    }
}
