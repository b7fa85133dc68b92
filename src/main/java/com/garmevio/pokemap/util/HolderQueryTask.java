/*
 * Loads all holder rows, newest date first, on a background thread and delivers them to the
 * callback. A row with no stored address is reverse geocoded from its coordinates during the read.
 * The address is then written back through DatabaseUtil.saveHolder, so later loads skip the
 * lookup. The callback gets onStart before the query and the list, possibly empty, afterwards.
 */
package com.garmevio.pokemap.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.location.LocationTracker;

import java.util.ArrayList;
import java.util.List;

final class HolderQueryTask extends AsyncTask<Void, Void, List<PokemonHolderEntity>> {
    final DatabaseUtil.DbCallback callback;
    final SQLiteDatabase database;
    final Context context;

    HolderQueryTask(DatabaseUtil.DbCallback callback, SQLiteDatabase database, Context context) {
        this.callback = callback;
        this.database = database;
        this.context = context;
    }

    @Override
    protected List<PokemonHolderEntity> doInBackground(Void... voids) {
        return queryHolders();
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


    protected List<PokemonHolderEntity> queryHolders() {
        // Starts empty, so an empty table or an early failure yields an empty or partial list,
        // never null.
        List<PokemonHolderEntity> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from " + DatabaseUtil.HOLDER_TABLE + " order by date desc", null);
            if (cursor.moveToFirst()) {
                do {
                    PokemonHolderEntity entity = new PokemonHolderEntity();
                    entity.id = cursor.getLong(cursor.getColumnIndex("id"));
                    entity.date = cursor.getLong(cursor.getColumnIndex("date"));
                    entity.node_key = cursor.getString(cursor.getColumnIndex("node_key"));
                    entity.pokemon_id = cursor.getString(cursor.getColumnIndex("pokemon_id"));
                    entity.name = cursor.getString(cursor.getColumnIndex("name"));
                    entity.lat = cursor.getDouble(cursor.getColumnIndex("lat"));
                    entity.lng = cursor.getDouble(cursor.getColumnIndex("lng"));
                    entity.address = cursor.getString(cursor.getColumnIndex("address"));
                    // is_caught comes back as the stored int; isChecked and isHolding stay false.
                    entity.is_caught = cursor.getInt(cursor.getColumnIndex("is_caught"));
                    // TextUtils.isEmpty treats both null and the empty string as a missing
                    // address.
                    if(TextUtils.isEmpty(entity.address)){
                        entity.address = LocationTracker.reverseGeocode(context,entity.lat, entity.lng);
                        // Queues a separate upsert task with no callback. The entity added below
                        // already carries the new address, whether or not that write has run yet.
                        DatabaseUtil.saveHolder(database, entity, null);
                    }
                    items.add(entity);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // A failure stops the read and keeps the rows built so far.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return items;
    }

    protected void deliverHolders(List<PokemonHolderEntity> list) {
        super.onPostExecute(list);
        if (callback != null) callback.onResult(list);
    }


}
