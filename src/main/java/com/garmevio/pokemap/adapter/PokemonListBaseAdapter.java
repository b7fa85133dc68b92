package com.garmevio.pokemap.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shown items of a list, and the listener that hears its rows.
 */
public abstract class PokemonListBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<T> items;
    public ItemActionListener itemListener;

    public PokemonListBaseAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public PokemonListBaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    public Context getContext() {
        return context;
    }

    /**
     * The shown items themselves, not a copy.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Null for a position outside the shown items.
     */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Shows the given items instead; notify redraws the rows at once.
     */
    public void updateItems(List<T> newItems, boolean notify) {
        items = newItems;
        if (notify)
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
