/*
 * Shows the pokemon list for choosing favorites, with a checkbox per row. Checked ids live in
 * selectedIds, which binding reads for each checkbox, while each entity's isChecked flag drives
 * sorting so checked rows come first. Row and checkbox taps go through FavoriteCheckListener, the
 * search goes through FavoriteFilter over the full favorites list, and saveFavorites writes the
 * selection back.
 */
package com.garmevio.pokemap.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevio.pokemap.MyApplication;
import com.garmevio.pokemap.R;
import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteAdapter extends PokemonListBaseAdapter<FavoriteEntity> implements Filterable {
    private SQLiteDatabase database;
    /**
     * Filled only by the three-argument constructor, and the selection, filter and sort paths read
     * it.
     */
    List<FavoriteEntity> favorites = new ArrayList<>();
    /**
     * Ids of the checked pokemon. The check listener adds and removes entries here and reports
     * this list to selectionListener.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    SelectionListener selectionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FavoriteHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    public FavoriteAdapter(Context context, SQLiteDatabase database) {
        super(context);
        this.database = database;
    }

    public FavoriteAdapter(Context context, SQLiteDatabase database, List<FavoriteEntity> favorites) {
        super(context, favorites);
        this.database = database;

        // Seeds the selection from the isChecked flags of the incoming entities.
        selectedIds.clear();
        for (FavoriteEntity e : favorites)
            if (e.isChecked)
                selectedIds.add(e.pokemon_id);

        this.favorites = new ArrayList<>(favorites);

        sortAndRefresh();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void clearSelection() {
        selectedIds.clear();
        for (FavoriteEntity e : getItems())
            e.isChecked = false;
        // Both the shown items and the full list are reset, since a filter may have left some
        // entities out of the shown items.
        for (FavoriteEntity e : favorites)
            e.isChecked = false;
        sortAndRefresh();
    }

    public void applySelection(ArrayList<String> newCheckedIds) {
        // The given ids are copied, so later changes to the caller's list do not alter the
        // selection.
        selectedIds = new ArrayList<>(newCheckedIds);
        for (FavoriteEntity e : getItems())
            e.isChecked = newCheckedIds.contains(e.pokemon_id);
        for (FavoriteEntity e : favorites)
            e.isChecked = newCheckedIds.contains(e.pokemon_id);
        sortAndRefresh();
    }

    public FavoriteHolder createHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_favorite, parent, false);
        return new FavoriteHolder(v);
    }

    public void bindHolder(FavoriteHolder holder, final int position) {
        FavoriteEntity entity = getItem(position);
        if (entity == null)
            return;

        holder.nameText.setText(Html.fromHtml(entity.name));
        // The checkbox state comes from selectedIds, not from the entity's flag.
        holder.checkBox.setChecked(selectedIds.contains(entity.pokemon_id));

        AppUtil.loadAssetImage(getContext(), entity.getFile())
            .into(holder.icon);

        // A fresh listener is attached on every bind because a recycled holder can show a
        // different entity.
        holder.checkBox.setOnClickListener(new FavoriteCheckListener(this, holder, entity));
    }

    @Override
    public Filter getFilter() {
        return new FavoriteFilter(this);
    }

    protected List<FavoriteEntity> filterFavorites(String filter) {
        List<FavoriteEntity> filtered = new ArrayList<>();

        for (FavoriteEntity e : favorites) {
            // Case-insensitive substring match on the trimmed query. A query of only spaces trims
            // to empty and matches every name.
            if (e.name.toLowerCase().contains(filter.toLowerCase().trim())) {
                filtered.add(e);
            }
        }

        return filtered;
    }

    public void saveFavorites(MyApplication app, DatabaseUtil.DbCallback cb) {
        // The local list shadows the field. Each entry carries only the id and the name found for
        // it in the app's name map.
        List<FavoriteEntity> favorites = new ArrayList<>();

        AppUtil.log("====favorite save " + selectedIds.size());

        for (String id : selectedIds) {
            FavoriteEntity entity = new FavoriteEntity();
            entity.pokemon_id = id;
            entity.name = app.getPokemonNames().get(id);
            favorites.add(entity);
        }

        DatabaseUtil.replaceFavorites(database, favorites, cb);
    }

    /**
     * Sorts twice and relies on Collections.sort being stable: after the id sort, the checked sort
     * moves checked entries first, and each group keeps its id order. If the id sort gives A, B, C
     * and only C is checked, the result is C, A, B.
     */
    final void sortAndRefresh() {
        Collections.sort(getItems(), new FavoriteIdComparator(this));
        Collections.sort(getItems(), new FavoriteCheckedComparator(this));
        notifyDataSetChanged();
    }

    public class FavoriteHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public CheckedTextView checkBox;
        public FavoriteHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.imageIcon);
            nameText = v.findViewById(R.id.textName);
            checkBox = v.findViewById(R.id.checkedTextView);
            // A tap anywhere on the row forwards to the checkbox's click, so both paths toggle
            // through the same listener.
            v.setOnClickListener(new FavoriteRowClickListener(this, FavoriteAdapter.this));
        }
    }
}
