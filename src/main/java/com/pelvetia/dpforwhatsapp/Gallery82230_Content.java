/*
 * Supplies the shared viewer with this gallery's pager adapter on the support fragment manager and
 * its wallpaper-change receiver.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;

/**
 * Gallery 82230's photo viewer.
 */
public final class Gallery82230_Content extends PhotoViewerActivity {
    @Override
    PhotoPagerAdapter createPagerAdapter() {
        return new Gallery82230PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery82230ContentWallpaperReceiver(this);
    }
}
