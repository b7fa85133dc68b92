/*
 * Drops each URL in a list from the app's Picasso cache on a background thread.
 */
package com.garmevio.pokemap.util;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

final class InvalidateUrlsTask extends AsyncTask< Void, Void, Void > {

    final ArrayList< String > urls;
    final Context             context;

    InvalidateUrlsTask( ArrayList< String > urls, Context context ) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    protected Void doInBackground( Void... voids ) {
        for( String url : urls ) {
            // Each URL has its own try, so one failure does not stop the rest.
            try {
                AppUtil.getPicasso( context ).invalidate( url );
            } catch( Exception e ) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
