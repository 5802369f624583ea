/*
 * Ties this gallery's asset folder and photo list to the shared grid screen, and supplies the
 * adapter, tap listener and wallpaper receiver it needs.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 81641's thumbnail grid.
 */
public final class Gallery81641 extends GalleryGridActivity {
    public Gallery81641() {
        // The folder ends in a slash so that grid entries can be appended to it directly to form
        // asset paths.
        super("Gallery81641/gallery_572753_593849_81641/", R.array.Gallery81641_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery81641GridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery81641ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery81641WallpaperReceiver(this);
    }
}
