/*
 * Shows a wallpaper-set toast and hides the gallery's wallpaper dialog when a broadcast arrives,
 * but only while the gallery's isSettingWallpaper flag is true; at other times the broadcast
 * changes nothing.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery81641WallpaperReceiver extends BroadcastReceiver {
    final Gallery81641 gallery;

    Gallery81641WallpaperReceiver(Gallery81641 parent) {
        gallery = parent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(gallery.isSettingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.hideWallpaperDialog();
        }
    }
}
