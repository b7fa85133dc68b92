/*
 * AsyncTask that deletes holder rows whose node_key matches each key in a raw list. A non-null
 * callback gets onStart on the UI thread before the work and onResult(null) after it, even if a
 * delete failed.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.List;

final class DeletePokemonHoldersTask extends AsyncTask<Void, Void, List<PokemonHolderEntity>> {

    final DatabaseUtil.DbCallback callback;
    final List keys;
    final SQLiteDatabase database;

    DeletePokemonHoldersTask(DatabaseUtil.DbCallback callback, List keys, SQLiteDatabase database) {
        super();
        this.callback = callback;
        this.keys = keys;
        this.database = database;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    @Override
    protected List<PokemonHolderEntity> doInBackground(Void... params) {
        try {
            if (keys != null) {
                // Deletes run one at a time outside a transaction. An exception, such as a
                // non-String key failing the cast, stops the loop with the earlier rows already
                // gone.
                for (Object key : keys) {
                    database.delete(DatabaseUtil.HOLDER_TABLE,"node_key=?", new String[]{(String) key});
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<PokemonHolderEntity> pokemonHolderEntities) {
        super.onPostExecute(pokemonHolderEntities);
        if (callback != null){
            callback.onResult(pokemonHolderEntities);
        }
    }
}
