package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery81641ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery81641_Content content;

    private Gallery81641ContentWallpaperReceiver(Gallery81641_Content gallery81641_content) {
        super();
        content = gallery81641_content;
    }

    Gallery81641ContentWallpaperReceiver(Gallery81641_Content gallery81641_content, byte byte1) {
        this(gallery81641_content);
    }

    /**
     * Broadcasts that arrive while no wallpaper request is pending are ignored, so no toast
     * appears.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if(content.isSettingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.hideWallpaperDialog();
        }
    }
}
