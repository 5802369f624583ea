/*
 * Gives the shared photo viewer this gallery's pager adapter, built on the support fragment
 * manager, and its receiver for wallpaper changes.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 81640's photo viewer.
 */
public final class Gallery81640_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery81640ContentPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery81640ContentWallpaperReceiver(this);
    }
}
