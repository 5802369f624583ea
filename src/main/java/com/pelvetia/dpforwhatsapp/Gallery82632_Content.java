/*
 * Gives the shared viewer this gallery's pager adapter, made on the support fragment manager, and
 * its receiver for wallpaper changes.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 82632's photo viewer.
 */
public final class Gallery82632_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery82632PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery82632ContentWallpaperReceiver(this);
    }
}
