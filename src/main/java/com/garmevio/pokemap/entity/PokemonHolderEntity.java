/*
 * Persists an entry the user marked at a place and time, through LitePal. The database tasks write
 * it with getContentValues and read it back column by column. Deletion finds the row by node_key,
 * and the UI flags are kept out of the table.
 */
package com.garmevio.pokemap.entity;

import android.content.ContentValues;

import com.garmevio.pokemap.util.DateUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class PokemonHolderEntity extends DataSupport {
    public long date;          //保存时间戳
    public String node_key;
    public String pokemon_id;           //被标记的POKEMON ID
    public String name;        //POKEMON NAME
    public double lat;
    public double lng;
    public String address;
    /**
     * Joins the id and both coordinates with their dots swapped for underscores: id "025" at 35.6,
     * 139.7 gives "025==35_6==139_7".
     */
    public String makeNewNodeKey() {
        return pokemon_id + "==" + Double.toString(lat).replace(".", "_") + "==" + Double.toString(lng).replace(".", "_");
    }
    public String getTime() {
        return DateUtils.formatMillis(date, DateUtils.DATETIME_FORMAT);
    }
    public String getFile() {
        return "Pokemon/" + pokemon_id + "@2x.png";
    }
    /**
     * Stored as an int flag that defaults to 0 in the table.
     */
    @Column(defaultValue = "0")
    public int is_caught;
    @Column(ignore = true)
    public boolean isChecked;          //ui被标记中
    @Column(ignore = true)
    public boolean isHolding;
    public long id;

    /**
     * The id field is not written, so row ids stay with the database.
     */
    public ContentValues getContentValues(){
        ContentValues values = new ContentValues();
        values.put("date",date);
        values.put("node_key",node_key);
        values.put("pokemon_id",pokemon_id);
        values.put("name",name);
        values.put("lat",lat);
        values.put("lng",lng);
        values.put("address", address);
        values.put("is_caught", is_caught);
        return values;
    }

}
