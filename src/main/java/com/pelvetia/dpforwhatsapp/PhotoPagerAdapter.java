/*
 * Base for each viewer's pager adapter, adding the one lookup the viewer needs to reach a live
 * page for the wallpaper action and for control toggling.
 */
package com.pelvetia.dpforwhatsapp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * A viewer's pager adapter, which keeps each live page by position.
 */
public abstract class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    PhotoPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Returns the live page at the position, or null.
     */
    public abstract Fragment getFragment(int position);
}
