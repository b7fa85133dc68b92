/*
 * Shared test helpers. waitFor lets background database and network work finish while posting its
 * results to the main looper. column reads single-column query results, and row lays out a
 * RecyclerView so that its rows exist. setLocation, mockMap and PhoneGeocoder stand in for the
 * fix, the map and the geocoder that the tests need.
 */
package com.garmevio.pokemap;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Waiting for the app's background tasks, and the phone's parts that Robolectric lacks.
 */
public final class TestSupport {

    /**
     * The base point that every sighting in ReloadTest is offset from, and the fix that
     * startWithMap sets.
     */
    static final double LAT = 35.6586;
    static final double LNG = 139.7454;

    /**
     * Runs the main looper until the condition holds, while the app's tasks run on their threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline of 20 seconds in nanoseconds. nanoTime is monotonic, so wall-clock changes do
        // not stretch or cut it.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end)
                throw new AssertionError("timed out waiting");
            // Runs whatever background threads have posted to the main looper. The 10 ms sleep
            // then gives those threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so main-thread work queued by then runs before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns column 0 of every row as text, so an integer 1 comes back as "1". It returns an
     * empty list when no rows match. try-with-resources closes the cursor even if reading fails.
     */
    public static List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = MyApplication.getDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext())
                values.add(cursor.getString(0));
        }
        return values;
    }

    /**
     * Lays the list out, as a frame would, and gives the row shown at the position.
     */
    static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        // Measuring and laying out at exactly 1000 by 3000 creates holders for the positions that
        // fit. A position that gets no holder makes findViewHolderForAdapterPosition return null,
        // and the dereference then throws.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void setLocation(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The time is set to now, and the fix is placed as the GPS provider's last known location.
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * A map as Play services would hand it: each added marker answers with its options.
     */
    static GoogleMap mockMap() {
        GoogleMap map = mock(GoogleMap.class);
        // Each addMarker call returns a fresh mock that echoes the options' position and title, so
        // the activity's marker map and titles work. The calls the app makes on it, such as
        // setSnippet or remove, stay recorded for verify.
        when(map.addMarker(any(MarkerOptions.class))).thenAnswer(invocation -> {
            MarkerOptions options = invocation.getArgument(0);
            Marker marker = mock(Marker.class);
            when(marker.getPosition()).thenReturn(options.getPosition());
            when(marker.getTitle()).thenReturn(options.getTitle());
            return marker;
        });
        return map;
    }

    /**
     * The phone's geocoder: it answers every position with the address lines set here.
     */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * Static, so a value set in one test's setUp persists into later tests until changed. The
         * default empty array yields no address.
         */
        static String[] addressLines = {};

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> answers = new ArrayList<>();
            if (addressLines.length > 0) {
                Address address = new Address(Locale.US);
                for (int i = 0; i < addressLines.length; i++)
                    address.setAddressLine(i, addressLines[i]);
                answers.add(address);
            }
            return answers;
        }
    }
}
