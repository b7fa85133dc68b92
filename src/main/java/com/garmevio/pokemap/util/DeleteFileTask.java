/*
 * Deletes, off the main thread, the file whose path AppUtil resolves from a content Uri, and does
 * nothing if that file does not exist.
 */
package com.garmevio.pokemap.util;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

final class DeleteFileTask extends AsyncTask< Void, Void, Void > {

    final Context context;
    final Uri     uri;

    DeleteFileTask( Context context, Uri uri ) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    protected Void doInBackground( Void... voids ) {
        try {
            final String fullPath = AppUtil.getRealPathFromUri( context, uri );
            final File file = new File( fullPath );
            if( file.exists() ) {
                file.delete();
            }
        } catch( Exception e ) {
            e.printStackTrace();
        }

        return null;
    }
}
