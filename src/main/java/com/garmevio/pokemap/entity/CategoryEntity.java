/*
 * Builds a map category record from a JSON object and exposes its position as a map LatLng. Each
 * field is read through inherited helpers, with 0 as the numeric fallback.
 */
package com.garmevio.pokemap.entity;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public class CategoryEntity extends MyEntity {
    public int    categoryId;
    public String city;
    public String hash;
    public String key;
    public String time;
    public double lat;
    public double lng;

    public CategoryEntity(JSONObject o) {
        super(o);
        categoryId = optInt(o,"categoryId",0);
        city       = optString(o,"city");
        hash       = optString(o,"hash");
        key        = optString(o,"key");
        time       = optString(o,"time");
        lat        = optDouble(o,"lat",0);
        // Longitude is read from the JSON key "long", not "lng".
        lng        = optDouble(o,"long",0);
    }

    public LatLng getLatLng(){
        return new LatLng(lat,lng);
    }

}
