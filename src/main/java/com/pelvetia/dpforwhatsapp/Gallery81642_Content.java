/*
 * Gives the shared viewer this gallery's pager adapter, created on the support fragment manager,
 * plus its receiver for wallpaper-change broadcasts.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 81642's photo viewer.
 */
public final class Gallery81642_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery81642ContentPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery81642ContentWallpaperReceiver(this);
    }
}
