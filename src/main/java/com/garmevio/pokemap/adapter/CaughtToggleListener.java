/*
 * Click handler for a holder row's ball icon. It flips the caught state, saves the row without
 * waiting for a result, and redraws the list so the ball image changes.
 */
package com.garmevio.pokemap.adapter;

import android.view.View;

import com.garmevio.pokemap.R;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.DatabaseUtil;

class CaughtToggleListener implements View.OnClickListener {
    final PokemonHolderAdapter adapter;
    final PokemonHolderEntity entity;

    CaughtToggleListener(PokemonHolderAdapter adapter, PokemonHolderEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override public void onClick(View v) {
        // With is_caught at 0 or 1 this swaps them: 1 - 0 = 1 and 1 - 1 = 0.
        entity.is_caught = 1 - entity.is_caught;
        if (entity.is_caught == 1)
            AppUtil.showToastRes(adapter.getContext(), R.string.wow_you_caught_it);
        DatabaseUtil.saveHolder(adapter.database, entity, null);
        adapter.notifyDataSetChanged();
    }
}
