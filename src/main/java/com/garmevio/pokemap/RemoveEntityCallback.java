/*
 * Runs after a holder row is deleted by key. It removes every in-memory holder with that key from
 * the app's list, then rebuilds the activity's lists.
 */
package com.garmevio.pokemap;

import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.Iterator;
import java.util.List;

class RemoveEntityCallback implements DatabaseUtil.DbCallback<PokemonHolderEntity> {
    final MarkerInfoWindowClickListener parent;
    final String nodeKey;

    RemoveEntityCallback(MarkerInfoWindowClickListener parent, String nodeKey) {
        this.parent = parent;
        this.nodeKey = nodeKey;
    }

    @Override public void onStart() {}

    @Override public void onResult(List<PokemonHolderEntity> results) {
        Iterator<PokemonHolderEntity> it = parent.activity.getApp().getPokemonHolders().iterator();
        // Removal goes through the iterator so the list is not changed under the loop, which would
        // throw ConcurrentModificationException.
        while (it.hasNext()) {
            if (it.next().node_key.equals(nodeKey))
                it.remove();
        }
        parent.activity.refreshLists();
    }
}
