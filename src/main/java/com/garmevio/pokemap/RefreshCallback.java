/*
 * Database callback that only rebuilds the activity's lists when an operation finishes, ignoring
 * the returned rows.
 */
package com.garmevio.pokemap;

import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.List;

class RefreshCallback implements DatabaseUtil.DbCallback<PokemonHolderEntity> {
    final MainActivity activity;

    RefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onStart() {}

    @Override public void onResult(List<PokemonHolderEntity> results) {
        activity.refreshLists();
    }
}
