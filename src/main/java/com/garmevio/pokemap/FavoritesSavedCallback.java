package com.garmevio.pokemap;

import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.List;

/**
 * Runs after the favourites were replaced: the application's lists reload from the database, and
 * the lists and the map follow them.
 */
class FavoritesSavedCallback implements DatabaseUtil.DbCallback<FavoriteEntity> {
    final MainActivity activity;

    FavoritesSavedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onStart() {}

    @Override public void onResult(List<FavoriteEntity> results) {
        activity.getApp().queryPokemon(new ListReloadCallback(activity));
    }
}
