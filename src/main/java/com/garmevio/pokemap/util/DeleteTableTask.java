/*
 * Empties a whole table on a background thread and notifies the callback before and after. The
 * replace tasks use it with no callback to clear a table before they refill it.
 */
package com.garmevio.pokemap.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.List;

import org.litepal.crud.DataSupport;

final class DeleteTableTask extends AsyncTask<Void, Void, List<DataSupport>> {
    final DatabaseUtil.DbCallback callback;
    final SQLiteDatabase database;
    final String tableName;

    DeleteTableTask(DatabaseUtil.DbCallback callback, SQLiteDatabase database, String tableName) {
        this.callback = callback;
        this.database = database;
        this.tableName = tableName;
    }

    @Override
    protected List<DataSupport> doInBackground(Void... voids) {
        return deleteTable();
    }

    @Override
    protected void onPostExecute(List<DataSupport> dataSupports) {
        deliverTable(dataSupports);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callback != null) callback.onStart();
    }

    protected List<DataSupport> deleteTable() {
        try {
            // A null where clause removes all rows but keeps the table and its schema. An unknown
            // table name raises an error, which is caught and printed.
            database.delete(tableName, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onResult always receives null.
        return null;
    }

    protected void deliverTable(List<DataSupport> list) {
        super.onPostExecute(list);
        if (callback != null) callback.onResult(list);
    }


}
