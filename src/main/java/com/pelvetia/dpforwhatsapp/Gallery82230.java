/*
 * Fits this gallery's asset folder and photo files array into the shared grid screen, together
 * with its cell adapter, tap listener and wallpaper receiver.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 82230's thumbnail grid.
 */
public final class Gallery82230 extends GalleryGridActivity {
    public Gallery82230() {
        // The trailing slash is needed because file names from the array are appended to this
        // folder unchanged.
        super("Gallery82230/gallery_572753_593849_82230/", R.array.Gallery82230_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery82230ThumbnailAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new GridItemClickListener82230(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new WallpaperSetReceiver82230(this);
    }
}
