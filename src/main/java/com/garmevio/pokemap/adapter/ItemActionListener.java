/*
 * Callback through which adapters report a row click or row action, with its position and data.
 */
package com.garmevio.pokemap.adapter;

public interface ItemActionListener {
    public void onItemClick(int viewId, int position, Object data);
    public void onItemAction(int actionId, int position, Object data);
}
