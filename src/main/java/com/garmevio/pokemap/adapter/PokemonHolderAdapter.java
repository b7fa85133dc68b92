/*
 * Lists held pokemon with their name, time, address and a ball icon that shows the caught state.
 * In normal mode the large ball shows, and tapping it toggles caught through CaughtToggleListener.
 * Selection mode shows a checkbox and a small ball instead, and collects node keys in selectedIds
 * for bulk delete. entities holds the full list that filtering searches and replaceEntities writes
 * back.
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

import com.garmevio.pokemap.R;
import com.garmevio.pokemap.entity.PokemonHolderEntity;
import com.garmevio.pokemap.util.AppUtil;
import com.garmevio.pokemap.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

public class PokemonHolderAdapter extends PokemonListBaseAdapter<PokemonHolderEntity> implements Filterable {
    /**
     * Database handle used by replaceEntities and by CaughtToggleListener for its saves.
     */
    SQLiteDatabase database;
    List<PokemonHolderEntity> entities = new ArrayList<>();
    /**
     * Node keys of the checked rows, not pokemon ids.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Read at bind time to choose which widgets show, and by PokemonCheckListener to ignore clicks
     * outside this mode.
     */
    boolean selectionMode = false;
    SelectionListener selectionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PokemonHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PokemonHolderAdapter(Context context, SQLiteDatabase database) {
        super(context);
        this.database = database;
    }

    public PokemonHolderAdapter(Context context, SQLiteDatabase database, List<PokemonHolderEntity> entities) {
        super(context, entities);
        this.database = database;
        // Keeps the full list, and filtering replaces only the shown items. It is empty with the
        // two-argument constructor.
        this.entities = new ArrayList<>(entities);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void clearSelection() {
        selectedIds.clear();
        for (PokemonHolderEntity e : getItems())
            e.isChecked = false;
        // Flags are cleared on both the shown items and the full list, since a filter may have
        // left some entities out of the shown items. Unlike the favorites adapter, this does not
        // re-sort.
        for (PokemonHolderEntity e : entities)
            e.isChecked = false;
        notifyDataSetChanged();
    }

    public PokemonHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_pokemon_holder, parent, false);
        return new PokemonHolder(v);
    }

    public void bindHolder(PokemonHolder holder, int position) {
        PokemonHolderEntity e = getItem(position);
        if (e == null)
            return;

        holder.nameText.setText(Html.fromHtml(e.name));
        holder.timeText.setText(e.getTime());
        holder.addressText.setText(e.address);
        // The checked state comes from selectedIds, matched by node key.
        holder.checkBox.setChecked(selectedIds.contains(e.node_key));

        // Selection mode swaps the big ball for a checkbox plus a small ball, so the caught state
        // stays visible while selecting.
        if (selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.smallBallImage.setVisibility(View.VISIBLE);
            holder.ballImage.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.smallBallImage.setVisibility(View.GONE);
            holder.ballImage.setVisibility(View.VISIBLE);
        }

        // Both images are set on every bind because the holder may have been showing another
        // entity.
        if (e.is_caught == 1) {
            holder.ballImage.setImageResource(R.drawable.ball_close);
            holder.smallBallImage.setImageResource(R.drawable.ball_close);
        } else {
            holder.ballImage.setImageResource(R.drawable.ball_open);
            holder.smallBallImage.setImageResource(R.drawable.ball_open);
        }

        AppUtil.loadAssetImage(getContext(), e.getFile())
            .into(holder.icon);

        // Listeners are rebuilt on each bind so they point at the entity now in this holder.
        holder.ballImage.setOnClickListener(new CaughtToggleListener(this, e));
        holder.checkBox.setOnClickListener(new PokemonCheckListener(this, holder, e, position));
        holder.rowView.setOnLongClickListener(new ToggleLongClickListener(this, holder));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, e));
    }

    public ArrayList<String> getSelectedIds() {
        // Returns the live list, so a caller that changes it changes the selection.
        return selectedIds;
    }

    public void deleteSelected(SQLiteDatabase db, DatabaseUtil.DbCallback<PokemonHolderEntity> cb) {
        // With an empty selection no delete runs and the callback is never called.
        if (selectedIds.size() > 0) {
            AppUtil.log("holder delete == " + selectedIds);
            DatabaseUtil.deleteHoldersByKeys(db, selectedIds, cb);
        }
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Any mode change drops the current selection. The item listener then receives the
        // checkbox id, position 0 and null data.
        this.selectedIds.clear();
        if (itemListener != null)
            itemListener.onItemClick(R.id.checkedTextView, 0, null);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new PokemonFilter(this);
    }

    protected List<PokemonHolderEntity> filterEntities(String filter) {
        List<PokemonHolderEntity> filtered = new ArrayList<>();

        for (PokemonHolderEntity e : entities) {
            // Case-insensitive substring match on the trimmed query; a blank query matches every
            // holder.
            if (e.name.toLowerCase().contains(filter.toLowerCase().trim())) {
                filtered.add(e);
            }
        }

        return filtered;
    }

    public void replaceEntities(DatabaseUtil.DbCallback cb) {
        // Writes the full entities list rather than the shown items.
        DatabaseUtil.replaceHolders(this.database, entities, cb);
    }

    public class PokemonHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public ImageView icon;
        public TextView nameText;
        public TextView timeText;
        public TextView addressText;
        public TextView shareButton;
        public CheckedTextView checkBox;
        public ImageView ballImage;
        public ImageView smallBallImage;

        public PokemonHolder(View v) {
            super(v);
            rowView = v.findViewById(R.id.viewItem);
            // Long clicks on the row are enabled here; bindHolder attaches the listener.
            rowView.setLongClickable(true);
            icon = v.findViewById(R.id.imageIcon);
            nameText = v.findViewById(R.id.textName);
            timeText = v.findViewById(R.id.textTime);
            addressText = v.findViewById(R.id.textAddress);
            shareButton = v.findViewById(R.id.textShare);
            checkBox = v.findViewById(R.id.checkedTextView);
            ballImage = v.findViewById(R.id.imageBall);
            smallBallImage = v.findViewById(R.id.imageSmallBall);
            v.setOnClickListener(new OpenDetailClickListener(this, PokemonHolderAdapter.this));
        }
    }
}
