/*
 * Fetches the sightings near one location on a background thread and reads the whole answer as a
 * JSON array. A failed request or unparseable body yields null, which stops the chain. On the main
 * thread a non-null array is handed to PokemonParseTask, together with the same location.
 */
package com.garmevio.pokemap;

import android.location.Location;
import android.os.AsyncTask;

import com.garmevio.pokemap.util.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

/**
 * Asks the scan server for the sightings around a location off the main thread, then hands the
 * JSON array to PokemonParseTask.
 */
class SightingsLoadTask extends AsyncTask<Void, Void, JSONArray> {
    final MainActivity activity;
    final String serverUrl;
    final Location location;

    SightingsLoadTask(MainActivity activity, String serverUrl, Location location) {
        this.activity = activity;
        this.serverUrl = serverUrl;
        this.location = location;
    }

    protected JSONArray doInBackground(Void... v) {
        HttpURLConnection connection = null;
        try {
            // The query string is built by concatenating the coordinates' default double text,
            // e.g. "?lat=48.1&lng=11.5".
            URL url = new URL(serverUrl + "?lat=" + location.getLatitude() + "&lng=" + location.getLongitude());
            connection = (HttpURLConnection) url.openConnection();
            // Both timeouts use the same limit, so a server that never answers ends the task with
            // an exception instead of leaving it waiting.
            connection.setConnectTimeout(AppConstants.timeoutMillis);
            connection.setReadTimeout(AppConstants.timeoutMillis);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KiB chunks until end of stream; the whole body is kept in memory
                // before parsing.
                for (int n; (n = in.read(buffer)) != -1; )
                    body.write(buffer, 0, n);
                return new JSONArray(body.toString(AppConstants.utf8Charset));
            }
        } catch (Exception e) {
            // No answer, or no JSON array: nothing is shown.
            e.printStackTrace();
            // Null tells onPostExecute that there is nothing to parse.
            return null;
        } finally {
            // Runs on success and failure alike, releasing the connection after the stream is
            // closed.
            if (connection != null)
                connection.disconnect();
        }
    }

    protected void onPostExecute(JSONArray result) {
        // The activity can finish while the request runs; then no parse is started for it.
        if (result != null && !activity.isFinishing())
            new PokemonParseTask(activity, result, location).execute();
    }
}
