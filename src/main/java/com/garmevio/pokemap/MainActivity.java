/*
 * Shows sightings from the scan server as markers on a map, and a drawer with the radius, search,
 * favourites and held pokemons. onCreate wires the views, restores the radius, asks for the map
 * and the location permission, and starts loading the application's lists. A map that becomes
 * ready or a granted permission leads to reloadPokemons, which starts SightingsLoadTask.
 * refreshLists rebuilds holderKeys and favoriteIds from the application; showPokemons reads
 * holderKeys when it marks sightings as held. markerEntities and timers grow together in
 * showPokemons and are cleared together before each new set.
 */
package com.garmevio.pokemap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garmevio.pokemap.adapter.FavoriteAdapter;
import com.garmevio.pokemap.adapter.ItemActionListener;
import com.garmevio.pokemap.adapter.PokemonHolderAdapter;
import com.garmevio.pokemap.adapter.SelectionListener;
import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.entity.PokemonEntity;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.location.LocationTracker;
import com.garmevio.pokemap.util.AppConstants;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.CountdownTimer;
import com.garmevio.pokemap.view.MyRecyclerView;
import com.garmevio.pokemap.view.MySearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The map of the pokemons seen nearby, and the drawer with the radius, the search field, the
 * favourites and the held pokemons.
 */
public class MainActivity extends AppCompatActivity implements AppConstants, OnMapReadyCallback,
    ItemActionListener, SelectionListener, View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Links each marker on the map to the entity built for it, so marker callbacks can find their
     * sighting; showPokemons and removeMarker change it together with the map.
     */
    HashMap<Marker, PokemonHolderEntity> markerEntities = new HashMap<>();
    /**
     * Node keys of the held pokemons, rebuilt by refreshLists. Markers made before a refresh keep
     * the isHolding flag they were built with.
     */
    HashSet<String> holderKeys = new HashSet<>();
    /**
     * Ids of the saved favourites, rebuilt by refreshLists and used to check the matching entries
     * in the favourites list.
     */
    HashSet<String> favoriteIds = new HashSet<>();
    boolean settingsChanged;
    View reloadButton;
    DrawerLayout drawerLayout;
    TextView kmText;
    SeekBar radiusSeekBar;

    GoogleMap map;
    /**
     * One countdown per marker of the current set; showPokemons stops all of them before it
     * removes the markers they update.
     */
    final ArrayList<CountdownTimer> timers = new ArrayList<>();
    MySearchView searchView;
    MyRecyclerView favoriteList;
    MyRecyclerView holderList;
    View deleteButton;
    FavoriteAdapter favoriteAdapter;
    PokemonHolderAdapter holderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawerLayout);
        reloadButton = findViewById(R.id.reloadButton);
        kmText = findViewById(R.id.kmText);
        radiusSeekBar = findViewById(R.id.radiusSeekBar);
        searchView = findViewById(R.id.searchView);
        favoriteList = findViewById(R.id.favoriteList);
        holderList = findViewById(R.id.holderList);
        deleteButton = findViewById(R.id.deleteButton);

        reloadButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        findViewById(R.id.saveButton).setOnClickListener(this);
        findViewById(R.id.clearButton).setOnClickListener(this);
        drawerLayout.addDrawerListener(new DrawerStateListener(this));
        searchView.setOnQueryTextListener(this);

        RadiusSeekBarListener radiusListener = new RadiusSeekBarListener(this);
        // setProgress runs before the listener is attached and so reaches no listener; the manual
        // call with fromUser false brings the views the listener drives up to the restored radius.
        radiusSeekBar.setProgress(AppUtil.getIntPreference(this, keySeekbarRadius, defaultRadius));
        radiusListener.onProgressChanged(radiusSeekBar, radiusSeekBar.getProgress(), false);
        radiusSeekBar.setOnSeekBarChangeListener(radiusListener);
        radiusSeekBar.setOnTouchListener(new InterceptBlockTouchListener(this));

        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        // Without the permission, a request goes out; its answer arrives in
        // onRequestPermissionsResult under requestCodeBase.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCodeBase);

        // Loads the list data independently of the map and the location; the adapters stay null
        // until refreshLists runs.
        getApp().queryPokemon(new ListLoadCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so the first result decides. grantResults can be empty
        // when the request is interrupted, hence the length check.
        if (requestCode == requestCodeBase && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            reloadPokemons();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map may become ready before or after the permission is granted; both paths call
        // reloadPokemons, and showPokemons ignores results while map is null.
        map = googleMap;
        map.setOnInfoWindowClickListener(new MarkerInfoWindowClickListener(this));
        reloadPokemons();
    }

    MyApplication getApp() {
        return (MyApplication) getApplication();
    }

    /**
     * Fills the held list from the application's holders and the favourites list with all
     * pokemons, the saved favourites checked.
     */
    void refreshLists() {
        MyApplication app = getApp();
        // Replaced with new sets, not cleared, so these fields always point to sets built from the
        // current application lists.
        holderKeys = new HashSet<>();
        for (PokemonHolderEntity holder : app.getPokemonHolders())
            holderKeys.add(holder.node_key);
        favoriteIds = new HashSet<>();
        for (FavoriteEntity favorite : app.getFavorites())
            favoriteIds.add(favorite.pokemon_id);

        // A new adapter each time drops the old one's selection, so the delete button is hidden to
        // match.
        holderAdapter = new PokemonHolderAdapter(this, MyApplication.getDatabase(), app.getPokemonHolders());
        holderAdapter.itemListener = this;
        holderAdapter.setSelectionListener(this);
        holderList.setAdapter(holderAdapter);
        deleteButton.setVisibility(View.GONE);

        HashMap<String, String> names = app.getPokemonNames();
        List<FavoriteEntity> all = new ArrayList<>();
        // One entry per known name, checked when its id is a saved favourite, e.g. "025" is
        // checked when favoriteIds holds "025".
        for (String id : names.keySet())
            all.add(new FavoriteEntity(id, names.get(id), favoriteIds.contains(id)));
        favoriteAdapter = new FavoriteAdapter(this, MyApplication.getDatabase(), all);
        favoriteList.setAdapter(favoriteAdapter);

        // The new adapters show every item, so a search text still in the field is applied again.
        if (searchView.getQuery().length() > 0)
            onQueryTextChange(searchView.getQuery().toString());
    }

    /**
     * Asks the scan server for the sightings around the current location.
     */
    void reloadPokemons() {
        // A null location means no request at all, only the toast.
        Location location = LocationTracker.getLastKnownLocation(this);
        if (location == null) {
            AppUtil.showToastRes(this, R.string.no_location);
            return;
        }
        // THREAD_POOL_EXECUTOR keeps the network request from waiting behind other AsyncTasks on
        // the default serial executor.
        new SightingsLoadTask(this, getString(R.string.scan_server_url), location)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Replaces the markers of the last reload with one counting-down marker per sighting.
     */
    void showPokemons(ArrayList<PokemonEntity> pokemons) {
        // Without a map the sightings are dropped, and the markers and timers of the last set stay
        // as they are.
        if (map == null)
            return;
        // Timers are stopped first so none of them goes on to update a marker that is about to be
        // removed.
        for (CountdownTimer timer : timers)
            timer.stop();
        timers.clear();
        for (Marker marker : markerEntities.keySet())
            marker.remove();
        markerEntities.clear();

        HashMap<String, String> names = getApp().getPokemonNames();
        for (PokemonEntity pokemon : pokemons) {
            // expiration_time is in seconds and is turned into milliseconds left; e.g. 90 s from
            // now gives 90000, shown as 1:30. A time in the past gives a negative value.
            long left = pokemon.expiration_time * 1000L - System.currentTimeMillis();
            PokemonHolderEntity entity = new PokemonHolderEntity();
            entity.pokemon_id = pokemon.getPokemonIdString();
            entity.name = names.get(entity.pokemon_id);
            entity.lat = pokemon.latitude;
            entity.lng = pokemon.longitude;
            // The key is made once the id, name and position are filled in, then checked against
            // holderKeys.
            entity.node_key = entity.makeNewNodeKey();
            entity.isHolding = holderKeys.contains(entity.node_key);

            Marker marker = map.addMarker(new MarkerOptions()
                .position(new LatLng(entity.lat, entity.lng))
                .title(Html.fromHtml(entity.name).toString())
                .snippet(formatRemaining(left)));
            markerEntities.put(marker, entity);
            // Each marker gets its own timer, with a 1000 ms interval and a listener bound to that
            // marker.
            timers.add(new CountdownTimer(left, 1000).setListener(new SnippetUpdateCallback(this, marker)).start());
        }
    }

    String formatRemaining(long millis) {
        // Negative values clamp to zero; e.g. 125400 ms gives 125 s, passed as 2 minutes and 5
        // seconds.
        long seconds = Math.max(0, millis / 1000);
        return getString(R.string.time_left, seconds / 60, seconds % 60);
    }

    void removeMarker(Marker marker) {
        marker.remove();
        markerEntities.remove(marker);
    }

    void lookupAddress(Marker marker, PokemonHolderEntity entity) {
        // Runs on AsyncTask's default serial executor, unlike the sightings request.
        new AddressLookupTask(this, marker.getPosition(), entity, marker).execute();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reloadButton) {
            reloadPokemons();
        } else if (id == R.id.saveButton) {
            favoriteAdapter.saveFavorites(getApp(), new FavoritesSavedCallback(this));
        } else if (id == R.id.clearButton) {
            favoriteAdapter.clearSelection();
        } else if (id == R.id.deleteButton) {
            holderAdapter.deleteSelected(MyApplication.getDatabase(), null);
            // Database tasks run one after another, so the query reads the rows left after the delete.
            getApp().queryPokemon(new ListReloadCallback(this));
        }
    }

    /**
     * A tapped held pokemon is shown on the map; the checkbox id reports a change of selection mode.
     */
    @Override
    public void onItemClick(int viewId, int position, Object data) {
        if (viewId == R.id.viewItem && data instanceof PokemonHolderEntity) {
            PokemonHolderEntity entity = (PokemonHolderEntity) data;
            // Zoom level 16 centres on the held pokemon; the drawer closes so the map can be seen.
            if (map != null)
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(entity.lat, entity.lng), 16));
            drawerLayout.closeDrawers();
        } else if (viewId == R.id.checkedTextView) {
            // The button appears only in selection mode, and is enabled only with at least one row
            // selected.
            deleteButton.setVisibility(holderAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);
            deleteButton.setEnabled(!holderAdapter.getSelectedIds().isEmpty());
        }
    }

    @Override
    public void onItemAction(int actionId, int position, Object data) {
    }

    @Override
    public void onSelectionChanged(ArrayList<String> checkedIds) {
        deleteButton.setEnabled(!checkedIds.isEmpty());
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting filters just as typing does; returning true keeps the SearchView from its
        // default submit action.
        return onQueryTextChange(query);
    }

    /**
     * The search text filters both lists by name.
     */
    @Override
    public boolean onQueryTextChange(String text) {
        // Either adapter can still be null before refreshLists first runs.
        if (favoriteAdapter != null)
            favoriteAdapter.getFilter().filter(text);
        if (holderAdapter != null)
            holderAdapter.getFilter().filter(text);
        return true;
    }
}
