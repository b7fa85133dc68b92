/*
 * AsyncTask that writes one holder entity into the holder table keyed by node_key, updating the
 * row if it exists and inserting it otherwise. A non-null callback gets onStart before the work
 * and onResult after it; the value passed on is always null.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.List;

final class UpsertPokemonHolderTask extends AsyncTask<Void, Void, List<PokemonHolderEntity>> {

    final DatabaseUtil.DbCallback callback;
    final PokemonHolderEntity entity;
    final SQLiteDatabase database;

    UpsertPokemonHolderTask(DatabaseUtil.DbCallback callback, PokemonHolderEntity entity, SQLiteDatabase database) {
        super();
        this.callback = callback;
        this.entity = entity;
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
            if (entity != null) {
                // update returns the number of matched rows, so 0 means no row has this node_key
                // and the insert follows. The two statements run separately, and getContentValues
                // is called once for each.
                int result = database.update(DatabaseUtil.HOLDER_TABLE,entity.getContentValues(), "node_key=?",new String[]{entity.node_key});
                if (result == 0){
                    database.insert(DatabaseUtil.HOLDER_TABLE,null,entity.getContentValues());
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<PokemonHolderEntity> pokemonHolderEntity) {
        super.onPostExecute(pokemonHolderEntity);
        if (callback != null){
            callback.onResult(pokemonHolderEntity);
        }
    }
}
