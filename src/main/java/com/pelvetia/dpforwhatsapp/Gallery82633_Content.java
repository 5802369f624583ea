/*
 * Provides the shared viewer with this gallery's pager adapter on the support fragment manager and
 * its receiver for wallpaper changes.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 82633's photo viewer.
 */
public final class Gallery82633_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery82633PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery82633ContentWallpaperReceiver(this);
    }
}
