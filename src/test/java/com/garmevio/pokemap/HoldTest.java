/*
 * Robolectric tests of the held-Pokémon list. setUp serves the shared sightings file from a local
 * scan server, grants fine location, and makes the shadowed geocoder answer every position with
 * two address lines. The app then shows those lines as "1 Main St, Tokyo". Tests either seed rows
 * through DatabaseUtil.saveHolder and start the activity with startWithHolders, or reload through
 * a mock map and tap its info windows. Database writes finish off the main thread, so every check
 * on stored rows or adapter counts goes through waitFor. tearDown stops the server, which frees
 * its fixed port, and clears Firebase instances, so each test starts the app from nothing.
 */
package com.garmevio.pokemap;

import static com.garmevio.pokemap.StartTest.holder;
import static com.garmevio.pokemap.TestSupport.column;
import static com.garmevio.pokemap.TestSupport.row;
import static com.garmevio.pokemap.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.FirebaseApp;
import com.garmevio.pokemap.adapter.PokemonHolderAdapter;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.DatabaseUtil;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.PhoneGeocoder.class)
public class HoldTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Reuses ReloadTest's four sightings. With the radius preference at 1, only Pikachu and
        // Bulbasaur become markers.
        server = ReloadTest.startServer(folder, ReloadTest.SIGHTINGS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // These two lines are what every geocoded address is built from in these tests.
        TestSupport.PhoneGeocoder.addressLines = new String[]{"1 Main St", "Tokyo"};
    }

    @After
    public void tearDown() {
        server.stop(0);
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Saves each holder, waits until the table holds exactly that many names, then starts the
     * activity and waits until its adapter lists them all. Both counts compare with
     * holders.length, so the table must start without other rows. With no holders, it waits for
     * zero rows and an empty adapter.
     */
    static MainActivity startWithHolders(PokemonHolderEntity... holders) {
        for (PokemonHolderEntity holder : holders)
            DatabaseUtil.saveHolder(MyApplication.getDatabase(), holder, null);
        // saveHolder only queues its write, so starting the activity before this wait could load a
        // partial list.
        waitFor(() -> column("select name from pokemonholderentity").size() == holders.length);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> activity.holderAdapter != null && activity.holderAdapter.getItemCount() == holders.length);
        return activity;
    }

    @Test
    public void tappingAMarkerWindowHoldsItWithItsAddressAndTappingAgainReleasesIt() {
        AppUtil.setIntPreference(RuntimeEnvironment.getApplication(), "KEY_SEEKBAR_RADIUS", 1);
        GoogleMap map = TestSupport.mockMap();
        MainActivity activity = ReloadTest.startWithMap(map);
        activity.reloadButton.performClick();
        waitFor(() -> activity.markerEntities.size() == 2);
        ArgumentCaptor<GoogleMap.OnInfoWindowClickListener> listener =
            ArgumentCaptor.forClass(GoogleMap.OnInfoWindowClickListener.class);
        // Captures the listener the activity registered on the mock map, so calling it stands in
        // for a tap on an info window.
        verify(map).setOnInfoWindowClickListener(listener.capture());
        Marker pikachu = ReloadTest.markerOf(activity, "025");

        // The first tap holds the sighting: a toast, then a stored row whose address comes from
        // the geocoder, then one row in the list.
        listener.getValue().onInfoWindowClick(pikachu);
        assertEquals("Go catch it now!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> column("select address from pokemonholderentity where pokemon_id = '025'").equals(List.of("1 Main St, Tokyo")));
        assertEquals(1, activity.holderAdapter.getItemCount());
        assertEquals("1 Main St, Tokyo", ((TextView) row(activity.holderList, 0).findViewById(R.id.textAddress)).getText().toString());

        // A second tap on the same marker releases it, so a tap toggles per marker. The row leaves
        // both the list and the table.
        listener.getValue().onInfoWindowClick(pikachu);
        assertEquals("You don't like it any more.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> activity.holderAdapter.getItemCount() == 0);
        assertEquals(List.of(), column("select name from pokemonholderentity"));
    }

    @Test
    public void aHeldRowWithoutAddressGetsOneWhenTheListsLoad() {
        // The holder is stored with a null address, so the app must look one up while loading its
        // lists.
        MainActivity activity = startWithHolders(holder("025", "Pikachu", 1, 2, null));

        // The adapter item already carries the address once startWithHolders returns. The stored
        // row is updated later, hence the wait below.
        assertEquals("1 Main St, Tokyo", activity.holderAdapter.getItem(0).address);
        waitFor(() -> column("select address from pokemonholderentity").equals(List.of("1 Main St, Tokyo")));
    }

    @Test
    public void rowControlsToggleCaughtShareAndShowOnTheMap() {
        MainActivity activity = startWithHolders(holder("025", "Pikachu", 1, 2, "Somewhere"));
        GoogleMap map = TestSupport.mockMap();
        // startWithHolders never hands over a map, so it is given here before the row is tapped.
        activity.onMapReady(map);

        // The ball icon marks the Pokémon caught. is_caught reads back through column as the text
        // "1".
        row(activity.holderList, 0).findViewById(R.id.imageBall).performClick();
        assertEquals("Wow, you caught it!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> column("select is_caught from pokemonholderentity").equals(List.of("1")));

        // Share opens a chooser that wraps an ACTION_SEND intent, whose text starts with the name
        // line and then the address line.
        row(activity.holderList, 0).findViewById(R.id.textShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Pikachu\nSomewhere\n"));

        // The static mock lasts only inside this block, so newLatLngZoom at (1, 2) and zoom 16
        // returns a known update. Tapping the row must animate the camera to the holder's stored
        // position.
        try (MockedStatic<CameraUpdateFactory> factory = mockStatic(CameraUpdateFactory.class)) {
            CameraUpdate update = mock(CameraUpdate.class);
            factory.when(() -> CameraUpdateFactory.newLatLngZoom(new LatLng(1, 2), 16)).thenReturn(update);
            row(activity.holderList, 0).performClick();
            verify(map).animateCamera(update);
        }
    }

    @Test
    public void longPressSelectsRowsAndDeleteRemovesThem() {
        MainActivity activity = startWithHolders(holder("025", "Pikachu", 1, 2, "a"),
            holder("007", "Squirtle", 3, 4, "b"), holder("001", "Bulbasaur", 5, 6, "c"));

        // A long press enters selection mode: the delete button shows but stays disabled while
        // nothing is selected.
        row(activity.holderList, 0).performLongClick();
        assertEquals(View.VISIBLE, activity.deleteButton.getVisibility());
        assertFalse(activity.deleteButton.isEnabled());
        // Selects two rows, one by tapping the row and one by its check box, which enables delete.
        row(activity.holderList, 0).performClick();
        row(activity.holderList, 1).findViewById(R.id.checkedTextView).performClick();
        assertTrue(activity.deleteButton.isEnabled());

        // The name at position 2 is read from the adapter rather than assumed, so the test does
        // not depend on the list's order.
        String kept = activity.holderAdapter.getItem(2).name;
        activity.deleteButton.performClick();
        waitFor(() -> activity.holderAdapter.getItemCount() == 1);
        assertEquals(List.of(kept), column("select name from pokemonholderentity"));
    }

    @Test
    public void searchTextNarrowsTheHeldList() {
        MainActivity activity = startWithHolders(holder("025", "Pikachu", 1, 2, "a"),
            holder("007", "Squirtle", 3, 4, "b"));

        // Lower-case "pika" must still match "Pikachu". Passing false sets the text without
        // submitting it.
        activity.searchView.setQuery("pika", false);
        waitFor(() -> activity.holderAdapter.getItemCount() == 1);
        assertEquals("Pikachu", activity.holderAdapter.getItem(0).name);
    }

    @Test
    public void anEmptyHeldListClearsItsSelection() {
        // Built with null as its second argument and no rows. Clearing the selection must not
        // throw and must leave the count at 0.
        PokemonHolderAdapter adapter = new PokemonHolderAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.clearSelection();
        assertEquals(0, adapter.getItemCount());
    }
}
