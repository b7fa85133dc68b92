/*
 * One Robolectric test of the app's start. It stores two favourites and two held rows, waits for
 * the queued writes, then starts MainActivity. It checks the drawer's two lists, the holder keys
 * the activity collected, and the FirebaseApp named "PokeMap". holder is also used by HoldTest.
 */
package com.garmevio.pokemap;

import static com.garmevio.pokemap.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.PhoneGeocoder.class)
public class StartTest {

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Builds a held row with a fixed date of 1000. node_key is made last, after id, lat and lng
     * are set, because the key is built from them: as asserted below, id 025 at 1, 2 gives
     * "025==1_0==2_0".
     */
    static PokemonHolderEntity holder(String id, String name, double lat, double lng, String address) {
        PokemonHolderEntity holder = new PokemonHolderEntity();
        holder.pokemon_id = id;
        holder.name = name;
        holder.lat = lat;
        holder.lng = lng;
        holder.address = address;
        holder.date = 1000;
        holder.node_key = holder.makeNewNodeKey();
        return holder;
    }

    @Test
    public void startLoadsFavouritesAndHeldPokemonsIntoTheDrawer() {
        List<FavoriteEntity> favorites = new ArrayList<>();
        favorites.add(new FavoriteEntity("150", "Mewtwo", false));
        favorites.add(new FavoriteEntity("025", "Pikachu", false));
        DatabaseUtil.replaceFavorites(MyApplication.getDatabase(), favorites, null);
        DatabaseUtil.saveHolder(MyApplication.getDatabase(), holder("025", "Pikachu", 1, 2, "Somewhere"), null);
        DatabaseUtil.saveHolder(MyApplication.getDatabase(), holder("007", "Squirtle", 3, 4, "Elsewhere"), null);
        // Both writes are queued, so the activity starts only once each table has its two rows.
        waitFor(() -> TestSupport.column("select name from pokemonholderentity").size() == 2
            && TestSupport.column("select name from favoriteentity").size() == 2);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> activity.holderAdapter != null);

        assertEquals(2, activity.holderAdapter.getItemCount());
        assertTrue(activity.holderKeys.contains("025==1_0==2_0"));
        assertTrue(activity.holderKeys.contains("007==3_0==4_0"));
        // The favourite list holds 718 entries, not just the two stored. The stored ids lead in id
        // order. A stored one reads as checked although it was saved with false, while the entry
        // after them does not.
        assertEquals(718, activity.favoriteAdapter.getItemCount());
        assertEquals("025", activity.favoriteAdapter.getItems().get(0).pokemon_id);
        assertEquals("150", activity.favoriteAdapter.getItems().get(1).pokemon_id);
        assertTrue(activity.favoriteAdapter.getItems().get(1).isChecked);
        assertFalse(activity.favoriteAdapter.getItems().get(2).isChecked);
        // getInstance throws when no app by that name exists, so this passes only if startup
        // registered "PokeMap".
        assertNotNull(FirebaseApp.getInstance("PokeMap"));
    }
}
