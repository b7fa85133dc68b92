/*
 * Replaces the whole holder table with a given list by queuing a table delete and then one save
 * per entry, none of them with a callback.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.List;

final class HolderReplaceTask extends AsyncTask<Void, Void, List<PokemonHolderEntity>> {
    final DatabaseUtil.DbCallback callback;
    final SQLiteDatabase database;
    final List list;

    HolderReplaceTask(DatabaseUtil.DbCallback callback, SQLiteDatabase database, List list) {
        this.callback = callback;
        this.database = database;
        this.list = list;
    }

    @Override
    protected List<PokemonHolderEntity> doInBackground(Void... voids) {
        return replaceHolders();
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

    protected List<PokemonHolderEntity> replaceHolders() {
        try {
            // These calls only enqueue tasks. On AsyncTask's default serial executor they run
            // after this task, delete first and then each save in list order. onResult here does
            // not wait for the rewrite.
            DatabaseUtil.deleteTable(database, DatabaseUtil.HOLDER_TABLE, null);
            if (list != null) {
                for (Object entity : list) {
                    // Elements must be PokemonHolderEntity. A wrong type throws
                    // ClassCastException, which is caught and skips the remaining entries.
                    DatabaseUtil.saveHolder(database, (PokemonHolderEntity) entity, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void deliverHolders(List<PokemonHolderEntity> list) {
        super.onPostExecute(list);
        if (callback != null) callback.onResult(list);
    }


}
