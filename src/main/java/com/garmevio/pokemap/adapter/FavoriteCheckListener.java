/*
 * Handles a favorite checkbox click. It flips the box, mirrors the state onto the entity, updates
 * the adapter's selectedIds and tells the selection listener. It then re-sorts so the row moves
 * into the checked or unchecked group.
 */
package com.garmevio.pokemap.adapter;

import android.view.View;

import com.garmevio.pokemap.entity.FavoriteEntity;

class FavoriteCheckListener implements View.OnClickListener {
    final FavoriteAdapter adapter;
    final FavoriteAdapter.FavoriteHolder holder;
    final FavoriteEntity entity;

    FavoriteCheckListener(FavoriteAdapter adapter, FavoriteAdapter.FavoriteHolder holder, FavoriteEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override public void onClick(View v) {
        // The new state is the opposite of what the box shows now, because a CheckedTextView does
        // not toggle itself on click.
        boolean checked = !holder.checkBox.isChecked();

        entity.isChecked = checked;
        holder.checkBox.setChecked(checked);

        if (checked && !adapter.selectedIds.contains(entity.pokemon_id))
            adapter.selectedIds.add(entity.pokemon_id);
        else
            adapter.selectedIds.remove(entity.pokemon_id);

        if (adapter.selectionListener != null)
            adapter.selectionListener.onSelectionChanged(adapter.selectedIds);

        adapter.sortAndRefresh();
    }
}
