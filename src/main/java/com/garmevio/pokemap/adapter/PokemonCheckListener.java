/*
 * Handles a holder row's checkbox click; outside selection mode the click does nothing. In
 * selection mode it flips the box and the entity's flag, updates selectedIds by node key and tells
 * the selection listener. It then reports the click to the item listener.
 */
package com.garmevio.pokemap.adapter;

import android.view.View;

import com.garmevio.pokemap.entity.PokemonHolderEntity;

class PokemonCheckListener implements View.OnClickListener {
    final PokemonHolderAdapter adapter;
    final PokemonHolderAdapter.PokemonHolder holder;
    final PokemonHolderEntity entity;
    final int position;

    PokemonCheckListener(PokemonHolderAdapter adapter, PokemonHolderAdapter.PokemonHolder holder,
                         PokemonHolderEntity entity, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
        // The position is captured at bind time and passed unchanged to onItemClick.
        this.position = position;
    }

    @Override public void onClick(View v) {
        if (adapter.selectionMode) {
            boolean checked = !holder.checkBox.isChecked();

            entity.isChecked = checked;
            holder.checkBox.setChecked(checked);

            if (checked && !adapter.selectedIds.contains(entity.node_key))
                adapter.selectedIds.add(entity.node_key);
            else
                adapter.selectedIds.remove(entity.node_key);

            if (adapter.selectionListener != null)
                adapter.selectionListener.onSelectionChanged(adapter.selectedIds);

            // v is the checkbox itself, so the view id reported is the checkbox's id.
            if (adapter.itemListener != null)
                adapter.itemListener.onItemClick(v.getId(), position, entity);
        }
    }
}
