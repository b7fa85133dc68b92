/*
 * Stand-in for LitePal's LitePalApplication (LitePal is served by no registry here): keeps the
 * application context that Connector opens the database with.
 */
package org.litepal;

import android.content.Context;

public class LitePalApplication {
    private static Context context;

    public static void initialize(Context context) {
        LitePalApplication.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null)
            throw new IllegalStateException("LitePalApplication.initialize(context) was not called");
        return context;
    }
}
