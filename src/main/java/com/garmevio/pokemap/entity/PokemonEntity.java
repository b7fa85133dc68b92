/*
 * Holds one sighting's coordinates, expiry and numeric id, and turns them into an Android
 * Location, a zero-padded id string or a text form.
 */
package com.garmevio.pokemap.entity;

import android.location.Location;

public class PokemonEntity  {
    public double latitude;
    public double longitude;
    public long expiration_time;
    public int  pokemonId;


    public String getPokemonIdString(){
        // Pads to at least three digits: 25 gives "025", and 151 stays "151".
        return String.format("%03d", pokemonId);
    }

    public Location getLocation() {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public String toString() {
        return (pokemonId + "===" + latitude + "===" + longitude + "===" + expiration_time).trim();
    }
}
