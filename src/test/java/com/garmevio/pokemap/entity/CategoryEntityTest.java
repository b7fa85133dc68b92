/*
 * One JUnit test that builds CategoryEntity from JSON. A full object fills every field, and its
 * "lat" and "long" keys reach getLatLng. An object whose only key is "lng" leaves categoryId at 0,
 * city empty and lng at 0.
 */
package com.garmevio.pokemap.entity;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class CategoryEntityTest {

    @Test
    public void fieldsComeFromTheJsonObjectAndMissingKeysGiveDefaults() throws Exception {
        CategoryEntity entity = new CategoryEntity(new JSONObject(
            "{\"categoryId\":3,\"city\":\"Tokyo\",\"hash\":\"h\",\"key\":\"k\",\"time\":\"t\",\"lat\":35.5,\"long\":139.25}"));
        assertEquals(3, entity.categoryId);
        assertEquals("Tokyo", entity.city);
        assertEquals("h k t", entity.hash + " " + entity.key + " " + entity.time);
        assertEquals(35.5, entity.getLatLng().latitude, 0);
        assertEquals(139.25, entity.getLatLng().longitude, 0);

        // "lng" is not the key that lng is read from, so it stays 0 despite the 5.
        CategoryEntity empty = new CategoryEntity(new JSONObject("{\"lng\":5}"));
        assertEquals(0, empty.categoryId);
        assertEquals("", empty.city);
        assertEquals(0, empty.lng, 0);
    }
}
