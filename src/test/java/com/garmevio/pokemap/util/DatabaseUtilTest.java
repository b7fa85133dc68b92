/*
 * Robolectric tests of DatabaseUtil against the app's own database. They cover saving, deleting
 * and replacing held rows and favourites, and reopening after close. Every write only queues a
 * task and gets a null callback. drain waits for a query queued behind the writes before column
 * reads the tables directly.
 */
package com.garmevio.pokemap.util;

import static com.garmevio.pokemap.TestSupport.column;
import static com.garmevio.pokemap.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.FirebaseApp;
import com.garmevio.pokemap.MyApplication;
import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilTest {
    /**
     * Taken once when the test is built. The last test shows that closeDatabase makes getDatabase
     * return a different object.
     */
    SQLiteDatabase db = MyApplication.getDatabase();

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Database tasks run one after another: once a query queued now answers, all before it are
     * done. A replace queues its delete and saves when it runs, so after one it takes two.
     */
    void drain() {
        final List<List<FavoriteEntity>> answer = new ArrayList<>();
        DatabaseUtil.queryAllFavorites(MyApplication.getDatabase(), new DatabaseUtil.DbCallback<FavoriteEntity>() {
            @Override public void onResult(List<FavoriteEntity> result) { answer.add(result); }
            @Override public void onStart() {}
        });
        waitFor(() -> !answer.isEmpty());
    }

    /**
     * No coordinates are set, so they stay 0 and the key comes out as "025==0_0==0_0".
     */
    static PokemonHolderEntity holder(String id, String name) {
        PokemonHolderEntity holder = new PokemonHolderEntity();
        holder.pokemon_id = id;
        holder.name = name;
        holder.node_key = holder.makeNewNodeKey();
        return holder;
    }

    @Test
    public void upsertingAHolderTwiceKeepsOneRowWithTheNewValues() {
        PokemonHolderEntity pikachu = holder("025", "Pikachu");
        DatabaseUtil.saveHolder(db, pikachu, null);
        pikachu.address = "Tokyo";
        // The second save has the same node_key, so it updates the one row rather than adding
        // another. The row ends with address Tokyo and is_caught 0.
        DatabaseUtil.saveHolder(db, pikachu, null);
        drain();

        assertEquals(List.of("025==0_0==0_0 Tokyo 0"), column("select node_key || ' ' || address || ' ' || is_caught from pokemonholderentity"));
    }

    @Test
    public void holdersAreDeletedByKeyAndByKeysAndReplaced() {
        for (String id : new String[]{"001", "002", "003", "004"})
            DatabaseUtil.saveHolder(db, holder(id, "n" + id), null);
        // A new object with another name but the same id has the same node_key, so deletion goes
        // by key, not by name.
        DatabaseUtil.deleteHolder(db, holder("001", "x"), null);
        DatabaseUtil.deleteHoldersByKeys(db, List.of(holder("002", "x").node_key, holder("004", "x").node_key), null);
        drain();
        assertEquals(List.of("003"), column("select pokemon_id from pokemonholderentity"));

        // The replace leaves only the new rows, so 003 disappears.
        DatabaseUtil.replaceHolders(db, List.of(holder("007", "Squirtle"), holder("025", "Pikachu")), null);
        drain();
        // The second drain follows the rule in drain's comment: a replace queues its own delete
        // and saves.
        drain();
        assertEquals(List.of("007", "025"), column("select pokemon_id from pokemonholderentity order by pokemon_id"));
    }

    @Test
    public void favouritesAreSavedOnceDeletedReplacedAndCleared() {
        DatabaseUtil.replaceFavorites(db, List.of(new FavoriteEntity("001", "a", true), new FavoriteEntity("002", "b", true),
            new FavoriteEntity("003", "c", true), new FavoriteEntity("004", "d", true)), null);
        drain();
        // Saving an existing id replaces its name instead of adding a row, and its place in the id
        // order holds.
        DatabaseUtil.saveFavorite(db, new FavoriteEntity("001", "A", false), null);
        drain();
        assertEquals(List.of("001 A", "002 b", "003 c", "004 d"), column("select pokemon_id || ' ' || name from favoriteentity order by pokemon_id"));

        // Deletes by entity, by single id and by list of ids, one row each.
        DatabaseUtil.deleteFavorite(db, new FavoriteEntity("001", "A", false), null);
        DatabaseUtil.deleteFavoriteById(db, "002", null);
        DatabaseUtil.deleteFavoritesByIds(db, List.of("003"), null);
        drain();
        assertEquals(List.of("004"), column("select pokemon_id from favoriteentity"));

        // deleteTable empties the favourites table entirely.
        DatabaseUtil.deleteTable(db, DatabaseUtil.FAVORITE_TABLE, null);
        drain();
        assertEquals(List.of(), column("select pokemon_id from favoriteentity"));
    }

    @Test
    public void aClosedDatabaseIsReopenedWithItsRows() {
        DatabaseUtil.saveFavorite(db, new FavoriteEntity("025", "Pikachu", false), null);
        drain();
        ((MyApplication) RuntimeEnvironment.getApplication()).closeDatabase();

        // After closeDatabase, getDatabase opens a new, open connection. The row saved before
        // closing is still there.
        SQLiteDatabase reopened = MyApplication.getDatabase();
        assertNotSame(db, reopened);
        assertTrue(reopened.isOpen());
        assertEquals(List.of("Pikachu"), column("select name from favoriteentity"));
    }
}
