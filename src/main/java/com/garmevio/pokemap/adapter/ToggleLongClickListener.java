package com.garmevio.pokemap.adapter;

import android.view.View;

class ToggleLongClickListener implements View.OnLongClickListener {
    final PokemonHolderAdapter adapter;
    final PokemonHolderAdapter.PokemonHolder holder;

    ToggleLongClickListener(PokemonHolderAdapter adapter, PokemonHolderAdapter.PokemonHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * A long press switches selection mode on or off, and the press is used up.
     */
    @Override public boolean onLongClick(View v) {
        adapter.setSelectionMode(!adapter.isSelectionMode());
        return true;
    }
}
