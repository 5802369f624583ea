/*
 * Hands the shared viewer this gallery's pager adapter on the support fragment manager and the
 * receiver for wallpaper changes.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 82128's photo viewer.
 */
public final class Gallery82128_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery82128ContentPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new WallpaperSetReceiver82128(this);
    }
}
