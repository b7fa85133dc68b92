/*
 * Click listener that calls onActionViewExpanded on the held search view for any click on the view
 * it is attached to.
 */
package com.garmevio.pokemap.view;

import android.view.View;

class SearchViewClickListener implements View.OnClickListener {

    final MySearchView searchView;

    SearchViewClickListener(MySearchView parent) {
        this.searchView = parent;
    }

    @Override
    public void onClick(View v) {
        this.searchView.onActionViewExpanded();
    }
}
