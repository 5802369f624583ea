/*
 * Builds the grid in code from the three hooks its subclasses supply, after WallpaperActivity's
 * setup has registered the wallpaper receiver. Taps go to the subclass's listener. Long presses
 * open a context menu whose single item sets the pressed photo, which is found by position in the
 * photo files array under the subclass's folder.
 */
package com.pelvetia.dpforwhatsapp;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A gallery's thumbnail grid. A tap opens the gallery's viewer; a long press offers the photo as
 * the wallpaper.
 */
abstract class GalleryGridActivity extends WallpaperActivity {
    private static final int COLUMNS = 3;

    /** The side of a square thumbnail: COLUMNS of them fit across the screen. */
    int thumbnailSize;
    private final String photoFolder;
    private final int photoFilesId;

    GalleryGridActivity(String photoFolder, int photoFilesId) {
        this.photoFolder = photoFolder;
        this.photoFilesId = photoFilesId;
    }

    abstract BaseAdapter createAdapter();

    abstract AdapterView.OnItemClickListener createItemClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer division rounds down, so three cells never exceed the width: 1080 pixels give
        // 360, and 1081 also give 360.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(createAdapter());
        grid.setOnItemClickListener(createItemClickListener());
        registerForContextMenu(grid);
        setContentView(grid);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(R.string.set_as_wallpaper);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
        // For example, position 2 with the entry c.jpg in the photo files array sets the folder
        // path followed by c.jpg.
        setWallpaper(photoFolder + getResources().getStringArray(photoFilesId)[position]);
        return true;
    }
}
