/*
 * Drops one URL from the app's Picasso cache on a background thread, so the next load does not use
 * the cached image. Errors are printed and swallowed.
 */
package com.garmevio.pokemap.util;

import android.content.Context;
import android.os.AsyncTask;

final class InvalidateUrlTask extends AsyncTask< Void, Void, Void > {

    final Context context;
    final String  url;

    InvalidateUrlTask( Context context, String url ) {
        this.context = context;
        this.url = url;
    }

    @Override
    protected Void doInBackground( Void... voids ) {
        try {
            AppUtil.getPicasso( context ).invalidate( url );
        } catch( Exception e ) {
            e.printStackTrace();
        }

        return null;
    }
}
