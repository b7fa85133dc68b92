/*
 * Robolectric tests of the favourites drawer: checking and clearing rows, search filtering, saving
 * with its effect on map markers and on the database, icon loading, and clearing an empty adapter.
 * Each test gets a fresh local HTTP server for the sightings and a granted location permission.
 * The helpers come from TestSupport and ReloadTest, which start the activity and poll until
 * asynchronous work is done.
 */
package com.garmevio.pokemap;

import static com.garmevio.pokemap.TestSupport.column;
import static com.garmevio.pokemap.TestSupport.row;
import static com.garmevio.pokemap.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.firebase.FirebaseApp;
import com.garmevio.pokemap.adapter.FavoriteAdapter;
import com.garmevio.pokemap.entity.FavoriteEntity;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Holds the files the sightings server serves; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = ReloadTest.startServer(folder, ReloadTest.SIGHTINGS);
        // With the permission granted, onCreate makes no permission request and reloads can read a
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Drops the Firebase instances so the next test's application starts without them.
        FirebaseApp.clearInstancesForTest();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The favourites adapter appears only after the list data has loaded asynchronously, so
        // the test polls for it before using the list.
        waitFor(() -> activity.favoriteAdapter != null);
        return activity;
    }

    @Test
    public void rowTapAndCheckboxCheckAndClearUnchecksAll() {
        MainActivity activity = start();
        // Before any check, the list starts at "001".
        assertEquals("001", activity.favoriteAdapter.getItem(0).pokemon_id);

        row(activity.favoriteList, 6).performClick();
        // Two different paths, a row tap and a direct checkbox click, both have to check an item.
        row(activity.favoriteList, 4).findViewById(R.id.checkedTextView).performClick();

        List<FavoriteEntity> items = activity.favoriteAdapter.getItems();
        assertEquals("004", items.get(0).pokemon_id);
        assertEquals("007", items.get(1).pokemon_id);
        // The expected order puts both checked items first, in id order, with unchecked ones after
        // them.
        assertTrue(items.get(0).isChecked && items.get(1).isChecked);
        assertFalse(items.get(2).isChecked);

        activity.findViewById(R.id.clearButton).performClick();
        for (FavoriteEntity entity : activity.favoriteAdapter.getItems())
            assertFalse(entity.isChecked);
        // Clearing also brings the list back to its plain order, starting at "001".
        assertEquals("001", activity.favoriteAdapter.getItem(0).pokemon_id);
    }

    @Test
    public void searchTextFiltersFavouritesByName() {
        MainActivity activity = start();

        activity.searchView.setQuery("pika", false);
        // Filtering is asynchronous; 718 is the unfiltered size, so any smaller count means the
        // filter has been applied.
        waitFor(() -> activity.favoriteAdapter.getItemCount() < 718);

        assertEquals("025", activity.favoriteAdapter.getItem(0).pokemon_id);
        for (FavoriteEntity entity : activity.favoriteAdapter.getItems())
            assertTrue(entity.name, entity.name.toLowerCase().contains("pika"));

        activity.searchView.setQuery("", false);
        // An empty query has to bring back the full list.
        waitFor(() -> activity.favoriteAdapter.getItemCount() == 718);
    }

    @Test
    public void saveStoresTheCheckedOnesAndTheMapShowsOnlyThem() {
        MainActivity activity = ReloadTest.startWithMap(TestSupport.mockMap());
        activity.reloadButton.performClick();
        // The reload with the three fixture sightings has to finish before favourites are saved,
        // so the later drop to two comes from the save.
        waitFor(() -> activity.markerEntities.size() == 3);

        row(activity.favoriteList, 0).performClick();
        row(activity.favoriteList, 24).performClick();
        activity.findViewById(R.id.saveButton).performClick();

        // After saving, the map shows only the sightings whose pokemon are favourites.
        waitFor(() -> activity.markerEntities.size() == 2);
        assertEquals(List.of("Bulbasaur - Power: \u272e", "Pikachu - Power: \u272e"), ReloadTest.titles(activity));
        // The database keeps the HTML character reference, while the marker titles above carry it
        // rendered by Html.fromHtml.
        assertEquals(List.of("001 Bulbasaur - Power: &#10030;", "025 Pikachu - Power: &#10030;"),
            column("select pokemon_id || ' ' || name from favoriteentity order by pokemon_id"));
        assertEquals(java.util.Set.of("001", "025"), activity.favoriteIds);
    }

    @Test
    public void rowIconIsLoadedFromItsAsset() {
        MainActivity activity = start();
        ImageView icon = row(activity.favoriteList, 0).findViewById(R.id.imageIcon);

        // Picasso's dispatcher hands results on after a delay, so the clock has to move on.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return icon.getDrawable() instanceof BitmapDrawable;
        });
        // The decoded asset bitmap is expected to be 32 pixels wide.
        assertEquals(32, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void anEmptyFavouriteListClearsItsSelection() {
        // An adapter made with a null list must still allow clearSelection and report no items.
        FavoriteAdapter adapter = new FavoriteAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.clearSelection();
        assertEquals(0, adapter.getItemCount());
    }
}
