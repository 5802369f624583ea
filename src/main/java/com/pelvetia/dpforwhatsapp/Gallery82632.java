/*
 * Ties this gallery's asset folder and photo list to the shared grid screen and provides the
 * adapter, tap listener and wallpaper receiver it builds.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 82632's thumbnail grid.
 */
public final class Gallery82632 extends GalleryGridActivity {
    public Gallery82632() {
        // Ends in a slash because the grid joins each photo file name directly onto this folder.
        super("Gallery82632/gallery_572753_593849_82632/", R.array.Gallery82632_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery82632ThumbnailAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new GridItemClickListener82632(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new WallpaperSetReceiver82632(this);
    }
}
