/*
 * Reacts to a broadcast by showing a wallpaper-set toast and closing the content screen's
 * wallpaper dialog. It does this only while that screen's isSettingWallpaper flag is true;
 * otherwise the broadcast is ignored.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery81641ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery81641_Content content;

    Gallery81641ContentWallpaperReceiver(Gallery81641_Content parent) {
        content = parent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(content.isSettingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.hideWallpaperDialog();
        }
    }
}
