/*
 * Shares one held pokemon as plain text through a chooser. The entity is fixed when the listener
 * is made.
 */
package com.garmevio.pokemap.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.garmevio.pokemap.R;
import com.garmevio.pokemap.entity.PokemonHolderEntity;

class ShareClickListener implements View.OnClickListener {
    final PokemonHolderAdapter adapter;
    final PokemonHolderEntity entity;

    ShareClickListener(PokemonHolderAdapter adapter, PokemonHolderEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * Sends the name, address and time held as plain text through the system share sheet.
     */
    @Override public void onClick(View v) {
        // A null address drops its line, e.g. giving "Name\nTime" instead of three lines; the name
        // goes through Html.fromHtml to plain text.
        String text = Html.fromHtml(entity.name) + "\n" + (entity.address == null ? "" : entity.address + "\n")
            + entity.getTime();
        Intent send = new Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is started from the adapter's context and titled with the share string.
        adapter.getContext().startActivity(Intent.createChooser(send, adapter.getContext().getString(R.string.share)));
    }
}
