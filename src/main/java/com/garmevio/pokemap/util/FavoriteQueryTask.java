/*
 * Loads every favorite row in ascending id order on a background thread and hands the list to the
 * callback when done. onStart fires before the query.
 */
package com.garmevio.pokemap.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;

final class FavoriteQueryTask extends AsyncTask<Void, Void, List<FavoriteEntity>> {
    final DatabaseUtil.DbCallback callback;
    final SQLiteDatabase database;

    FavoriteQueryTask(DatabaseUtil.DbCallback callback, SQLiteDatabase database) {
        this.callback = callback;
        this.database = database;
    }

    @Override
    protected List<FavoriteEntity> doInBackground(Void... voids) {
        return queryFavorites();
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


    protected List<FavoriteEntity> queryFavorites() {
        // The list starts empty, so an empty table yields an empty list, not null.
        List<FavoriteEntity> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from " + DatabaseUtil.FAVORITE_TABLE + " order by id", null);
            // moveToFirst returns false for an empty result, which skips the loop.
            if (cursor.moveToFirst()) {
                do {
                    // Only id, name and pokemon_id are read; isChecked keeps its default of false.
                    FavoriteEntity entity = new FavoriteEntity();
                    entity.id = cursor.getLong(cursor.getColumnIndex("id"));
                    entity.name = cursor.getString(cursor.getColumnIndex("name"));
                    entity.pokemon_id = cursor.getString(cursor.getColumnIndex("pokemon_id"));
                    items.add(entity);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // A failure in the middle of the read returns the rows gathered so far. The finally
            // block closes the cursor either way.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return items;
    }

    protected void deliverFavorites(List<FavoriteEntity> list) {
        super.onPostExecute(list);
        if (callback != null) callback.onResult(list);
    }


}
