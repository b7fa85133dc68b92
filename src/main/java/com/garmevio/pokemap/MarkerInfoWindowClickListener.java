/*
 * Toggles whether the pokemon behind a tapped info window is held. Holding adds it at once to the
 * app's in-memory holders and the activity's key list, saves it and starts an address lookup.
 * Releasing removes the key and deletes the row by key. The entity leaves the in-memory list only
 * in RemoveEntityCallback, after the delete completes.
 */
package com.garmevio.pokemap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.HashMap;

class MarkerInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    final MainActivity activity;

    MarkerInfoWindowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (activity.markerEntities == null)
            activity.markerEntities = new HashMap<>();

        PokemonHolderEntity entity = activity.markerEntities.get(marker);
        // Taps on markers with no entry in markerEntities do nothing.
        if (entity != null) {
            entity.isHolding = !entity.isHolding;
            if (entity.isHolding) {
                AppUtil.showToastRes(activity, R.string.go_catch_it_now);
                // The hold time is stamped before the save, so the stored row carries it.
                entity.date = System.currentTimeMillis();
                activity.getApp().getPokemonHolders().add(entity);
                activity.holderKeys.add(entity.node_key);
                DatabaseUtil.saveHolder(activity.getApp().getDatabase(), entity, null);
                activity.refreshLists();
                activity.lookupAddress(marker, entity);
            } else {
                AppUtil.showToastRes(activity, R.string.you_dont_like_it);
                final String nodeKey = entity.node_key;

                activity.holderKeys.remove(nodeKey);
                DatabaseUtil.deleteHolderByKey(activity.getApp().getDatabase(), nodeKey,
                    new RemoveEntityCallback(this, nodeKey));
            }
            // The window is shown again so its content reflects the new holding state.
            marker.showInfoWindow();
        }
    }
}
