/*
 * Supplies one gallery's full-size photo pages to a pager. getItem builds a PhotoViewerFragment
 * from three parallel string arrays in the content activity's resources. instantiateItem and
 * destroyItem keep a map from position to a weak reference, so getFragment can return the live
 * page at a position. Each page gets the activity's controlsVisible and viewerMode values as they
 * are when the page is created.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery81641ContentPagerAdapter extends PhotoPagerAdapter {
    final Gallery81641_Content content;
    /**
     * Maps Integer position to a WeakReference of the page, so holding an entry here does not keep
     * a dropped page in memory.
     */
    private Map fragments;

    public Gallery81641ContentPagerAdapter(Gallery81641_Content gallery81641_content, FragmentManager fragmentmanager) {
        super(fragmentmanager);
        fragments = new HashMap();
        content = gallery81641_content;
    }

    /**
     * Returns null when position i was never instantiated, and also when its reference was cleared
     * by destroyItem or by garbage collection.
     */
    public final Fragment getFragment(int i) {
        WeakReference weakreference = (WeakReference)fragments.get(Integer.valueOf(i));
        if(weakreference != null)
            return (Fragment)weakreference.get();
        else
            return null;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        super.destroyItem(viewgroup, i, obj);
        // Only the reference is cleared and the map entry stays, so getFragment(i) gives null
        // until the position is instantiated again.
        WeakReference weakreference = (WeakReference)fragments.get(Integer.valueOf(i));
        if(weakreference != null)
            weakreference.clear();
    }

    @Override
    public final int getCount() {
        // The array is read again from resources on each call, so the page count is the number of
        // entries in photo_files.
        return content.getResources().getStringArray(R.array.Gallery81641_photo_files).length;
    }

    @Override
    public final Fragment getItem(int i) {
        PhotoViewerFragment photoviewerfragment = null;
        Resources resources = content.getResources();
        if(resources != null) {
            // The same index across the three arrays describes one photo: position 2 uses
            // files[2], titles[2] and captions[2], and the file name is appended to the fixed
            // folder prefix.
            String files[] = resources.getStringArray(R.array.Gallery81641_photo_files);
            String titles[] = resources.getStringArray(R.array.Gallery81641_photo_titles);
            String captions[] = resources.getStringArray(R.array.Gallery81641_photo_captions);
            if(files != null && titles != null && captions != null)
                photoviewerfragment = PhotoViewerFragment.newInstance("Gallery81641/gallery_572753_593849_81641/" + files[i],
                        titles[i], captions[i], content.controlsVisible, content.viewerMode);
        }
        // Null is returned when resources or any of the arrays is null.
        return photoviewerfragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i) {
        Object obj = super.instantiateItem(viewgroup, i);
        if(obj != null) {
            PhotoViewerFragment photoviewerfragment = (PhotoViewerFragment)obj;
            // Any older reference for this position is cleared before the new one replaces it, so
            // the map keeps one reference per position.
            WeakReference weakreference = (WeakReference)fragments.get(Integer.valueOf(i));
            if(weakreference != null)
                weakreference.clear();
            fragments.put(Integer.valueOf(i), new WeakReference(photoviewerfragment));
        }
        return obj;
    }
}
