/*
 * Helpers that drive the screens as a user would. tap clicks a list entry, takes the intent the
 * shadow recorded, and builds that activity through start, so test steps can be chained. waitFor
 * alternates short sleeps with idling the main looper, which lets background loads post their
 * results. page and title reach into the viewer's pager fragments. centreColour reads an asset's
 * own centre pixel for comparisons.
 */
package com.pelvetia.dpforwhatsapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** Drives the app's screens as a user would, for the tests. */
final class Screens {
    private Screens() {
    }

    static View content(Activity activity) {
        // The first child of android.R.id.content is the view the activity set as its content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps entry {@code position} of the screen's list or grid and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T tap(Activity activity, int position) {
        AdapterView<?> list = (AdapterView<?>) content(activity);
        // getChildAt counts laid-out children, so the index matches the entry only while the list
        // is scrolled to the top; the position doubles as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        // Robolectric records the started intent without launching anything, so the activity is
        // built here.
        return (T) start(shadowOf(activity).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            // A class name that cannot be loaded turns into an AssertionError, failing the test
            // rather than forcing callers to declare the checked exception.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume, leaving the activity visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait is capped at five seconds; each round sleeps 10 ms so background threads can
        // progress, then runs whatever they posted to the main looper.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View page(PhotoViewerActivity viewer, int position) {
        ViewPager pager = (ViewPager) content(viewer);
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    static TextView title(PhotoViewerActivity viewer, int position) {
        return (TextView) page(viewer, position).findViewById(R.id.title);
    }

    /** The colour at the centre of an asset, where its placeholder shape is. */
    static int centreColour(Activity activity, String path) throws IOException {
        try (InputStream in = activity.getAssets().open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
    }
}
