/*
 * Robolectric tests of reloading sightings. A local ScanServer on port 8765 serves a JSON file
 * from a temporary folder. The activity gets a mock map first and a last-known GPS fix second. The
 * reload button fetches sightings and keeps those within the radius preference that have time
 * left. It adds them as markers whose snippets count down as the main looper advances.
 * startServer, startWithMap, titles and markerOf are also used by HoldTest.
 */
package com.garmevio.pokemap;

import static com.garmevio.pokemap.TestSupport.LAT;
import static com.garmevio.pokemap.TestSupport.LNG;
import static com.garmevio.pokemap.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.support.v4.view.GravityCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.FirebaseApp;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.AppUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import scanserver.ScanServer;

@RunWith(RobolectricTestRunner.class)
public class ReloadTest {
    /** Pikachu 220 m away, Bulbasaur 1 km away with 5 minutes left, Charmander expired, Squirtle 5 km away. */
    static final String SIGHTINGS = "["
        + "{\"pokemonId\":25,\"latitude\":" + (LAT + 0.002) + ",\"longitude\":" + LNG + ",\"seconds_left\":900},"
        + "{\"pokemonId\":1,\"latitude\":" + (LAT - 0.009) + ",\"longitude\":" + LNG + ",\"seconds_left\":300},"
        + "{\"pokemonId\":4,\"latitude\":" + LAT + ",\"longitude\":" + (LNG + 0.001) + ",\"seconds_left\":-60},"
        + "{\"pokemonId\":7,\"latitude\":" + (LAT + 0.045) + ",\"longitude\":" + LNG + ",\"seconds_left\":900}]";

    /**
     * Holds sightings.json and is removed after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer(folder, SIGHTINGS);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop(0);
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Writes the JSON as UTF-8 and starts the server on the fixed port 8765. newFile throws if
     * sightings.json already exists in this folder, so it suits one call per test.
     */
    static HttpServer startServer(TemporaryFolder folder, String sightings) throws Exception {
        File file = folder.newFile("sightings.json");
        Files.write(file.toPath(), sightings.getBytes(StandardCharsets.UTF_8));
        return ScanServer.start(file, 8765);
    }

    /**
     * Starts the app without a location fix, hands it the map, then gives it a fix.
     */
    static MainActivity startWithMap(GoogleMap map) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onMapReady(map);
        // A non-null holderAdapter shows that startup loading has finished while still without a
        // fix.
        waitFor(() -> activity.holderAdapter != null);
        TestSupport.setLocation(LAT, LNG);
        return activity;
    }

    /**
     * The keys come from a map, so the titles are sorted in natural order to make the list
     * comparisons independent of its iteration order.
     */
    static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : activity.markerEntities.keySet())
            titles.add(marker.getTitle());
        titles.sort(null);
        return titles;
    }

    /**
     * Linear scan by pokemon_id in its zero-padded form, such as "025". Returns null when no
     * marker holds that id.
     */
    static Marker markerOf(MainActivity activity, String pokemonId) {
        for (Map.Entry<Marker, PokemonHolderEntity> entry : activity.markerEntities.entrySet())
            if (entry.getValue().pokemon_id.equals(pokemonId))
                return entry.getKey();
        return null;
    }

    @Test
    public void reloadShowsLiveSightingsInRadiusThatCountDown() {
        AppUtil.setIntPreference(RuntimeEnvironment.getApplication(), "KEY_SEEKBAR_RADIUS", 1);
        GoogleMap map = TestSupport.mockMap();
        MainActivity activity = startWithMap(map);
        // A stored radius of 1 is shown as "2 km". The drawer test below shows 10 as "10+ km".
        assertEquals("2 km", activity.kmText.getText().toString());

        activity.reloadButton.performClick();
        // Pikachu, about 220 m away, and Bulbasaur, about 1 km away, pass. Charmander has negative
        // seconds left and Squirtle lies about 5 km out.
        waitFor(() -> activity.markerEntities.size() == 2);

        assertEquals(List.of("Bulbasaur - Power: \u272e", "Pikachu - Power: \u272e"), titles(activity));
        ArgumentCaptor<MarkerOptions> options = ArgumentCaptor.forClass(MarkerOptions.class);
        verify(map, atLeastOnce()).addMarker(options.capture());
        // getValue gives the last captured options. Its snippet has the form minutes, then
        // two-digit seconds, for example "14 min 59 s left".
        String firstSnippet = options.getValue().getSnippet();
        assertTrue(firstSnippet, firstSnippet.matches("\\d+ min \\d\\d s left"));

        Marker bulbasaur = markerOf(activity, "001");
        // Bulbasaur starts at 300 s, shown as 5 min 00 s. After 3 s it reads 297 s, "4 min 57 s".
        // The pattern accepts 50 to 59 to absorb time already spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ArgumentCaptor<String> snippets = ArgumentCaptor.forClass(String.class);
        verify(bulbasaur, atLeastOnce()).setSnippet(snippets.capture());
        assertTrue(snippets.getValue(), snippets.getValue().matches("4 min 5\\d s left"));

        // 300 more seconds exceed Bulbasaur's remaining time, so its marker is removed, while
        // Pikachu's 900 s have not run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        verify(bulbasaur).remove();
        assertEquals(List.of("Pikachu - Power: \u272e"), titles(activity));
    }

    @Test
    public void widerRadiusSetInTheDrawerShowsTheFarSightingOnClose() {
        AppUtil.setIntPreference(RuntimeEnvironment.getApplication(), "KEY_SEEKBAR_RADIUS", 1);
        MainActivity activity = startWithMap(TestSupport.mockMap());
        activity.reloadButton.performClick();
        waitFor(() -> activity.markerEntities.size() == 2);

        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // The drawer opens without animation. Idling lets its state settle before the seek bar is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        activity.radiusSeekBar.setProgress(10);
        // setProgress alone does not end a touch, so the stop-tracking callback is called
        // directly. That call stores the preference and updates the label.
        shadowOf(activity.radiusSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.radiusSeekBar);
        assertEquals("10+ km", activity.kmText.getText().toString());
        assertEquals(10, AppUtil.getIntPreference(activity, "KEY_SEEKBAR_RADIUS", -1));

        // Closing the drawer reloads with the new radius without a button press. Squirtle, about 5
        // km away, now fits, which makes three markers, since Charmander is still expired.
        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        waitFor(() -> activity.markerEntities.size() == 3);
        assertTrue(titles(activity).contains("Squirtle - Power: \u272e"));
    }

    @Test
    public void withoutLocationFixNothingIsFetched() {
        GoogleMap map = TestSupport.mockMap();
        // Unlike startWithMap, no location is set here, so the app has no fix.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onMapReady(map);
        waitFor(() -> activity.holderAdapter != null);

        activity.reloadButton.performClick();
        // A second of main-looper time gives a fetch the chance to run if one had started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("No location fix yet.", ShadowToast.getTextOfLatestToast());
        verify(map, never()).addMarker(any());
    }
}
