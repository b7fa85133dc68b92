/*
 * Robolectric tests of three AppUtil helpers: deleting a file through its Uri, animating a view's
 * height, and dropping URLs from Picasso's memory cache. The deletion and the cache removal finish
 * asynchronously, so both are awaited with waitFor. tearDown clears Picasso's singleton through
 * reflection, because setSingletonInstance refuses a second instance. It also clears Firebase
 * instances.
 */
package com.garmevio.pokemap.util;

import static com.garmevio.pokemap.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void aFileIsDeletedThroughItsUri() throws Exception {
        File file = new File(app.getFilesDir(), "photo.jpg");
        assertTrue(file.createNewFile());

        AppUtil.deleteFile(app, Uri.fromFile(file));

        // The deletion is not finished when deleteFile returns, so the test polls until the file
        // is gone.
        waitFor(() -> !file.exists());
    }

    @Test
    public void aSizeAnimationEndsAtItsTargetSize() {
        View view = new View(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 50));

        // Animates the height from 50 to 240 with a duration argument of 300. Idling the looper
        // for a second lets the animation run to its end.
        AppUtil.animateViewSize(view, AppUtil.Orientation.VERTICAL, 50, 240, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(240, view.getLayoutParams().height);
        // The vertical animation leaves the width untouched.
        assertEquals(100, view.getLayoutParams().width);
    }

    @Test
    public void invalidatedUrlsLeavePicassosMemoryCache() {
        // A 1 MiB cache, large enough for the three 8 by 8 bitmaps.
        LruCache cache = new LruCache(1 << 20);
        Picasso.setSingletonInstance(new Picasso.Builder(app).memoryCache(cache).build());
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (String name : new String[]{"a", "b", "c"})
            cache.set("file:///android_asset/" + name + ".png\n", bitmap);

        AppUtil.invalidateUrl(app, "file:///android_asset/a.png");
        ArrayList<String> urls = new ArrayList<>(List.of("file:///android_asset/b.png"));
        AppUtil.invalidateUrls(app, urls);

        // One URL is dropped singly and one through a list. Keeping c shows that only the named
        // URLs leave the cache.
        waitFor(() -> cache.get("file:///android_asset/a.png\n") == null
            && cache.get("file:///android_asset/b.png\n") == null);
        assertNotNull(cache.get("file:///android_asset/c.png\n"));
    }
}
