/*
 * Looks up a street address for a map position on a background thread and stores it on a holder
 * entity. Back on the main thread it saves or deletes that holder, depending on its holding flag.
 * doInBackground and onPostExecute only forward to lookupAddress and updateMarker.
 */
package com.garmevio.pokemap;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.location.LocationTracker;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.HashMap;

class AddressLookupTask extends AsyncTask<Void, Void, PokemonHolderEntity> {
    final MainActivity activity;
    final LatLng position;
    final PokemonHolderEntity entity;
    final Marker marker;

    AddressLookupTask(MainActivity activity, LatLng position, PokemonHolderEntity entity, Marker marker) {
        this.activity = activity;
        this.position = position;
        this.entity = entity;
        this.marker = marker;
    }

    protected PokemonHolderEntity doInBackground(Void... v) {
        return lookupAddress(v);
    }

    protected void onPostExecute(PokemonHolderEntity result) {
        updateMarker(result);
    }

    /**
     * Runs on the worker thread and writes the result straight into the shared entity. Any
     * exception from the lookup leaves address null, which later stops updateMarker from writing
     * anything.
     */
    protected PokemonHolderEntity lookupAddress(Void... v) {
        try {
            entity.address = LocationTracker.reverseGeocode(activity, position.latitude, position.longitude);
        } catch (Exception e) {
            entity.address = null;
        }
        return entity;
    }

    protected void updateMarker(PokemonHolderEntity result) {
        if (!activity.isFinishing() && marker != null && result != null && result.address != null) {
            if (activity.markerEntities == null)
                activity.markerEntities = new HashMap<>();

            // isHolding is read only after the lookup has returned, so the flag as it stands at
            // that moment decides between save and delete.
            if (result.isHolding)
                DatabaseUtil.saveHolder(activity.getApp().getDatabase(), result, new RefreshCallback(activity));
            else
                DatabaseUtil.deleteHolder(activity.getApp().getDatabase(), result, null);

            super.onPostExecute(result);
        }
    }
}
