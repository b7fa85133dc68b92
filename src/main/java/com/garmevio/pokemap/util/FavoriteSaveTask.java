/*
 * Inserts or updates a single favorite on a background thread, matching existing rows by
 * pokemon_id. The callback, if given, hears before and after.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.List;

final class FavoriteSaveTask extends AsyncTask<Void, Void, List<FavoriteEntity>> {
    final DatabaseUtil.DbCallback callback;
    final FavoriteEntity entity;
    final SQLiteDatabase database;

    FavoriteSaveTask(DatabaseUtil.DbCallback callback, FavoriteEntity entity, SQLiteDatabase database) {
        this.callback = callback;
        this.entity = entity;
        this.database = database;
    }

    @Override
    protected List<FavoriteEntity> doInBackground(Void... voids) {
        return upsertFavorite();
    }

    @Override
    protected void onPostExecute(List<FavoriteEntity> listEntity) {
        deliverFavorite(listEntity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    protected List<FavoriteEntity> upsertFavorite() {
        try {
            // A null entity writes nothing, but the callback still gets onStart and a null
            // onResult.
            if (entity != null) {
                // Every row with this pokemon_id gets the entity's name. When no row matches,
                // update returns 0 and the entity is inserted as a new row.
                int count = database.update(DatabaseUtil.FAVORITE_TABLE, entity.getContentValues(), "pokemon_id=?", new String[]{entity.pokemon_id});
                if (count == 0)      //no update item  ,insert it
                    database.insert(DatabaseUtil.FAVORITE_TABLE, null, entity.getContentValues());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onResult always receives null, not the saved entity.
        return null;
    }

    protected void deliverFavorite(List<FavoriteEntity> listEntity) {
        super.onPostExecute(listEntity);
        if (callback != null) callback.onResult(listEntity);
    }


}
