/*
 * Holds the pager and the shared controlsVisible flag. onCreate builds a pager with a fixed id,
 * takes its adapter from the subclass and opens it at the intent's position. The wallpaper action
 * and toggleControls both reach pages through the adapter's getFragment.
 */
package com.pelvetia.dpforwhatsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A gallery's photo viewer. It pages from the photo that the grid's "index_position" names; a tap
 * on a photo shows or hides the controls, and the action bar offers the photo as the wallpaper.
 */
abstract class PhotoViewerActivity extends WallpaperActivity {
    /** Handed to each new page, so that it opens with the controls as they are. */
    boolean controlsVisible = true;
    int viewerMode;
    private ViewPager pager;
    private PhotoPagerAdapter adapter;

    abstract PhotoPagerAdapter createPagerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        // The id lets the support fragment manager attach the pages' fragments to this view.
        pager.setId(R.id.pager);
        adapter = createPagerAdapter();
        pager.setAdapter(adapter);
        // Without the extra, the viewer opens on the first photo.
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        setContentView(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.set_wallpaper, Menu.NONE, R.string.set_as_wallpaper)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.set_wallpaper) {
            return super.onOptionsItemSelected(item);
        }
        // Uses the page currently on screen, so the photo set as wallpaper is the one being
        // viewed.
        setWallpaper(((PhotoViewerFragment) adapter.getFragment(pager.getCurrentItem())).getPath());
        return true;
    }

    final void toggleControls() {
        controlsVisible = !controlsVisible;
        if (controlsVisible) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
        // Only pages the adapter still holds are updated here, and null slots are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment page = adapter.getFragment(i);
            if (page != null) {
                ((PhotoViewerFragment) page).setControlsVisible(controlsVisible);
            }
        }
    }
}
