package com.garmevio.pokemap.adapter;

import android.view.View;

class OpenDetailClickListener implements View.OnClickListener {
    final PokemonHolderAdapter.PokemonHolder holder;
    final PokemonHolderAdapter adapter;

    OpenDetailClickListener(PokemonHolderAdapter.PokemonHolder holder, PokemonHolderAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * In selection mode a row tap toggles its checkbox; otherwise the item listener hears the
     * row's view id, its position and its entity.
     */
    @Override public void onClick(View v) {
        if (adapter.selectionMode) {
            holder.checkBox.performClick();
        } else if (adapter.itemListener != null) {
            int position = holder.getAdapterPosition();
            adapter.itemListener.onItemClick(v.getId(), position, adapter.getItem(position));
        }
    }
}
