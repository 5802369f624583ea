/*
 * Connects this gallery's asset folder and photo files array to the shared grid screen, along with
 * its cell adapter, tap listener and wallpaper receiver.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 81642's thumbnail grid.
 */
public final class Gallery81642 extends GalleryGridActivity {
    public Gallery81642() {
        // The trailing slash matters because photo file names are appended straight onto this
        // folder.
        super("Gallery81642/gallery_572753_593849_81642/", R.array.Gallery81642_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery81642GridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery81642ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery81642WallpaperReceiver(this);
    }
}
