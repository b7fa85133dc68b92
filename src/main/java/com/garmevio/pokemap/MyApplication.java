/*
 * Sets up process-wide services at startup (a logging helper, a named Firebase app and the LitePal
 * ORM), then acts as a shared holder that other code reaches through the application object. One
 * static SQLiteDatabase handle is fetched lazily from LitePal's Connector, reused while it is
 * open, and fetched again after closeDatabase closes it. Favorites and holder lists are plain
 * reference fields that setters replace and getters hand back live. A fixed name table, embedded
 * as a JSON literal, is parsed into a HashMap on first demand and cached for later calls.
 */
package com.garmevio.pokemap;

import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.AppConstants;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

/**
 * Application class
 *
 */
public class MyApplication extends MultiDexApplication implements AppConstants {

    /**
     * Static, so one handle is shared by every caller of getDatabase, whichever component asks. It
     * starts null and is assigned only inside getDatabase. closeDatabase closes it but leaves the
     * reference in place, which is why getDatabase checks isOpen as well as null.
     */
    private static SQLiteDatabase db;

    /**
     * Cache for getPokemonNames, keyed by three-digit, zero-padded strings such as "001". It
     * starts empty, and an empty map is the signal that the JSON table still has to be parsed.
     * Anything that clears this map forces a full re-parse on the next getPokemonNames call.
     */
    private HashMap<String, String> pokemonNames = new HashMap<>();

    /**
     * Starts as an empty list, so getFavorites does not return null before setFavorites runs.
     * After that it holds whatever list reference the last setFavorites call passed, including
     * null if null was passed.
     */
    private List<FavoriteEntity> favorites = new ArrayList<>();

    /**
     * Same contract as favorites: an empty list until setPokemonHolders replaces it, after which
     * the getter returns exactly the reference that was last set.
     */
    private List<PokemonHolderEntity> pokemonHolders = new ArrayList<>();

    /**
     * Runs once per process, before any activity, service or receiver is created, so everything
     * set up here is ready when other components first touch the application object or call
     * getDatabase.
     */
    @Override
    public void onCreate() {
        // The framework's onCreate runs first to keep the Application lifecycle contract. Classes
        // from secondary dex files can already be loaded at this point, because
        // MultiDexApplication installs them in attachBaseContext, which runs before onCreate.
        super.onCreate();
        // Placed ahead of the AppUtil.log call at the end of this method, so any state that init
        // sets up is in place when that call runs. It receives the application context rather than
        // an activity, so the stored context lives as long as the process.
        AppUtil.init(getApplicationContext());
        // Registers a named, non-default FirebaseApp whose options are read from the app's
        // resource values. The name is the appName constant inherited from AppConstants. Because
        // the app is named, other code must fetch it with FirebaseApp.getInstance(appName); the
        // no-argument getInstance looks up only the default app. Registering the same name twice
        // throws IllegalStateException, so this call belongs here, where it runs once per process.
        FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this), appName);
        // LitePal must be initialized with a context before Connector.getDatabase is used, so
        // getDatabase and queryPokemon depend on this line having run. Because onCreate comes
        // before any component is created, that holds for calls made from activities and services.
        LitePalApplication.initialize(this);
        // Looks up the app by the same name used two lines above. getInstance(name) throws
        // IllegalStateException when no app of that name exists, so this lookup succeeds only
        // because registration has just happened. The result is used only for the log message.
        AppUtil.log("FirebaseApp.initializeApp=====" + FirebaseApp.getInstance(appName));
    }

    /**
     * @return {@link SQLiteDatabase} instance
     */
    public static SQLiteDatabase getDatabase() {
        // Returns the cached handle while it is open and asks LitePal's Connector for a handle
        // otherwise. This covers both the first call (db is null) and any call after closeDatabase
        // (db is closed but not null). Example: the first call stores Connector's handle; a second
        // call returns that same object; after closeDatabase, isOpen is false, so a third call
        // fetches a handle again. LitePalApplication.initialize from onCreate must already have
        // run.
        if (db == null || !db.isOpen()) {
            // Storing the result in the static field means every later caller shares this one
            // handle until it is closed.
            db = Connector.getDatabase();
        }
        // Callers receive the shared handle itself, not a wrapper. Closing it through that
        // reference has the same effect as closeDatabase, and the next getDatabase call then asks
        // Connector again.
        return db;
    }

    /**
     * Starts a favorites query on the shared database and returns without a result. The outcome
     * reaches the caller only through the callback, which is wrapped in a FavoritesSyncCallback
     * together with this application instance. This method touches none of the list or map fields
     * itself; any change to them depends on that wrapper.
     */
    public void queryPokemon(final DatabaseUtil.DbCallback<PokemonHolderEntity> callback) {
        // Goes through getDatabase rather than reading db directly, so a closed or not-yet-opened
        // handle is replaced before the query starts.
        DatabaseUtil.queryAllFavorites(MyApplication.getDatabase(), new FavoritesSyncCallback(this, callback));
    }

    /**
     * @param favorites List<FavoriteEntity>
     */
    public void setFavorites(List<FavoriteEntity> favorites) {
        // Stores the caller's list reference without copying it. Later changes the caller makes to
        // that list show through getFavorites, and the reverse holds too. Null is accepted and
        // makes getFavorites return null.
        this.favorites = favorites;
    }

    /**
     * @param pokemonHolders List<PokemonHolderEntity>
     */
    public void setPokemonHolders(List<PokemonHolderEntity> pokemonHolders) {
        // Same reference semantics as setFavorites: no copy and no null check. The previous list
        // is dropped, and anyone still holding it keeps the old contents.
        this.pokemonHolders = pokemonHolders;
    }

    /**
     * @return List<FavoriteEntity>
     */
    public List<FavoriteEntity> getFavorites() {
        // Returns the live list, not a snapshot. Adding or removing through the result changes
        // what every other caller of this getter sees, until setFavorites swaps in a different
        // list.
        return favorites;
    }

    /**
     * @return List<PokemonHolderEntity>
     */
    public List<PokemonHolderEntity> getPokemonHolders() {
        // Returns the stored reference as is. It is the initial empty list until setPokemonHolders
        // runs, and mutations made through it are shared with all other callers.
        return pokemonHolders;
    }

    /**
     * @return HashMap<String, String>
     */
    public HashMap<String, String> getPokemonNames() {
        // Lazy fill: the JSON below is parsed only while the map is empty. The first call pays for
        // parsing, and later calls return the cached map directly. If parsing failed on an earlier
        // call, the map is still empty, so the parse is tried again here.
        if (pokemonNames == null || pokemonNames.size() == 0) {
            // An exception thrown while building the JSONObject is caught below. The method then
            // still returns the map, which stays empty, instead of passing the exception to the
            // caller.
            try {
                pokemonNames.clear();
                // The table is a JSON object. Its keys are three-digit, zero-padded strings from
                // "001" to "718". Each value is a display string: a name, then " - Power: ", then
                // one to five copies of the same HTML numeric character reference. JSONObject
                // keeps that reference as literal text and does not turn it into a character, so
                // any HTML decoding is left to the code that reads the values. Keys are strings,
                // so lookups must use the padded form: "025" finds an entry and "25" does not.
                JSONObject jsonObject = new JSONObject("{\n" +
                        "  \"001\": \"Bulbasaur - Power: &#10030;\",\n" +
                        "  \"002\": \"Ivysaur - Power: &#10030;&#10030;\",\n" +
                        "  \"003\": \"Venusaur - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"004\": \"Charmander - Power: &#10030;\",\n" +
                        "  \"005\": \"Charmeleon - Power: &#10030;&#10030;\",\n" +
                        "  \"006\": \"Charizard - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"007\": \"Squirtle - Power: &#10030;\",\n" +
                        "  \"008\": \"Wartortle - Power: &#10030;&#10030;\",\n" +
                        "  \"009\": \"Blastoise - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"010\": \"Caterpie - Power: &#10030;\",\n" +
                        "  \"011\": \"Metapod - Power: &#10030;\",\n" +
                        "  \"012\": \"Butterfree - Power: &#10030;&#10030;\",\n" +
                        "  \"013\": \"Weedle - Power: &#10030;\",\n" +
                        "  \"014\": \"Kakuna - Power: &#10030;\",\n" +
                        "  \"015\": \"Beedrill - Power: &#10030;&#10030;\",\n" +
                        "  \"016\": \"Pidgey - Power: &#10030;\",\n" +
                        "  \"017\": \"Pidgeotto - Power: &#10030;&#10030;\",\n" +
                        "  \"018\": \"Pidgeot - Power: &#10030;&#10030;\",\n" +
                        "  \"019\": \"Rattata - Power: &#10030;\",\n" +
                        "  \"020\": \"Raticate - Power: &#10030;&#10030;\",\n" +
                        "  \"021\": \"Spearow - Power: &#10030;\",\n" +
                        "  \"022\": \"Fearow - Power: &#10030;&#10030;\",\n" +
                        "  \"023\": \"Ekans - Power: &#10030;\",\n" +
                        "  \"024\": \"Arbok - Power: &#10030;&#10030;\",\n" +
                        "  \"025\": \"Pikachu - Power: &#10030;\",\n" +
                        "  \"026\": \"Raichu - Power: &#10030;&#10030;\",\n" +
                        "  \"027\": \"Sandshrew - Power: &#10030;\",\n" +
                        "  \"028\": \"Sandslash - Power: &#10030;&#10030;\",\n" +
                        "  \"029\": \"Nidoran\u2640 - Power: &#10030;\",\n" +
                        "  \"030\": \"Nidorina - Power: &#10030;&#10030;\",\n" +
                        "  \"031\": \"Nidoqueen - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"032\": \"Nidoran\u2642 - Power: &#10030;\",\n" +
                        "  \"033\": \"Nidorino - Power: &#10030;&#10030;\",\n" +
                        "  \"034\": \"Nidoking - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"035\": \"Clefairy - Power: &#10030;\",\n" +
                        "  \"036\": \"Clefable - Power: &#10030;&#10030;\",\n" +
                        "  \"037\": \"Vulpix - Power: &#10030;\",\n" +
                        "  \"038\": \"Ninetales - Power: &#10030;&#10030;\",\n" +
                        "  \"039\": \"Jigglypuff - Power: &#10030;\",\n" +
                        "  \"040\": \"Wigglytuff - Power: &#10030;&#10030;\",\n" +
                        "  \"041\": \"Zubat - Power: &#10030;\",\n" +
                        "  \"042\": \"Golbat - Power: &#10030;&#10030;\",\n" +
                        "  \"043\": \"Oddish - Power: &#10030;\",\n" +
                        "  \"044\": \"Gloom - Power: &#10030;&#10030;\",\n" +
                        "  \"045\": \"Vileplume - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"046\": \"Paras - Power: &#10030;\",\n" +
                        "  \"047\": \"Parasect - Power: &#10030;&#10030;\",\n" +
                        "  \"048\": \"Venonat - Power: &#10030;\",\n" +
                        "  \"049\": \"Venomoth - Power: &#10030;&#10030;\",\n" +
                        "  \"050\": \"Diglett - Power: &#10030;\",\n" +
                        "  \"051\": \"Dugtrio - Power: &#10030;&#10030;\",\n" +
                        "  \"052\": \"Meowth - Power: &#10030;\",\n" +
                        "  \"053\": \"Persian - Power: &#10030;&#10030;\",\n" +
                        "  \"054\": \"Psyduck - Power: &#10030;\",\n" +
                        "  \"055\": \"Golduck - Power: &#10030;&#10030;\",\n" +
                        "  \"056\": \"Mankey - Power: &#10030;\",\n" +
                        "  \"057\": \"Primeape - Power: &#10030;&#10030;\",\n" +
                        "  \"058\": \"Growlithe - Power: &#10030;\",\n" +
                        "  \"059\": \"Arcanine - Power: &#10030;&#10030;\",\n" +
                        "  \"060\": \"Poliwag - Power: &#10030;\",\n" +
                        "  \"061\": \"Poliwhirl - Power: &#10030;&#10030;\",\n" +
                        "  \"062\": \"Poliwrath - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"063\": \"Abra - Power: &#10030;\",\n" +
                        "  \"064\": \"Kadabra - Power: &#10030;&#10030;\",\n" +
                        "  \"065\": \"Alakazam - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"066\": \"Machop - Power: &#10030;\",\n" +
                        "  \"067\": \"Machoke - Power: &#10030;&#10030;\",\n" +
                        "  \"068\": \"Machamp - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"069\": \"Bellsprout - Power: &#10030;\",\n" +
                        "  \"070\": \"Weepinbell - Power: &#10030;&#10030;\",\n" +
                        "  \"071\": \"Victreebel - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"072\": \"Tentacool - Power: &#10030;\",\n" +
                        "  \"073\": \"Tentacruel - Power: &#10030;&#10030;\",\n" +
                        "  \"074\": \"Geodude - Power: &#10030;\",\n" +
                        "  \"075\": \"Graveler - Power: &#10030;&#10030;\",\n" +
                        "  \"076\": \"Golem - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"077\": \"Ponyta - Power: &#10030;\",\n" +
                        "  \"078\": \"Rapidash - Power: &#10030;&#10030;\",\n" +
                        "  \"079\": \"Slowpoke - Power: &#10030;\",\n" +
                        "  \"080\": \"Slowbro - Power: &#10030;&#10030;\",\n" +
                        "  \"081\": \"Magnemite - Power: &#10030;\",\n" +
                        "  \"082\": \"Magneton - Power: &#10030;&#10030;\",\n" +
                        "  \"083\": \"Farfetch'd - Power: &#10030;\",\n" +
                        "  \"084\": \"Doduo - Power: &#10030;\",\n" +
                        "  \"085\": \"Dodrio - Power: &#10030;&#10030;\",\n" +
                        "  \"086\": \"Seel - Power: &#10030;\",\n" +
                        "  \"087\": \"Dewgong - Power: &#10030;&#10030;\",\n" +
                        "  \"088\": \"Grimer - Power: &#10030;\",\n" +
                        "  \"089\": \"Muk - Power: &#10030;&#10030;\",\n" +
                        "  \"090\": \"Shellder - Power: &#10030;\",\n" +
                        "  \"091\": \"Cloyster - Power: &#10030;&#10030;\",\n" +
                        "  \"092\": \"Gastly - Power: &#10030;\",\n" +
                        "  \"093\": \"Haunter - Power: &#10030;&#10030;\",\n" +
                        "  \"094\": \"Gengar - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"095\": \"Onix - Power: &#10030;&#10030;\",\n" +
                        "  \"096\": \"Drowzee - Power: &#10030;\",\n" +
                        "  \"097\": \"Hypno - Power: &#10030;&#10030;\",\n" +
                        "  \"098\": \"Krabby - Power: &#10030;\",\n" +
                        "  \"099\": \"Kingler - Power: &#10030;&#10030;\",\n" +
                        "  \"100\": \"Voltorb - Power: &#10030;\",\n" +
                        "  \"101\": \"Electrode - Power: &#10030;&#10030;\",\n" +
                        "  \"102\": \"Exeggcute - Power: &#10030;\",\n" +
                        "  \"103\": \"Exeggutor - Power: &#10030;&#10030;\",\n" +
                        "  \"104\": \"Cubone - Power: &#10030;\",\n" +
                        "  \"105\": \"Marowak - Power: &#10030;&#10030;\",\n" +
                        "  \"106\": \"Hitmonlee - Power: &#10030;&#10030;\",\n" +
                        "  \"107\": \"Hitmonchan - Power: &#10030;&#10030;\",\n" +
                        "  \"108\": \"Lickitung - Power: &#10030;&#10030;\",\n" +
                        "  \"109\": \"Koffing - Power: &#10030;\",\n" +
                        "  \"110\": \"Weezing - Power: &#10030;&#10030;\",\n" +
                        "  \"111\": \"Rhyhorn - Power: &#10030;\",\n" +
                        "  \"112\": \"Rhydon - Power: &#10030;&#10030;\",\n" +
                        "  \"113\": \"Chansey - Power: &#10030;&#10030;\",\n" +
                        "  \"114\": \"Tangela - Power: &#10030;\",\n" +
                        "  \"115\": \"Kangaskhan - Power: &#10030;&#10030;\",\n" +
                        "  \"116\": \"Horsea - Power: &#10030;\",\n" +
                        "  \"117\": \"Seadra - Power: &#10030;&#10030;\",\n" +
                        "  \"118\": \"Goldeen - Power: &#10030;\",\n" +
                        "  \"119\": \"Seaking - Power: &#10030;&#10030;\",\n" +
                        "  \"120\": \"Staryu - Power: &#10030;\",\n" +
                        "  \"121\": \"Starmie - Power: &#10030;&#10030;\",\n" +
                        "  \"122\": \"Mr. Mime - Power: &#10030;&#10030;\",\n" +
                        "  \"123\": \"Scyther - Power: &#10030;&#10030;\",\n" +
                        "  \"124\": \"Jynx - Power: &#10030;&#10030;\",\n" +
                        "  \"125\": \"Electabuzz - Power: &#10030;&#10030;\",\n" +
                        "  \"126\": \"Magmar - Power: &#10030;&#10030;\",\n" +
                        "  \"127\": \"Pinsir - Power: &#10030;&#10030;\",\n" +
                        "  \"128\": \"Tauros - Power: &#10030;&#10030;\",\n" +
                        "  \"129\": \"Magikarp - Power: &#10030;\",\n" +
                        "  \"130\": \"Gyarados - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"131\": \"Lapras - Power: &#10030;&#10030;\",\n" +
                        "  \"132\": \"Ditto - Power: &#10030;\",\n" +
                        "  \"133\": \"Eevee - Power: &#10030;\",\n" +
                        "  \"134\": \"Vaporeon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"135\": \"Jolteon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"136\": \"Flareon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"137\": \"Porygon - Power: &#10030;\",\n" +
                        "  \"138\": \"Omanyte - Power: &#10030;\",\n" +
                        "  \"139\": \"Omastar - Power: &#10030;&#10030;\",\n" +
                        "  \"140\": \"Kabuto - Power: &#10030;\",\n" +
                        "  \"141\": \"Kabutops - Power: &#10030;&#10030;\",\n" +
                        "  \"142\": \"Aerodactyl - Power: &#10030;&#10030;\",\n" +
                        "  \"143\": \"Snorlax - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"144\": \"Articuno - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"145\": \"Zapdos - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"146\": \"Moltres - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"147\": \"Dratini - Power: &#10030;\",\n" +
                        "  \"148\": \"Dragonair - Power: &#10030;&#10030;\",\n" +
                        "  \"149\": \"Dragonite - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"150\": \"Mewtwo - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"151\": \"Mew - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"152\": \"Chikorita - Power: &#10030;\",\n" +
                        "  \"153\": \"Bayleef - Power: &#10030;&#10030;\",\n" +
                        "  \"154\": \"Meganium - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"155\": \"Cyndaquil - Power: &#10030;\",\n" +
                        "  \"156\": \"Quilava - Power: &#10030;&#10030;\",\n" +
                        "  \"157\": \"Typhlosion - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"158\": \"Totodile - Power: &#10030;\",\n" +
                        "  \"159\": \"Croconaw - Power: &#10030;&#10030;\",\n" +
                        "  \"160\": \"Feraligatr - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"161\": \"Sentret - Power: &#10030;\",\n" +
                        "  \"162\": \"Furret - Power: &#10030;&#10030;\",\n" +
                        "  \"163\": \"Hoothoot - Power: &#10030;\",\n" +
                        "  \"164\": \"Noctowl - Power: &#10030;&#10030;\",\n" +
                        "  \"165\": \"Ledyba - Power: &#10030;\",\n" +
                        "  \"166\": \"Ledian - Power: &#10030;&#10030;\",\n" +
                        "  \"167\": \"Spinarak - Power: &#10030;\",\n" +
                        "  \"168\": \"Ariados - Power: &#10030;&#10030;\",\n" +
                        "  \"169\": \"Crobat - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"170\": \"Chinchou - Power: &#10030;\",\n" +
                        "  \"171\": \"Lanturn - Power: &#10030;&#10030;\",\n" +
                        "  \"172\": \"Pichu - Power: &#10030;\",\n" +
                        "  \"173\": \"Cleffa - Power: &#10030;\",\n" +
                        "  \"174\": \"Igglybuff - Power: &#10030;\",\n" +
                        "  \"175\": \"Togepi - Power: &#10030;\",\n" +
                        "  \"176\": \"Togetic - Power: &#10030;&#10030;\",\n" +
                        "  \"177\": \"Natu - Power: &#10030;\",\n" +
                        "  \"178\": \"Xatu - Power: &#10030;&#10030;\",\n" +
                        "  \"179\": \"Mareep - Power: &#10030;\",\n" +
                        "  \"180\": \"Flaaffy - Power: &#10030;&#10030;\",\n" +
                        "  \"181\": \"Ampharos - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"182\": \"Bellossom - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"183\": \"Marill - Power: &#10030;\",\n" +
                        "  \"184\": \"Azumarill - Power: &#10030;&#10030;\",\n" +
                        "  \"185\": \"Sudowoodo - Power: &#10030;&#10030;\",\n" +
                        "  \"186\": \"Politoed - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"187\": \"Hoppip - Power: &#10030;\",\n" +
                        "  \"188\": \"Skiploom - Power: &#10030;&#10030;\",\n" +
                        "  \"189\": \"Jumpluff - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"190\": \"Aipom - Power: &#10030;\",\n" +
                        "  \"191\": \"Sunkern - Power: &#10030;\",\n" +
                        "  \"192\": \"Sunflora - Power: &#10030;&#10030;\",\n" +
                        "  \"193\": \"Yanma - Power: &#10030;\",\n" +
                        "  \"194\": \"Wooper - Power: &#10030;\",\n" +
                        "  \"195\": \"Quagsire - Power: &#10030;&#10030;\",\n" +
                        "  \"196\": \"Espeon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"197\": \"Umbreon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"198\": \"Murkrow - Power: &#10030;\",\n" +
                        "  \"199\": \"Slowking - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"200\": \"Misdreavus - Power: &#10030;\",\n" +
                        "  \"201\": \"Unown - Power: &#10030;\",\n" +
                        "  \"202\": \"Wobbuffet - Power: &#10030;&#10030;\",\n" +
                        "  \"203\": \"Girafarig - Power: &#10030;&#10030;\",\n" +
                        "  \"204\": \"Pineco - Power: &#10030;\",\n" +
                        "  \"205\": \"Forretress - Power: &#10030;&#10030;\",\n" +
                        "  \"206\": \"Dunsparce - Power: &#10030;\",\n" +
                        "  \"207\": \"Gligar - Power: &#10030;&#10030;\",\n" +
                        "  \"208\": \"Steelix - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"209\": \"Snubbull - Power: &#10030;\",\n" +
                        "  \"210\": \"Granbull - Power: &#10030;&#10030;\",\n" +
                        "  \"211\": \"Qwilfish - Power: &#10030;&#10030;\",\n" +
                        "  \"212\": \"Scizor - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"213\": \"Shuckle - Power: &#10030;\",\n" +
                        "  \"214\": \"Heracross - Power: &#10030;&#10030;\",\n" +
                        "  \"215\": \"Sneasel - Power: &#10030;&#10030;\",\n" +
                        "  \"216\": \"Teddiursa - Power: &#10030;\",\n" +
                        "  \"217\": \"Ursaring - Power: &#10030;&#10030;\",\n" +
                        "  \"218\": \"Slugma - Power: &#10030;\",\n" +
                        "  \"219\": \"Magcargo - Power: &#10030;&#10030;\",\n" +
                        "  \"220\": \"Swinub - Power: &#10030;\",\n" +
                        "  \"221\": \"Piloswine - Power: &#10030;&#10030;\",\n" +
                        "  \"222\": \"Corsola - Power: &#10030;\",\n" +
                        "  \"223\": \"Remoraid - Power: &#10030;\",\n" +
                        "  \"224\": \"Octillery - Power: &#10030;&#10030;\",\n" +
                        "  \"225\": \"Delibird - Power: &#10030;\",\n" +
                        "  \"226\": \"Mantine - Power: &#10030;&#10030;\",\n" +
                        "  \"227\": \"Skarmory - Power: &#10030;&#10030;\",\n" +
                        "  \"228\": \"Houndour - Power: &#10030;\",\n" +
                        "  \"229\": \"Houndoom - Power: &#10030;&#10030;\",\n" +
                        "  \"230\": \"Kingdra - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"231\": \"Phanpy - Power: &#10030;\",\n" +
                        "  \"232\": \"Donphan - Power: &#10030;&#10030;\",\n" +
                        "  \"233\": \"Porygon2 - Power: &#10030;&#10030;\",\n" +
                        "  \"234\": \"Stantler - Power: &#10030;\",\n" +
                        "  \"235\": \"Smeargle - Power: &#10030;\",\n" +
                        "  \"236\": \"Tyrogue - Power: &#10030;\",\n" +
                        "  \"237\": \"Hitmontop - Power: &#10030;&#10030;\",\n" +
                        "  \"238\": \"Smoochum - Power: &#10030;\",\n" +
                        "  \"239\": \"Elekid - Power: &#10030;\",\n" +
                        "  \"240\": \"Magby - Power: &#10030;\",\n" +
                        "  \"241\": \"Miltank - Power: &#10030;&#10030;\",\n" +
                        "  \"242\": \"Blissey - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"243\": \"Raikou - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"244\": \"Entei - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"245\": \"Suicune - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"246\": \"Larvitar - Power: &#10030;\",\n" +
                        "  \"247\": \"Pupitar - Power: &#10030;&#10030;\",\n" +
                        "  \"248\": \"Tyranitar - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"249\": \"Lugia - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"250\": \"Ho-Oh - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"251\": \"Celebi - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"252\": \"Treecko - Power: &#10030;\",\n" +
                        "  \"253\": \"Grovyle - Power: &#10030;&#10030;\",\n" +
                        "  \"254\": \"Sceptile - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"255\": \"Torchic - Power: &#10030;\",\n" +
                        "  \"256\": \"Combusken - Power: &#10030;&#10030;\",\n" +
                        "  \"257\": \"Blaziken - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"258\": \"Mudkip - Power: &#10030;\",\n" +
                        "  \"259\": \"Marshtomp - Power: &#10030;&#10030;\",\n" +
                        "  \"260\": \"Swampert - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"261\": \"Poochyena - Power: &#10030;\",\n" +
                        "  \"262\": \"Mightyena - Power: &#10030;&#10030;\",\n" +
                        "  \"263\": \"Zigzagoon - Power: &#10030;\",\n" +
                        "  \"264\": \"Linoone - Power: &#10030;&#10030;\",\n" +
                        "  \"265\": \"Wurmple - Power: &#10030;\",\n" +
                        "  \"266\": \"Silcoon - Power: &#10030;\",\n" +
                        "  \"267\": \"Beautifly - Power: &#10030;&#10030;\",\n" +
                        "  \"268\": \"Cascoon - Power: &#10030;\",\n" +
                        "  \"269\": \"Dustox - Power: &#10030;&#10030;\",\n" +
                        "  \"270\": \"Lotad - Power: &#10030;\",\n" +
                        "  \"271\": \"Lombre - Power: &#10030;&#10030;\",\n" +
                        "  \"272\": \"Ludicolo - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"273\": \"Seedot - Power: &#10030;\",\n" +
                        "  \"274\": \"Nuzleaf - Power: &#10030;&#10030;\",\n" +
                        "  \"275\": \"Shiftry - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"276\": \"Taillow - Power: &#10030;\",\n" +
                        "  \"277\": \"Swellow - Power: &#10030;&#10030;\",\n" +
                        "  \"278\": \"Wingull - Power: &#10030;\",\n" +
                        "  \"279\": \"Pelipper - Power: &#10030;&#10030;\",\n" +
                        "  \"280\": \"Ralts - Power: &#10030;\",\n" +
                        "  \"281\": \"Kirlia - Power: &#10030;&#10030;\",\n" +
                        "  \"282\": \"Gardevoir - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"283\": \"Surskit - Power: &#10030;\",\n" +
                        "  \"284\": \"Masquerain - Power: &#10030;&#10030;\",\n" +
                        "  \"285\": \"Shroomish - Power: &#10030;\",\n" +
                        "  \"286\": \"Breloom - Power: &#10030;&#10030;\",\n" +
                        "  \"287\": \"Slakoth - Power: &#10030;\",\n" +
                        "  \"288\": \"Vigoroth - Power: &#10030;&#10030;\",\n" +
                        "  \"289\": \"Slaking - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"290\": \"Nincada - Power: &#10030;\",\n" +
                        "  \"291\": \"Ninjask - Power: &#10030;&#10030;\",\n" +
                        "  \"292\": \"Shedinja - Power: &#10030;&#10030;\",\n" +
                        "  \"293\": \"Whismur - Power: &#10030;\",\n" +
                        "  \"294\": \"Loudred - Power: &#10030;&#10030;\",\n" +
                        "  \"295\": \"Exploud - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"296\": \"Makuhita - Power: &#10030;\",\n" +
                        "  \"297\": \"Hariyama - Power: &#10030;&#10030;\",\n" +
                        "  \"298\": \"Azurill - Power: &#10030;\",\n" +
                        "  \"299\": \"Nosepass - Power: &#10030;&#10030;\",\n" +
                        "  \"300\": \"Skitty - Power: &#10030;\",\n" +
                        "  \"301\": \"Delcatty - Power: &#10030;&#10030;\",\n" +
                        "  \"302\": \"Sableye - Power: &#10030;&#10030;\",\n" +
                        "  \"303\": \"Mawile - Power: &#10030;&#10030;\",\n" +
                        "  \"304\": \"Aron - Power: &#10030;\",\n" +
                        "  \"305\": \"Lairon - Power: &#10030;&#10030;\",\n" +
                        "  \"306\": \"Aggron - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"307\": \"Meditite - Power: &#10030;\",\n" +
                        "  \"308\": \"Medicham - Power: &#10030;&#10030;\",\n" +
                        "  \"309\": \"Electrike - Power: &#10030;\",\n" +
                        "  \"310\": \"Manectric - Power: &#10030;&#10030;\",\n" +
                        "  \"311\": \"Plusle - Power: &#10030;\",\n" +
                        "  \"312\": \"Minun - Power: &#10030;\",\n" +
                        "  \"313\": \"Volbeat - Power: &#10030;\",\n" +
                        "  \"314\": \"Illumise - Power: &#10030;\",\n" +
                        "  \"315\": \"Roselia - Power: &#10030;&#10030;\",\n" +
                        "  \"316\": \"Gulpin - Power: &#10030;\",\n" +
                        "  \"317\": \"Swalot - Power: &#10030;&#10030;\",\n" +
                        "  \"318\": \"Carvanha - Power: &#10030;\",\n" +
                        "  \"319\": \"Sharpedo - Power: &#10030;&#10030;\",\n" +
                        "  \"320\": \"Wailmer - Power: &#10030;\",\n" +
                        "  \"321\": \"Wailord - Power: &#10030;&#10030;\",\n" +
                        "  \"322\": \"Numel - Power: &#10030;\",\n" +
                        "  \"323\": \"Camerupt - Power: &#10030;&#10030;\",\n" +
                        "  \"324\": \"Torkoal - Power: &#10030;&#10030;\",\n" +
                        "  \"325\": \"Spoink - Power: &#10030;\",\n" +
                        "  \"326\": \"Grumpig - Power: &#10030;&#10030;\",\n" +
                        "  \"327\": \"Spinda - Power: &#10030;\",\n" +
                        "  \"328\": \"Trapinch - Power: &#10030;\",\n" +
                        "  \"329\": \"Vibrava - Power: &#10030;&#10030;\",\n" +
                        "  \"330\": \"Flygon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"331\": \"Cacnea - Power: &#10030;\",\n" +
                        "  \"332\": \"Cacturne - Power: &#10030;&#10030;\",\n" +
                        "  \"333\": \"Swablu - Power: &#10030;\",\n" +
                        "  \"334\": \"Altaria - Power: &#10030;&#10030;\",\n" +
                        "  \"335\": \"Zangoose - Power: &#10030;&#10030;\",\n" +
                        "  \"336\": \"Seviper - Power: &#10030;&#10030;\",\n" +
                        "  \"337\": \"Lunatone - Power: &#10030;&#10030;\",\n" +
                        "  \"338\": \"Solrock - Power: &#10030;&#10030;\",\n" +
                        "  \"339\": \"Barboach - Power: &#10030;\",\n" +
                        "  \"340\": \"Whiscash - Power: &#10030;&#10030;\",\n" +
                        "  \"341\": \"Corphish - Power: &#10030;\",\n" +
                        "  \"342\": \"Crawdaunt - Power: &#10030;&#10030;\",\n" +
                        "  \"343\": \"Baltoy - Power: &#10030;\",\n" +
                        "  \"344\": \"Claydol - Power: &#10030;&#10030;\",\n" +
                        "  \"345\": \"Lileep - Power: &#10030;\",\n" +
                        "  \"346\": \"Cradily - Power: &#10030;&#10030;\",\n" +
                        "  \"347\": \"Anorith - Power: &#10030;\",\n" +
                        "  \"348\": \"Armaldo - Power: &#10030;&#10030;\",\n" +
                        "  \"349\": \"Feebas - Power: &#10030;\",\n" +
                        "  \"350\": \"Milotic - Power: &#10030;&#10030;\",\n" +
                        "  \"351\": \"Castform - Power: &#10030;\",\n" +
                        "  \"352\": \"Kecleon - Power: &#10030;&#10030;\",\n" +
                        "  \"353\": \"Shuppet - Power: &#10030;\",\n" +
                        "  \"354\": \"Banette - Power: &#10030;&#10030;\",\n" +
                        "  \"355\": \"Duskull - Power: &#10030;\",\n" +
                        "  \"356\": \"Dusclops - Power: &#10030;&#10030;\",\n" +
                        "  \"357\": \"Tropius - Power: &#10030;&#10030;\",\n" +
                        "  \"358\": \"Chimecho - Power: &#10030;&#10030;\",\n" +
                        "  \"359\": \"Absol - Power: &#10030;&#10030;\",\n" +
                        "  \"360\": \"Wynaut - Power: &#10030;\",\n" +
                        "  \"361\": \"Snorunt - Power: &#10030;\",\n" +
                        "  \"362\": \"Glalie - Power: &#10030;&#10030;\",\n" +
                        "  \"363\": \"Spheal - Power: &#10030;\",\n" +
                        "  \"364\": \"Sealeo - Power: &#10030;&#10030;\",\n" +
                        "  \"365\": \"Walrein - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"366\": \"Clamperl - Power: &#10030;\",\n" +
                        "  \"367\": \"Huntail - Power: &#10030;&#10030;\",\n" +
                        "  \"368\": \"Gorebyss - Power: &#10030;&#10030;\",\n" +
                        "  \"369\": \"Relicanth - Power: &#10030;&#10030;\",\n" +
                        "  \"370\": \"Luvdisc - Power: &#10030;\",\n" +
                        "  \"371\": \"Bagon - Power: &#10030;\",\n" +
                        "  \"372\": \"Shelgon - Power: &#10030;&#10030;\",\n" +
                        "  \"373\": \"Salamence - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"374\": \"Beldum - Power: &#10030;\",\n" +
                        "  \"375\": \"Metang - Power: &#10030;&#10030;\",\n" +
                        "  \"376\": \"Metagross - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"377\": \"Regirock - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"378\": \"Regice - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"379\": \"Registeel - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"380\": \"Latias - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"381\": \"Latios - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"382\": \"Kyogre - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"383\": \"Groudon - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"384\": \"Rayquaza - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"385\": \"Jirachi - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"386\": \"Deoxys - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"387\": \"Turtwig - Power: &#10030;\",\n" +
                        "  \"388\": \"Grotle - Power: &#10030;&#10030;\",\n" +
                        "  \"389\": \"Torterra - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"390\": \"Chimchar - Power: &#10030;\",\n" +
                        "  \"391\": \"Monferno - Power: &#10030;&#10030;\",\n" +
                        "  \"392\": \"Infernape - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"393\": \"Piplup - Power: &#10030;\",\n" +
                        "  \"394\": \"Prinplup - Power: &#10030;&#10030;\",\n" +
                        "  \"395\": \"Empoleon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"396\": \"Starly - Power: &#10030;\",\n" +
                        "  \"397\": \"Staravia - Power: &#10030;&#10030;\",\n" +
                        "  \"398\": \"Staraptor - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"399\": \"Bidoof - Power: &#10030;\",\n" +
                        "  \"400\": \"Bibarel - Power: &#10030;&#10030;\",\n" +
                        "  \"401\": \"Kricketot - Power: &#10030;\",\n" +
                        "  \"402\": \"Kricketune - Power: &#10030;&#10030;\",\n" +
                        "  \"403\": \"Shinx - Power: &#10030;\",\n" +
                        "  \"404\": \"Luxio - Power: &#10030;&#10030;\",\n" +
                        "  \"405\": \"Luxray - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"406\": \"Budew - Power: &#10030;\",\n" +
                        "  \"407\": \"Roserade - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"408\": \"Cranidos - Power: &#10030;\",\n" +
                        "  \"409\": \"Rampardos - Power: &#10030;&#10030;\",\n" +
                        "  \"410\": \"Shieldon - Power: &#10030;\",\n" +
                        "  \"411\": \"Bastiodon - Power: &#10030;&#10030;\",\n" +
                        "  \"412\": \"Burmy - Power: &#10030;\",\n" +
                        "  \"413\": \"Wormadam - Power: &#10030;&#10030;\",\n" +
                        "  \"414\": \"Mothim - Power: &#10030;&#10030;\",\n" +
                        "  \"415\": \"Combee - Power: &#10030;\",\n" +
                        "  \"416\": \"Vespiquen - Power: &#10030;&#10030;\",\n" +
                        "  \"417\": \"Pachirisu - Power: &#10030;\",\n" +
                        "  \"418\": \"Buizel - Power: &#10030;\",\n" +
                        "  \"419\": \"Floatzel - Power: &#10030;&#10030;\",\n" +
                        "  \"420\": \"Cherubi - Power: &#10030;\",\n" +
                        "  \"421\": \"Cherrim - Power: &#10030;&#10030;\",\n" +
                        "  \"422\": \"Shellos East Sea - Power: &#10030;\",\n" +
                        "  \"423\": \"Gastrodon East Sea - Power: &#10030;&#10030;\",\n" +
                        "  \"424\": \"Ambipom - Power: &#10030;&#10030;\",\n" +
                        "  \"425\": \"Drifloon - Power: &#10030;\",\n" +
                        "  \"426\": \"Drifblim - Power: &#10030;&#10030;\",\n" +
                        "  \"427\": \"Buneary - Power: &#10030;\",\n" +
                        "  \"428\": \"Lopunny - Power: &#10030;&#10030;\",\n" +
                        "  \"429\": \"Mismagius - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"430\": \"Honchkrow - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"431\": \"Glameow - Power: &#10030;\",\n" +
                        "  \"432\": \"Purugly - Power: &#10030;&#10030;\",\n" +
                        "  \"433\": \"Chingling - Power: &#10030;\",\n" +
                        "  \"434\": \"Stunky - Power: &#10030;\",\n" +
                        "  \"435\": \"Skuntank - Power: &#10030;&#10030;\",\n" +
                        "  \"436\": \"Bronzor - Power: &#10030;\",\n" +
                        "  \"437\": \"Bronzong - Power: &#10030;&#10030;\",\n" +
                        "  \"438\": \"Bonsly - Power: &#10030;\",\n" +
                        "  \"439\": \"Mime Jr. - Power: &#10030;\",\n" +
                        "  \"440\": \"Happiny - Power: &#10030;\",\n" +
                        "  \"441\": \"Chatot - Power: &#10030;\",\n" +
                        "  \"442\": \"Spiritomb - Power: &#10030;&#10030;\",\n" +
                        "  \"443\": \"Gible - Power: &#10030;\",\n" +
                        "  \"444\": \"Gabite - Power: &#10030;&#10030;\",\n" +
                        "  \"445\": \"Garchomp - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"446\": \"Munchlax - Power: &#10030;\",\n" +
                        "  \"447\": \"Riolu - Power: &#10030;\",\n" +
                        "  \"448\": \"Lucario - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"449\": \"Hippopotas - Power: &#10030;\",\n" +
                        "  \"450\": \"Hippowdon - Power: &#10030;&#10030;\",\n" +
                        "  \"451\": \"Skorupi - Power: &#10030;\",\n" +
                        "  \"452\": \"Drapion - Power: &#10030;&#10030;\",\n" +
                        "  \"453\": \"Croagunk - Power: &#10030;\",\n" +
                        "  \"454\": \"Toxicroak - Power: &#10030;&#10030;\",\n" +
                        "  \"455\": \"Carnivine - Power: &#10030;&#10030;\",\n" +
                        "  \"456\": \"Finneon - Power: &#10030;\",\n" +
                        "  \"457\": \"Lumineon - Power: &#10030;&#10030;\",\n" +
                        "  \"458\": \"Mantyke - Power: &#10030;\",\n" +
                        "  \"459\": \"Snover - Power: &#10030;\",\n" +
                        "  \"460\": \"Abomasnow - Power: &#10030;&#10030;\",\n" +
                        "  \"461\": \"Weavile - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"462\": \"Magnezone - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"463\": \"Lickilicky - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"464\": \"Rhyperior - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"465\": \"Tangrowth - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"466\": \"Electivire - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"467\": \"Magmortar - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"468\": \"Togekiss - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"469\": \"Yanmega - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"470\": \"Leafeon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"471\": \"Glaceon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"472\": \"Gliscor - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"473\": \"Mamoswine - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"474\": \"Porygon-Z - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"475\": \"Gallade - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"476\": \"Probopass - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"477\": \"Dusknoir - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"478\": \"Froslass - Power: &#10030;&#10030;\",\n" +
                        "  \"479\": \"Rotom - Power: &#10030;&#10030;\",\n" +
                        "  \"480\": \"Uxie - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"481\": \"Mesprit - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"482\": \"Azelf - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"483\": \"Dialga - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"484\": \"Palkia - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"485\": \"Heatran - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"486\": \"Regigigas - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"487\": \"Giratina - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"488\": \"Cresselia - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"489\": \"Phione - Power: &#10030;&#10030;\",\n" +
                        "  \"490\": \"Manaphy - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"491\": \"Darkrai - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"492\": \"Shaymin Sky Forme - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"493\": \"Arceus - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"494\": \"Victini - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"495\": \"Snivy - Power: &#10030;\",\n" +
                        "  \"496\": \"Servine - Power: &#10030;&#10030;\",\n" +
                        "  \"497\": \"Serperior - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"498\": \"Tepig - Power: &#10030;\",\n" +
                        "  \"499\": \"Pignite - Power: &#10030;&#10030;\",\n" +
                        "  \"500\": \"Emboar - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"501\": \"Oshawott - Power: &#10030;\",\n" +
                        "  \"502\": \"Dewott - Power: &#10030;&#10030;\",\n" +
                        "  \"503\": \"Samurott - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"504\": \"Patrat - Power: &#10030;\",\n" +
                        "  \"505\": \"Watchog - Power: &#10030;&#10030;\",\n" +
                        "  \"506\": \"Lillipup - Power: &#10030;\",\n" +
                        "  \"507\": \"Herdier - Power: &#10030;&#10030;\",\n" +
                        "  \"508\": \"Stoutland - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"509\": \"Purrloin - Power: &#10030;\",\n" +
                        "  \"510\": \"Liepard - Power: &#10030;&#10030;\",\n" +
                        "  \"511\": \"Pansage - Power: &#10030;\",\n" +
                        "  \"512\": \"Simisage - Power: &#10030;&#10030;\",\n" +
                        "  \"513\": \"Pansear - Power: &#10030;\",\n" +
                        "  \"514\": \"Simisear - Power: &#10030;&#10030;\",\n" +
                        "  \"515\": \"Panpour - Power: &#10030;\",\n" +
                        "  \"516\": \"Simipour - Power: &#10030;&#10030;\",\n" +
                        "  \"517\": \"Munna - Power: &#10030;\",\n" +
                        "  \"518\": \"Musharna - Power: &#10030;&#10030;\",\n" +
                        "  \"519\": \"Pidove - Power: &#10030;\",\n" +
                        "  \"520\": \"Tranquill - Power: &#10030;&#10030;\",\n" +
                        "  \"521\": \"Unfezant - Power: &#10030;&#10030;\",\n" +
                        "  \"522\": \"Blitzle - Power: &#10030;\",\n" +
                        "  \"523\": \"Zebstrika - Power: &#10030;&#10030;\",\n" +
                        "  \"524\": \"Roggenrola - Power: &#10030;\",\n" +
                        "  \"525\": \"Boldore - Power: &#10030;&#10030;\",\n" +
                        "  \"526\": \"Gigalith - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"527\": \"Woobat - Power: &#10030;\",\n" +
                        "  \"528\": \"Swoobat - Power: &#10030;&#10030;\",\n" +
                        "  \"529\": \"Drilbur - Power: &#10030;\",\n" +
                        "  \"530\": \"Excadrill - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"531\": \"Audino - Power: &#10030;\",\n" +
                        "  \"532\": \"Timburr - Power: &#10030;\",\n" +
                        "  \"533\": \"Gurdurr - Power: &#10030;&#10030;\",\n" +
                        "  \"534\": \"Conkeldurr - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"535\": \"Tympole - Power: &#10030;\",\n" +
                        "  \"536\": \"Palpitoad - Power: &#10030;&#10030;\",\n" +
                        "  \"537\": \"Seismitoad - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"538\": \"Throh - Power: &#10030;&#10030;\",\n" +
                        "  \"539\": \"Sawk - Power: &#10030;&#10030;\",\n" +
                        "  \"540\": \"Sewaddle - Power: &#10030;\",\n" +
                        "  \"541\": \"Swadloon - Power: &#10030;&#10030;\",\n" +
                        "  \"542\": \"Leavanny - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"543\": \"Venipede - Power: &#10030;\",\n" +
                        "  \"544\": \"Whirlipede - Power: &#10030;&#10030;\",\n" +
                        "  \"545\": \"Scolipede - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"546\": \"Cottonee - Power: &#10030;\",\n" +
                        "  \"547\": \"Whimsicott - Power: &#10030;&#10030;\",\n" +
                        "  \"548\": \"Petilil - Power: &#10030;\",\n" +
                        "  \"549\": \"Lilligant - Power: &#10030;&#10030;\",\n" +
                        "  \"550\": \"Basculin Blue-Striped Form - Power: &#10030;&#10030;\",\n" +
                        "  \"551\": \"Sandile - Power: &#10030;\",\n" +
                        "  \"552\": \"Krokorok - Power: &#10030;&#10030;\",\n" +
                        "  \"553\": \"Krookodile - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"554\": \"Darumaka - Power: &#10030;\",\n" +
                        "  \"555\": \"Darmanitan - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"556\": \"Maractus - Power: &#10030;&#10030;\",\n" +
                        "  \"557\": \"Dwebble - Power: &#10030;\",\n" +
                        "  \"558\": \"Crustle - Power: &#10030;&#10030;\",\n" +
                        "  \"559\": \"Scraggy - Power: &#10030;\",\n" +
                        "  \"560\": \"Scrafty - Power: &#10030;&#10030;\",\n" +
                        "  \"561\": \"Sigilyph - Power: &#10030;&#10030;\",\n" +
                        "  \"562\": \"Yamask - Power: &#10030;\",\n" +
                        "  \"563\": \"Cofagrigus - Power: &#10030;&#10030;\",\n" +
                        "  \"564\": \"Tirtouga - Power: &#10030;\",\n" +
                        "  \"565\": \"Carracosta - Power: &#10030;&#10030;\",\n" +
                        "  \"566\": \"Archen - Power: &#10030;\",\n" +
                        "  \"567\": \"Archeops - Power: &#10030;&#10030;\",\n" +
                        "  \"568\": \"Trubbish - Power: &#10030;\",\n" +
                        "  \"569\": \"Garbodor - Power: &#10030;&#10030;\",\n" +
                        "  \"570\": \"Zorua - Power: &#10030;\",\n" +
                        "  \"571\": \"Zoroark - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"572\": \"Minccino - Power: &#10030;\",\n" +
                        "  \"573\": \"Cinccino - Power: &#10030;&#10030;\",\n" +
                        "  \"574\": \"Gothita - Power: &#10030;\",\n" +
                        "  \"575\": \"Gothorita - Power: &#10030;&#10030;\",\n" +
                        "  \"576\": \"Gothitelle - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"577\": \"Solosis - Power: &#10030;\",\n" +
                        "  \"578\": \"Duosion - Power: &#10030;&#10030;\",\n" +
                        "  \"579\": \"Reuniclus - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"580\": \"Ducklett - Power: &#10030;\",\n" +
                        "  \"581\": \"Swanna - Power: &#10030;&#10030;\",\n" +
                        "  \"582\": \"Vanillite - Power: &#10030;\",\n" +
                        "  \"583\": \"Vanillish - Power: &#10030;&#10030;\",\n" +
                        "  \"584\": \"Vanilluxe - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"585\": \"Deerling - Power: &#10030;\",\n" +
                        "  \"586\": \"Sawsbuck - Power: &#10030;\",\n" +
                        "  \"587\": \"Emolga - Power: &#10030;\",\n" +
                        "  \"588\": \"Karrablast - Power: &#10030;\",\n" +
                        "  \"589\": \"Escavalier - Power: &#10030;&#10030;\",\n" +
                        "  \"590\": \"Foongus - Power: &#10030;\",\n" +
                        "  \"591\": \"Amoonguss - Power: &#10030;&#10030;\",\n" +
                        "  \"592\": \"Frillish Female - Power: &#10030;\",\n" +
                        "  \"593\": \"Jellicent Female - Power: &#10030;&#10030;\",\n" +
                        "  \"594\": \"Alomomola - Power: &#10030;&#10030;\",\n" +
                        "  \"595\": \"Joltik - Power: &#10030;\",\n" +
                        "  \"596\": \"Galvantula - Power: &#10030;&#10030;\",\n" +
                        "  \"597\": \"Ferroseed - Power: &#10030;\",\n" +
                        "  \"598\": \"Ferrothorn - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"599\": \"Klink - Power: &#10030;\",\n" +
                        "  \"600\": \"Klang - Power: &#10030;&#10030;\",\n" +
                        "  \"601\": \"Klinklang - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"602\": \"Tynamo - Power: &#10030;\",\n" +
                        "  \"603\": \"Eelektrik - Power: &#10030;&#10030;\",\n" +
                        "  \"604\": \"Eelektross - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"605\": \"Elgyem - Power: &#10030;\",\n" +
                        "  \"606\": \"Beheeyem - Power: &#10030;&#10030;\",\n" +
                        "  \"607\": \"Litwick - Power: &#10030;\",\n" +
                        "  \"608\": \"Lampent - Power: &#10030;&#10030;\",\n" +
                        "  \"609\": \"Chandelure - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"610\": \"Axew - Power: &#10030;\",\n" +
                        "  \"611\": \"Fraxure - Power: &#10030;&#10030;\",\n" +
                        "  \"612\": \"Haxorus - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"613\": \"Cubchoo - Power: &#10030;\",\n" +
                        "  \"614\": \"Beartic - Power: &#10030;&#10030;\",\n" +
                        "  \"615\": \"Cryogonal - Power: &#10030;&#10030;\",\n" +
                        "  \"616\": \"Shelmet - Power: &#10030;\",\n" +
                        "  \"617\": \"Accelgor - Power: &#10030;&#10030;\",\n" +
                        "  \"618\": \"Stunfisk - Power: &#10030;&#10030;\",\n" +
                        "  \"619\": \"Mienfoo - Power: &#10030;\",\n" +
                        "  \"620\": \"Mienshao - Power: &#10030;&#10030;\",\n" +
                        "  \"621\": \"Druddigon - Power: &#10030;&#10030;\",\n" +
                        "  \"622\": \"Golett - Power: &#10030;\",\n" +
                        "  \"623\": \"Golurk - Power: &#10030;&#10030;\",\n" +
                        "  \"624\": \"Pawniard - Power: &#10030;\",\n" +
                        "  \"625\": \"Bisharp - Power: &#10030;&#10030;\",\n" +
                        "  \"626\": \"Bouffalant - Power: &#10030;&#10030;\",\n" +
                        "  \"627\": \"Rufflet - Power: &#10030;\",\n" +
                        "  \"628\": \"Braviary - Power: &#10030;&#10030;\",\n" +
                        "  \"629\": \"Vullaby - Power: &#10030;\",\n" +
                        "  \"630\": \"Mandibuzz - Power: &#10030;&#10030;\",\n" +
                        "  \"631\": \"Heatmor - Power: &#10030;&#10030;\",\n" +
                        "  \"632\": \"Durant - Power: &#10030;&#10030;\",\n" +
                        "  \"633\": \"Deino - Power: &#10030;\",\n" +
                        "  \"634\": \"Zweilous - Power: &#10030;&#10030;\",\n" +
                        "  \"635\": \"Hydreigon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"636\": \"Larvesta - Power: &#10030;\",\n" +
                        "  \"637\": \"Volcarona - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"638\": \"Cobalion - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"639\": \"Terrakion - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"640\": \"Virizion - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"641\": \"Tornadus - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"642\": \"Thundurus - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"643\": \"Reshiram - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"644\": \"Zekrom - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"645\": \"Landorus - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"646\": \"Kyurem White Kyurem - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"647\": \"Keldeo - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"648\": \"Meloetta - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"649\": \"Genesect - Power: &#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"650\": \"Chespin - Power: &#10030;\",\n" +
                        "  \"651\": \"Quilladin - Power: &#10030;&#10030;\",\n" +
                        "  \"652\": \"Chesnaught - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"653\": \"Fennekin - Power: &#10030;\",\n" +
                        "  \"654\": \"Braixen - Power: &#10030;&#10030;\",\n" +
                        "  \"655\": \"Delphox - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"656\": \"Froakie - Power: &#10030;\",\n" +
                        "  \"657\": \"Frogadier - Power: &#10030;&#10030;\",\n" +
                        "  \"658\": \"Greninja - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"659\": \"Bunnelby - Power: &#10030;\",\n" +
                        "  \"660\": \"Diggersby - Power: &#10030;&#10030;\",\n" +
                        "  \"661\": \"Fletchling - Power: &#10030;\",\n" +
                        "  \"662\": \"Fletchinder - Power: &#10030;&#10030;\",\n" +
                        "  \"663\": \"Talonflame - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"664\": \"Scatterbug - Power: &#10030;\",\n" +
                        "  \"665\": \"Spewpa - Power: &#10030;\",\n" +
                        "  \"666\": \"Vivillon - Power: &#10030;&#10030;\",\n" +
                        "  \"667\": \"Litleo - Power: &#10030;\",\n" +
                        "  \"668\": \"Pyroar Female - Power: &#10030;&#10030;\",\n" +
                        "  \"669\": \"Flab\u00e9b\u00e9 - Power: &#10030;\",\n" +
                        "  \"670\": \"Floette - Power: &#10030;&#10030;\",\n" +
                        "  \"671\": \"Florges - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"672\": \"Skiddo - Power: &#10030;\",\n" +
                        "  \"673\": \"Gogoat - Power: &#10030;&#10030;\",\n" +
                        "  \"674\": \"Pancham - Power: &#10030;\",\n" +
                        "  \"675\": \"Pangoro - Power: &#10030;&#10030;\",\n" +
                        "  \"676\": \"Furfrou - Power: &#10030;&#10030;\",\n" +
                        "  \"677\": \"Espurr - Power: &#10030;\",\n" +
                        "  \"678\": \"Meowstic Female - Power: &#10030;&#10030;\",\n" +
                        "  \"679\": \"Honedge - Power: &#10030;\",\n" +
                        "  \"680\": \"Doublade - Power: &#10030;&#10030;\",\n" +
                        "  \"681\": \"Aegislash - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"682\": \"Spritzee - Power: &#10030;\",\n" +
                        "  \"683\": \"Aromatisse - Power: &#10030;&#10030;\",\n" +
                        "  \"684\": \"Swirlix - Power: &#10030;\",\n" +
                        "  \"685\": \"Slurpuff - Power: &#10030;&#10030;\",\n" +
                        "  \"686\": \"Inkay - Power: &#10030;\",\n" +
                        "  \"687\": \"Malamar - Power: &#10030;&#10030;\",\n" +
                        "  \"688\": \"Binacle - Power: &#10030;\",\n" +
                        "  \"689\": \"Barbaracle - Power: &#10030;&#10030;\",\n" +
                        "  \"690\": \"Skrelp - Power: &#10030;\",\n" +
                        "  \"691\": \"Dragalge - Power: &#10030;&#10030;\",\n" +
                        "  \"692\": \"Clauncher - Power: &#10030;\",\n" +
                        "  \"693\": \"Clawitzer - Power: &#10030;&#10030;\",\n" +
                        "  \"694\": \"Helioptile - Power: &#10030;\",\n" +
                        "  \"695\": \"Heliolisk - Power: &#10030;&#10030;\",\n" +
                        "  \"696\": \"Tyrunt - Power: &#10030;\",\n" +
                        "  \"697\": \"Tyrantrum - Power: &#10030;&#10030;\",\n" +
                        "  \"698\": \"Amaura - Power: &#10030;\",\n" +
                        "  \"699\": \"Aurorus - Power: &#10030;&#10030;\",\n" +
                        "  \"700\": \"Sylveon - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"701\": \"Hawlucha - Power: &#10030;&#10030;\",\n" +
                        "  \"702\": \"Dedenne - Power: &#10030;\",\n" +
                        "  \"703\": \"Carbink - Power: &#10030;\",\n" +
                        "  \"704\": \"Goomy - Power: &#10030;\",\n" +
                        "  \"705\": \"Sliggoo - Power: &#10030;&#10030;\",\n" +
                        "  \"706\": \"Goodra - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"707\": \"Klefki - Power: &#10030;\",\n" +
                        "  \"708\": \"Phantump - Power: &#10030;\",\n" +
                        "  \"709\": \"Trevenant - Power: &#10030;&#10030;\",\n" +
                        "  \"710\": \"Pumpkaboo - Power: &#10030;\",\n" +
                        "  \"711\": \"Gourgeist - Power: &#10030;&#10030;\",\n" +
                        "  \"712\": \"Bergmite - Power: &#10030;\",\n" +
                        "  \"713\": \"Avalugg - Power: &#10030;&#10030;&#10030;\",\n" +
                        "  \"714\": \"Noibat - Power: &#10030;\",\n" +
                        "  \"715\": \"Noivern - Power: &#10030;&#10030;\",\n" +
                        "  \"716\": \"Xerneas - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"717\": \"Yveltal - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\",\n" +
                        "  \"718\": \"Zygarde - Power: &#10030;&#10030;&#10030;&#10030;&#10030;\"\n" +
                        "}");
                // keys() yields each top-level key once, and JSONObject keys are unique, so each
                // key becomes exactly one map entry. The order does not matter here because the
                // target is a HashMap, whose own iteration order is not numeric. Callers that want
                // "001" first must sort the keys themselves.
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    // optString returns the value as a string and falls back to an empty string
                    // instead of throwing. A key taken from keys() always has a value, so the
                    // fallback is never used here. Example: key "001" is stored with its full
                    // value string, with the entity text left as is.
                    pokemonNames.put(key, jsonObject.optString(key));
                }
            } catch (Exception e) {
                // The exception is only printed to the standard error stream; it is not rethrown
                // and not passed to AppUtil.log. After a parse failure the caller gets an empty
                // map, and the next call retries the parse.
                e.printStackTrace();
            }
        }
        // Returns the cached map itself, not a copy. Entries a caller adds or removes persist for
        // every later caller. A caller that empties the map causes the next call to re-parse the
        // whole table.
        return pokemonNames;
    }

    /**
     * The platform documents this callback as used only in emulated process environments. On
     * production devices the process is killed without it, so this path closes the shared handle
     * only under emulation, and closeDatabase must be called directly wherever the handle has to
     * be released.
     */
    @Override
    public void onTerminate() {
        // Goes through closeDatabase rather than calling db.close() directly, so the never-opened
        // and already-closed cases are handled the same way here as for any other caller.
        closeDatabase();
        // Called after the database is closed, so the framework's teardown runs only once the
        // shared handle has been released.
        super.onTerminate();
    }

    /**
     * Closes DB connection.
     */
    public void closeDatabase() {
        // Guards both cases in which closing makes no sense: no handle was ever fetched (db is
        // still null), or it is already closed. The static field is not reset to null, so
        // getDatabase relies on isOpen being false to know it must ask Connector for a new handle.
        // Calling this twice does nothing the second time, because isOpen is then false.
        if (db != null && db.isOpen()) {
            // After this line, every reference obtained earlier from getDatabase points at a
            // closed database. Code holding such a reference must call getDatabase again rather
            // than reuse it.
            db.close();
        }
    }
}
