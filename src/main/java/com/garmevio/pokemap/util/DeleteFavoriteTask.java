/*
 * AsyncTask that removes favorite rows for one pokemon_id. onPreExecute calls callback.onStart on
 * the UI thread, doInBackground runs the delete off it, and onPostExecute hands the result to
 * callback.onResult. The callback may be null, and the result passed on is always null.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.List;

final class DeleteFavoriteTask extends AsyncTask<Void, Void, List<FavoriteEntity>> {

    final DatabaseUtil.DbCallback callback;
    final String id;
    final SQLiteDatabase database;

    DeleteFavoriteTask(DatabaseUtil.DbCallback callback, String id, SQLiteDatabase database) {
        super();
        this.callback = callback;
        this.id = id;
        this.database = database;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    @Override
    protected List<FavoriteEntity> doInBackground(Void... params) {
        // A null id skips the delete. Any exception is printed and swallowed, so onResult still
        // runs.
        try {
            if (id != null) {
                database.delete(DatabaseUtil.FAVORITE_TABLE,"pokemon_id=?", new String[]{id});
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
