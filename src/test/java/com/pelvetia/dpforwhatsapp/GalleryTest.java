/*
 * Drives the app under Robolectric with native graphics, starting from a launcher built for each
 * test, and moves between screens with the Screens helpers. The tests check the launcher's list,
 * each grid's thumbnail count, size and pixels, the viewer's start page, titles and swiping, the
 * chain of Up screens, and control toggling across pages.
 */
package com.pelvetia.dpforwhatsapp;

import static com.pelvetia.dpforwhatsapp.Screens.centreColour;
import static com.pelvetia.dpforwhatsapp.Screens.content;
import static com.pelvetia.dpforwhatsapp.Screens.page;
import static com.pelvetia.dpforwhatsapp.Screens.tap;
import static com.pelvetia.dpforwhatsapp.Screens.title;
import static com.pelvetia.dpforwhatsapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh launcher.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launcherListsTheSevenGalleriesAndOpensTheTappedOne() {
        ListView list = main.getListView();
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Gallery 82230", list.getAdapter().getItem(4));
        // Position 4 must map to Gallery82230 in MainActivity's GALLERIES array.
        assertTrue(tap(main, 4) instanceof Gallery82230);
    }

    @Test
    public void eachGalleryShowsOneSquareThumbnailOfEachIndexEntry() throws Exception {
        for (int g = 0; g < 7; g++) {
            GalleryGridActivity gallery = tap(main, g);
            String name = gallery.getClass().getSimpleName();
            String[] index = gallery.getResources().getStringArray(gallery.getResources()
                    .getIdentifier(name + "_photo_index_files", "array", gallery.getPackageName()));
            GridView grid = (GridView) content(gallery);
            assertEquals(index.length, grid.getChildCount());
            // Three thumbnails must fit within the screen width, which the grid's rounding down
            // ensures.
            assertTrue(gallery.thumbnailSize * 3 <= gallery.getResources().getDisplayMetrics().widthPixels);
            for (int i = 0; i < index.length; i++) {
                ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
                assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().width);
                assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().height);
                // Thumbnails arrive through the background loader, so the test waits until a
                // drawable appears.
                waitFor(() -> thumbnail.getDrawable() != null);
                // substring(7) drops the Gallery prefix, so Gallery81640 with the entry a.jpg
                // gives Gallery81640/gallery_572753_593849_81640/a.jpg.
                String path = name + "/gallery_572753_593849_" + name.substring(7) + "/" + index[i];
                // The pixel at (80, 60) must equal the colour that centreColour reports for the
                // same asset.
                assertEquals(path, centreColour(gallery, path),
                        ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(80, 60));
            }
        }
    }

    @Test
    public void thumbnailOpensTheViewerAtItsPhotoAndSwipingMovesOn() throws Exception {
        // Launcher entry 5 is Gallery82632 and cell 1 is its second photo, so the pager must open
        // on item 1.
        PhotoViewerActivity viewer = tap(tap(main, 5), 1);
        ViewPager pager = (ViewPager) content(viewer);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Gallery 82632, photo 2", title(viewer, 1).getText().toString());
        assertEquals(viewer.getResources().getStringArray(R.array.Gallery82632_photo_captions)[1],
                ((TextView) page(viewer, 1).findViewById(R.id.caption)).getText().toString());
        assertNotNull(((ImageView) page(viewer, 1).findViewById(R.id.photo)).getDrawable());

        pager.setCurrentItem(2);
        // Idling the main looper lets pending main-thread work for the new page run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Gallery 82632, photo 3", title(viewer, 2).getText().toString());
    }

    @Test
    public void upLeadsFromViewerToGalleryToLauncher() {
        // The launcher is a ListActivity and does not go through WallpaperActivity's Up setup.
        assertFalse(showsUp(main));
        Gallery81642 gallery = tap(main, 2);
        Gallery81642_Content viewer = tap(gallery, 0);
        assertTrue(showsUp(gallery));
        assertTrue(showsUp(viewer));

        // Up from the viewer must start the grid, and Up from the grid must start the launcher.
        assertEquals(Gallery81642.class, up(viewer));
        assertEquals(MainActivity.class, up(gallery));
    }

    private static boolean showsUp(Activity activity) {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private static Class<?> up(Activity activity) {
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // The intent that Up started is passed to Screens.start, and the class of the result is
        // returned for comparison.
        return Screens.start(shadowOf(activity).getNextStartedActivity()).getClass();
    }

    @Test
    public void tappingThePhotoHidesAndShowsTheControlsOfEveryPage() {
        // Launcher entry 3 is Gallery82128, and its viewer opens at photo 0 with the controls
        // shown.
        PhotoViewerActivity viewer = tap(tap(main, 3), 0);
        page(viewer, 0).findViewById(R.id.photo).performClick();
        assertFalse(viewer.getActionBar().isShowing());
        assertEquals(View.GONE, title(viewer, 0).getVisibility());
        assertEquals(View.GONE, page(viewer, 0).findViewById(R.id.caption).getVisibility());
        ((ViewPager) content(viewer)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 2, reached after the tap, must also open with its texts hidden.
        assertEquals(View.GONE, title(viewer, 2).getVisibility());

        // A tap on a different page shows everything again, which shows the flag is shared across
        // pages.
        page(viewer, 2).findViewById(R.id.photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.getActionBar().isShowing());
        assertEquals(View.VISIBLE, title(viewer, 2).getVisibility());
        assertEquals(View.VISIBLE, page(viewer, 2).findViewById(R.id.caption).getVisibility());
    }
}
