/*
 * Ties one gallery's asset folder and photo list to the shared grid screen, and supplies that
 * screen's adapter, tap listener and wallpaper receiver.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 81640's thumbnail grid.
 */
public final class Gallery81640 extends GalleryGridActivity {
    public Gallery81640() {
        // The trailing slash is needed because the grid appends photo file names straight onto
        // this folder.
        super("Gallery81640/gallery_572753_593849_81640/", R.array.Gallery81640_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery81640GridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery81640ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery81640WallpaperReceiver(this);
    }
}
