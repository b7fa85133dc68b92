/*
 * Deletes, on a background thread, the holder rows whose node_key equals the given key. The
 * callback's onStart runs before the work and onResult after it.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.List;

final class DeleteHolderByKeyTask extends AsyncTask<Void, Void, List<PokemonHolderEntity>> {
    final DatabaseUtil.DbCallback callback;
    final String key;
    final SQLiteDatabase database;

    DeleteHolderByKeyTask(DatabaseUtil.DbCallback callback, String key, SQLiteDatabase database) {
        this.callback = callback;
        this.key = key;
        this.database = database;
    }

    @Override
    protected List<PokemonHolderEntity> doInBackground(Void... voids) {
        return deleteByKey();
    }

    @Override
    protected void onPostExecute(List<PokemonHolderEntity> pokemonHolderEntities) {
        deliverHolders(pokemonHolderEntities);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    protected List<PokemonHolderEntity> deleteByKey() {
        try {
            // A null key deletes nothing; otherwise every row that shares the key is removed.
            if (key != null)
                database.delete(DatabaseUtil.HOLDER_TABLE, "node_key=?", new String[]{key});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No rows are returned, so onResult always gets null.
        return null;
    }

    protected void deliverHolders(List<PokemonHolderEntity> list) {
        // Calls the base onPostExecute itself, because the override delegates here.
        super.onPostExecute(list);
        if (callback != null) callback.onResult(list);
    }


}
