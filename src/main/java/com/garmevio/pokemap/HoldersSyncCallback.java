/*
 * Second link of the chain that FavoritesSyncCallback builds. It stores the holder rows in
 * MyApplication before passing them on, so the callback finds the application already updated. A
 * null callback ends the chain after the store.
 */
package com.garmevio.pokemap;

import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.List;

/**
 * Puts the loaded held pokemons into the application, then hands them to the callback.
 */
class HoldersSyncCallback implements DatabaseUtil.DbCallback<PokemonHolderEntity> {
    final MyApplication app;
    final DatabaseUtil.DbCallback<PokemonHolderEntity> callback;

    HoldersSyncCallback(MyApplication app, DatabaseUtil.DbCallback<PokemonHolderEntity> callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override public void onStart() {}

    @Override public void onResult(List<PokemonHolderEntity> results) {
        app.setPokemonHolders(results);
        if (callback != null)
            callback.onResult(results);
    }
}
