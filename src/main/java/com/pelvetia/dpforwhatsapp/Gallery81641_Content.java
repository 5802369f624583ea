/*
 * Supplies the shared photo viewer with this gallery's pager adapter on the support fragment
 * manager and its receiver for wallpaper changes.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 81641's photo viewer.
 */
public final class Gallery81641_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery81641ContentPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery81641ContentWallpaperReceiver(this);
    }
}
