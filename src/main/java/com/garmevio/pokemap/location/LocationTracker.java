package com.garmevio.pokemap.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

/**
 * The phone's location and addresses, from Android's LocationManager and Geocoder.
 */
public class LocationTracker {

    /**
     * The newest last known fix of the GPS, network or passive provider; null without one or
     * without the location permission.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return best;
    }

    /**
     * The address lines of the geocoder's first answer, joined by ", "; null when there is none.
     * Blocks on the geocoder, so call it off the main thread.
     */
    public static String reverseGeocode(Context context, double latitude, double longitude) throws java.io.IOException {
        List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
        if (addresses == null || addresses.isEmpty())
            return null;
        Address address = addresses.get(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0)
                text.append(", ");
            text.append(address.getAddressLine(i));
        }
        return text.length() == 0 ? null : text.toString();
    }
}
