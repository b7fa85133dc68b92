/*
 * Holds a favorite entry that LitePal persists, with a checked flag used only by the UI. It also
 * provides its image asset path and the column values that the database tasks write.
 */
package com.garmevio.pokemap.entity;

import android.content.ContentValues;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class FavoriteEntity extends DataSupport {
    public FavoriteEntity() {
    }

    public FavoriteEntity(String pokemon_id, String name, boolean checked) {
        this.pokemon_id = pokemon_id;
        this.name = name;
        isChecked = checked;
    }
    public String pokemon_id;
    public String name;
    @Column(ignore = true)
    public boolean isChecked;

    public String getFile() {
        return "Pokemon/" + pokemon_id + "@2x.png";
    }

    public long id;

    /**
     * Only pokemon_id and name are written; the row id is left to the database.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("pokemon_id", pokemon_id);
        values.put("name", name);
        return values;
    }
}
