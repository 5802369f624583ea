/*
 * Checks both routes to setting a wallpaper, from the viewer's menu and from a long press on a
 * grid thumbnail. assertWallpaperSet then follows one request through. It checks the pending flag
 * and progress dialog, waits for the bitmap, and compares centre pixels with the source asset. It
 * then sends the change broadcast and expects a toast, a closed dialog and a cleared flag.
 */
package com.pelvetia.dpforwhatsapp;

import static com.pelvetia.dpforwhatsapp.Screens.centreColour;
import static com.pelvetia.dpforwhatsapp.Screens.content;
import static com.pelvetia.dpforwhatsapp.Screens.tap;
import static com.pelvetia.dpforwhatsapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.AdapterView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * JUnit makes a new instance per test, so every test starts from a freshly launched main
     * screen.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void viewerSetsTheCurrentPhotoAsWallpaper() throws Exception {
        // Entry 4 of the main list opens a gallery; its first entry opens the viewer on that
        // photo.
        PhotoViewerActivity viewer = tap(tap(main, 4), 0);
        shadowOf(viewer).clickMenuItem(R.id.set_wallpaper);
        assertWallpaperSet(viewer, "Gallery82230/gallery_572753_593849_82230/photo1.png");
    }

    @Test
    public void longPressOnAThumbnailSetsItsPhotoAsWallpaper() throws Exception {
        GalleryGridActivity gallery = tap(main, 0);
        // Index 2 is the third cell, whose photo is photo3 of the first gallery.
        assertTrue(((AdapterView<?>) content(gallery)).getChildAt(2).performLongClick());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set as wallpaper", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu.getListView()).performItemClick(0);
        assertWallpaperSet(gallery, "Gallery81640/gallery_572753_593849_81640/photo3.png");
    }

    private static void assertWallpaperSet(WallpaperActivity screen, String photo) throws Exception {
        assertTrue(screen.isSettingWallpaper);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(screen);
        // The wallpaper is set off the main thread, so this waits until the shadow holds a system
        // bitmap.
        waitFor(() -> shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Assets carry a placeholder shape at their centre, so matching centre colours shows the
        // right photo was used.
        assertEquals(centreColour(screen, photo),
                wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));

        // The broadcast is sent by hand and the looper idled so the screen's receiver handles it.
        screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isSettingWallpaper);
    }

    @Test
    public void aChangeWithNoRequestShowsNoToast() {
        // A viewer is opened but no wallpaper is requested, so the later change broadcast must not
        // show a toast.
        tap(tap(main, 1), 0);
        main.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
