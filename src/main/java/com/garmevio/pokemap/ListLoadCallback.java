/*
 * Database callback that ignores the returned rows. When the operation ends, it marks settings as
 * changed, rebuilds the activity's lists and reloads the pokemons shown on the map.
 */
package com.garmevio.pokemap;

import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.List;

class ListLoadCallback implements DatabaseUtil.DbCallback<PokemonHolderEntity> {
    final MainActivity activity;

    ListLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onStart() {}

    @Override public void onResult(List<PokemonHolderEntity> results) {
        activity.settingsChanged = true;
        activity.refreshLists();
        activity.reloadPokemons();
    }
}
