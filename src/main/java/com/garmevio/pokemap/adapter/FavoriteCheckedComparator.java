/*
 * Orders checked favorites before unchecked ones and treats entries with the same flag as equal.
 * With e1 unchecked and e2 checked, 1 - 0 = 1, so e1 sorts after e2.
 */
package com.garmevio.pokemap.adapter;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.Comparator;

class FavoriteCheckedComparator implements Comparator<FavoriteEntity> {
    final FavoriteAdapter adapter;

    FavoriteCheckedComparator(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(FavoriteEntity e1, FavoriteEntity e2) {
        return (e2.isChecked ? 1 : 0) - (e1.isChecked ? 1 : 0);
    }
}
