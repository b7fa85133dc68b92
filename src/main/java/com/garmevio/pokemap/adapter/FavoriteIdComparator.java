/*
 * Orders favourites by their id text. For ids of equal length, such as the three-digit "009" and
 * "010", string order matches numeric order.
 */
package com.garmevio.pokemap.adapter;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.Comparator;

class FavoriteIdComparator implements Comparator<FavoriteEntity> {
    final FavoriteAdapter adapter;

    FavoriteIdComparator(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Orders by pokemon_id as a string, so "10" sorts before "9".
     */
    @Override
    public int compare(FavoriteEntity f1, FavoriteEntity f2) {
        return f1.pokemon_id.compareTo(f2.pokemon_id);
    }
}
