/*
 * AsyncTask that deletes favorite rows for each pokemon_id in a raw list. When a callback is set,
 * it calls onStart before the background work and onResult(null) after it.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.List;

final class DeleteFavoritesTask extends AsyncTask<Void, Void, List<FavoriteEntity>> {

    final DatabaseUtil.DbCallback callback;
    final List ids;
    final SQLiteDatabase database;

    DeleteFavoritesTask(DatabaseUtil.DbCallback callback, List ids, SQLiteDatabase database) {
        super();
        this.callback = callback;
        this.ids = ids;
        this.database = database;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    @Override
    protected List<FavoriteEntity> doInBackground(Void... params) {
        try {
            if (ids != null) {
                // Runs one delete per id with no transaction. An element that isn't a String
                // throws ClassCastException, which ends the loop: earlier deletes stay done and
                // later ones are skipped.
                for (Object id : ids) {
                    database.delete(DatabaseUtil.FAVORITE_TABLE,"pokemon_id=?", new String[]{(String) id});
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<FavoriteEntity> favoriteEntities) {
        super.onPostExecute(favoriteEntities);
        if (callback != null){
            callback.onResult(favoriteEntities);
        }
    }
}
