package com.garmevio.pokemap;

import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.List;

/**
 * Puts the loaded favourites into the application, then loads the held pokemons; the callback
 * runs once both lists are in the application.
 */
class FavoritesSyncCallback implements DatabaseUtil.DbCallback<FavoriteEntity> {
    final MyApplication app;
    final DatabaseUtil.DbCallback<PokemonHolderEntity> callback;

    FavoritesSyncCallback(MyApplication app, DatabaseUtil.DbCallback<PokemonHolderEntity> callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override public void onStart() {}

    @Override public void onResult(List<FavoriteEntity> results) {
        app.setFavorites(results);
        DatabaseUtil.queryAllHolders(app, MyApplication.getDatabase(), new HoldersSyncCallback(app, callback));
    }
}
