/*
 * Links this gallery's asset folder and photo files array to the shared grid screen, with its cell
 * adapter, tap listener and wallpaper receiver.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Gallery 82633's thumbnail grid.
 */
public final class Gallery82633 extends GalleryGridActivity {
    public Gallery82633() {
        // The slash at the end is required because file names are appended straight onto this
        // folder.
        super("Gallery82633/gallery_572753_593849_82633/", R.array.Gallery82633_photo_files);
    }

    @Override
    BaseAdapter createAdapter() {
        return new Gallery82633ThumbnailAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new GridItemClickListener82633(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new WallpaperSetReceiver82633(this);
    }
}
