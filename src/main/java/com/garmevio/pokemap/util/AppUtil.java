package com.garmevio.pokemap.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * App-wide helpers: preferences, toasts, log, images through Picasso and the small util tasks.
 */
public class AppUtil implements AppConstants {

    public enum Orientation { VERTICAL, HORIZONTAL }

    static Context appContext;

    /**
     * Keeps the application context for the helpers that are handed none.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void log(String message) {
        Log.d(appName, message);
    }

    public static void showToastRes(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE);
    }

    public static int getIntPreference(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void setIntPreference(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static Picasso getPicasso(Context context) {
        return Picasso.with(context);
    }

    /**
     * @param path a path inside assets/, e.g. "Pokemon/025@2x.png"
     */
    public static RequestCreator loadAssetImage(Context context, String path) {
        return getPicasso(context).load("file:///android_asset/" + path);
    }

    public static void invalidateUrl(Context context, String url) {
        new InvalidateUrlTask(context, url).execute();
    }

    public static void invalidateUrls(Context context, ArrayList<String> urls) {
        new InvalidateUrlsTask(urls, context).execute();
    }

    public static void deleteFile(Context context, Uri uri) {
        new DeleteFileTask(context, uri).execute();
    }

    /**
     * The path of the file behind a file Uri, or behind a content Uri of the media store; null
     * when there is none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
        return null;
    }

    /**
     * Animates the view's height (VERTICAL) or width from one size to another.
     */
    public static ValueAnimator animateViewSize(View view, Orientation orientation, int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(duration);
        animator.addUpdateListener(new ViewSizeUpdater(view, orientation));
        animator.start();
        return animator;
    }
}
