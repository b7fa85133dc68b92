/*
 * Replaces the whole favorites table with a given list. It starts a table delete and then one save
 * per entry, each as its own task with no callback.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.List;

final class FavoriteReplaceTask extends AsyncTask<Void, Void, List<FavoriteEntity>> {
    final DatabaseUtil.DbCallback callback;
    final SQLiteDatabase database;
    final List list;

    FavoriteReplaceTask(DatabaseUtil.DbCallback callback, SQLiteDatabase database, List list) {
        this.callback = callback;
        this.database = database;
        this.list = list;
    }

    @Override
    protected List<FavoriteEntity> doInBackground(Void... voids) {
        return replaceFavorites();
    }

    @Override
    protected void onPostExecute(List<FavoriteEntity> favoriteEntities) {
        deliverFavorites(favoriteEntities);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    protected List<FavoriteEntity> replaceFavorites() {
        try {
            // These calls only enqueue tasks. On AsyncTask's default serial executor they run
            // after this task, delete first and then each save in list order. The callback's
            // onResult here does not wait for them.
            DatabaseUtil.deleteTable(database, DatabaseUtil.FAVORITE_TABLE, null);
            if (list != null) {
                for (Object entity : list) {
                    // Each element must be a FavoriteEntity. Any other type throws
                    // ClassCastException, which is caught and skips the remaining saves.
                    DatabaseUtil.saveFavorite(database, (FavoriteEntity) entity, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void deliverFavorites(List<FavoriteEntity> list) {
        super.onPostExecute(list);
        if (callback != null) callback.onResult(list);
    }


}
