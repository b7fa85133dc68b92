/*
 * Parses a JSON array of pokemon records off the main thread and keeps those that are unexpired,
 * within the chosen radius, and on the favorites list (or any pokemon if no favorites are set). It
 * then hands the list to the activity on the main thread. A record that fails to parse is logged
 * and skipped, and the rest are still processed.
 */
package com.garmevio.pokemap;

import android.location.Location;
import android.os.AsyncTask;

import com.google.gson.GsonBuilder;
import com.garmevio.pokemap.entity.PokemonEntity;
import com.garmevio.pokemap.util.AppConstants;
import com.garmevio.pokemap.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONArray;

class PokemonParseTask extends AsyncTask<Void, Void, ArrayList<PokemonEntity>> {
    final MainActivity activity;
    final JSONArray array;
    final Location location;

    PokemonParseTask(MainActivity activity, JSONArray array, Location location) {
        this.activity = activity;
        this.array = array;
        this.location = location;
    }

    protected ArrayList<PokemonEntity> doInBackground(Void... v) {
        return filterEntities(v);
    }

    protected void onPostExecute(ArrayList<PokemonEntity> result) {
        showResults(result);
    }

    protected ArrayList<PokemonEntity> filterEntities(Void... v) {
        ArrayList<PokemonEntity> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                String json = array.optString(i);
                PokemonEntity entity = new GsonBuilder().create().fromJson(json, PokemonEntity.class);

                // expiration_time is in seconds and is scaled to milliseconds. For example, a
                // record expiring 90 seconds from now gives a millisLeft of about 90000 and is
                // kept.
                long millisLeft = entity.expiration_time * 1000L - System.currentTimeMillis();
                int radius = AppUtil.getIntPreference(activity, AppConstants.keySeekbarRadius, AppConstants.defaultRadius);
                Location entityLocation = entity.getLocation();

                if (millisLeft > 0 &&
                    (activity.favoriteIds == null || activity.favoriteIds.size() == 0 ||
                        activity.favoriteIds.contains(entity.getPokemonIdString()))) {
                    // The stored radius is the seek bar progress, so the cut-off is (radius+1) km
                    // in metres: progress 2 allows up to 3000 m. A stored 10 skips the distance
                    // check, as does a missing device or record location.
                    if (location != null && entityLocation != null && radius != 10 && !(location.distanceTo(entityLocation) <= (radius+1)*1000))
                        continue;

                    list.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    protected void showResults(ArrayList<PokemonEntity> result) {
        super.onPostExecute(result);
        if (result != null)
            activity.showPokemons(result);
    }
}
