/*
 * Shared base of the grid and viewer screens. onCreate enables Up according to a helper's check
 * and registers the subclass's receiver for the system wallpaper-changed broadcast, which
 * onDestroy unregisters. setWallpaper shows a progress dialog, sets isSettingWallpaper and streams
 * the asset on a new thread. hideWallpaperDialog dismisses the dialog and clears the flag.
 */
package com.pelvetia.dpforwhatsapp;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * A gallery's grid or viewer screen. It shows Up when the manifest declares a parent, and sets a
 * photo as the device wallpaper; the receiver that the screen names reports the system's change.
 */
abstract class WallpaperActivity extends FragmentActivity {
    boolean isSettingWallpaper;
    private ProgressDialog wallpaperDialog;
    private BroadcastReceiver wallpaperReceiver;
    private final ActionBarUpHelper upHelper = new ActionBarUpHelper();

    abstract BroadcastReceiver createWallpaperReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(upHelper.shouldUseHomeAsUp(this, "none"));
        // This runs inside the subclass's super.onCreate call, before the subclass builds its grid
        // or pager.
        wallpaperReceiver = createWallpaperReceiver();
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        // Dismissing the dialog here keeps a pending one from outliving the screen.
        hideWallpaperDialog();
        super.onDestroy();
    }

    /**
     * Up opens the parent screen that the manifest declares, closing the screens above it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        Intent parent = ActionBarHelper.findParent(this);
        // Clearing the top brings back an existing parent instead of stacking a new one, and
        // finish then closes this screen.
        parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityLauncher.launch(this, parent);
        finish();
        return true;
    }

    /**
     * Sets the asset as the wallpaper off the main thread. The receiver ends the request when the
     * system reports the change; a failure ends it at once.
     */
    final void setWallpaper(final String assetPath) {
        wallpaperDialog = ProgressDialog.show(this, null, getString(R.string.setting_wallpaper), true);
        isSettingWallpaper = true;
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // The asset is read and set off the main thread; only the failure path switches back to
        // the main thread to dismiss the dialog.
        new Thread(() -> {
            try (InputStream in = getAssets().open(assetPath)) {
                wallpaperManager.setStream(in);
            } catch (IOException e) {
                Log.w("WallpaperActivity", "Cannot set " + assetPath + ": " + e);
                runOnUiThread(this::hideWallpaperDialog);
            }
        }).start();
    }

    final void hideWallpaperDialog() {
        if (wallpaperDialog != null) {
            wallpaperDialog.dismiss();
            wallpaperDialog = null;
        }
        // The flag is cleared even when no dialog was showing.
        isSettingWallpaper = false;
    }
}
