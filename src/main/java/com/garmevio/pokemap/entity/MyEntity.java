package com.garmevio.pokemap.entity;

import org.json.JSONObject;

/**
 * Base of the records read from one JSON object; missing or mistyped keys give the defaults.
 */
public class MyEntity {

    public MyEntity(JSONObject o) {
    }

    protected int optInt(JSONObject o, String key, int defaultValue) {
        return o.optInt(key, defaultValue);
    }

    protected String optString(JSONObject o, String key) {
        return o.optString(key);
    }

    protected double optDouble(JSONObject o, String key, double defaultValue) {
        return o.optDouble(key, defaultValue);
    }
}
