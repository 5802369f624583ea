/*
 * Backs the photo pager with one viewer fragment per entry of the photo files array, paired with
 * the title and caption at the same index. instantiateItem records each page in a position-keyed
 * map of weak references. getFragment reads that map and destroyItem clears it, so live pages can
 * be reached without the map keeping them in memory.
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

public final class Gallery82230PagerAdapter extends PhotoPagerAdapter {
	/**
	 * Maps a position to a WeakReference of the fragment shown there; the entry stays after
	 * destroyItem but then yields null.
	 */
	private Map refs;
	final Gallery82230_Content content;

	public Gallery82230PagerAdapter(Gallery82230_Content content, FragmentManager fm) {
		super(fm);
		this.refs = new HashMap();
		this.content = content;
	}

	public final Fragment getFragment(int position) {
		WeakReference ref = (WeakReference) refs.get(position);

		return (ref != null) ? (Fragment) ref.get() : null;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

		WeakReference ref = (WeakReference) refs.get(position);
		if (ref != null) {
			ref.clear();
		}
	}

	@Override
	public final int getCount() {
		return content.getResources().getStringArray(R.array.Gallery82230_photo_files).length;
	}

	@Override
	public final Fragment getItem(int arg0) {
		PhotoViewerFragment photoFrag = null;
		Resources resources = content.getResources();

		if (resources != null) {
			String[] files = resources.getStringArray(R.array.Gallery82230_photo_files);
			String[] titles = resources.getStringArray(R.array.Gallery82230_photo_titles);
			String[] descs = resources.getStringArray(R.array.Gallery82230_photo_captions);

			if ((files != null) && (titles != null) && (descs != null)) {
				// Titles and captions are read at the same index, so each array needs at least
				// getCount entries; position 2 yields the folder prefix plus files[2].
				String photoFile = "Gallery82230/gallery_572753_593849_82230/" + files[arg0];

				// The screen's controlsVisible and viewerMode values are read at the moment the
				// page is created.
				photoFrag = PhotoViewerFragment.newInstance(photoFile, titles[arg0],
						descs[arg0], content.controlsVisible, content.viewerMode);
			}
		}
		return photoFrag;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object obj = super.instantiateItem(container, position);

		if (obj != null) {
			PhotoViewerFragment frag = (PhotoViewerFragment) obj;

			WeakReference ref = (WeakReference) refs.get(position);
			if (ref != null) {
				ref.clear();
			}
			refs.put(position, new WeakReference(frag));
		}

		return obj;
	}
}
