/*
 * Binds this gallery's asset folder and photo list to the shared grid screen and supplies the
 * adapter, tap listener and wallpaper receiver it creates.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 82128's thumbnail grid.
 */
public final class Gallery82128 extends GalleryGridActivity {
    public Gallery82128() {
        // The folder must end in a slash, since the grid adds each file name directly after it.
        super("Gallery82128/gallery_572753_593849_82128/", R.array.Gallery82128_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery82128GridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery82128ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery82128WallpaperReceiver(this);
    }
}
