/*
 * Receives the adapter's list of checked ids each time a row's check state changes.
 */
package com.garmevio.pokemap.adapter;

import java.util.ArrayList;

public interface SelectionListener {
    public void onSelectionChanged(ArrayList<String> checkedIds);
}
