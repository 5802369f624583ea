/*
 * Feeds the gallery's grid one cell per name in the index files array, each a square ImageView
 * sized from the grid screen's thumbnailSize. Cells are inflated once and then reused with a
 * holder in their tag. Each bind asks the shared ImageLoader for the image under the gallery's
 * asset folder. A cached drawable is shown at once; otherwise a ThumbnailLoadTask holding the view
 * and path is handed over as the callback for a later result.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One grid cell per entry of the index files array, each showing a square thumbnail.
 */
public final class Gallery81640GridAdapter extends BaseAdapter {
    final Gallery81640 gallery;
    private Context context;
    private final LayoutInflater inflater;
    private ImageLoader imageLoader;
    int filesArrayId;
    Resources resources;
    String files[];

    public Gallery81640GridAdapter(Gallery81640 gallery81640, Context context) {
        super();
        gallery = gallery81640;
        imageLoader = null;
        filesArrayId = R.array.Gallery81640_photo_index_files;
        resources = gallery.getResources();
        // The names are read once, and getCount and getView both index this same array, so every
        // position below getCount is a valid index.
        files = resources.getStringArray(filesArrayId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The loader is a process-wide single instance, so an image loaded on an earlier visit to
        // this grid comes straight from its cache.
        imageLoader = ImageLoader.getInstance(context);
    }

    @Override
    public final int getCount() {
        return files.length;
    }

    /**
     * No item object is exposed, and the position serves as the id.
     */
    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        Gallery81640ViewHolder gallery81640viewholder;
        View view1;
        View view2;
        String imagePath;
        BitmapDrawable bitmapdrawable;
        // Negative positions yield no view.
        if(i < 0)
            return null;
        // Only fresh cells are inflated and given a holder. Recycled cells keep the holder from
        // their first use.
        if(view == null) {
            if(inflater != null) {
                view1 = inflater.inflate(R.layout.index_grid_entry, viewgroup, false);
                if(view1 != null) {
                    Gallery81640ViewHolder gallery81640viewholder1 = new Gallery81640ViewHolder();
                    gallery81640viewholder1.thumbnail = view1.findViewById(R.id.thumbnail);
                    // Both sides use gallery.thumbnailSize, which the grid's onCreate sets before
                    // it creates this adapter; for example, a 1080-pixel-wide screen gives 360 by
                    // 360.
                    gallery81640viewholder1.thumbnail.setLayoutParams(new android.widget.LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                    // The cell's tag holds the holder, while the thumbnail's own tag holds the
                    // image path.
                    view1.setTag(gallery81640viewholder1);
                }
            } else {
                view1 = null;
            }
        } else {
            view1 = view;
        }
        view2 = null;
        if(view1 != null) {
            view2 = view1;
            // A view whose tag holds no holder yields a null holder, and that view is returned
            // unbound.
            gallery81640viewholder = (Gallery81640ViewHolder)view1.getTag();
        } else {
            gallery81640viewholder = null;
        }
        if(gallery81640viewholder != null && gallery81640viewholder.thumbnail != null) {
            // Example: entry a.jpg gives Gallery81640/gallery_572753_593849_81640/a.jpg.
            imagePath = "Gallery81640/gallery_572753_593849_81640/" + files[i];
            // The task is the callback that loadDrawable fires on the main thread when a
            // background decode succeeds; it is given the view and the path.
            ThumbnailLoadTask thumbnailloadtask = new ThumbnailLoadTask(gallery81640viewholder.thumbnail, imagePath);
            // the tag marks which image the view is waiting for
            gallery81640viewholder.thumbnail.setTag(imagePath);
            // Setting the tag before this call is enough, because the callback is posted to the
            // main thread and so cannot run until this method has returned.
            bitmapdrawable = imageLoader.loadDrawable(imagePath, thumbnailloadtask);
            // A drawable available at once is shown and the waiting tag cleared. A null result
            // leaves the path tag set.
            if(bitmapdrawable != null) {
                gallery81640viewholder.thumbnail.setImageDrawable(bitmapdrawable);
                gallery81640viewholder.thumbnail.setTag(null);
            }
        }
        // Null when the inflater was missing or inflation gave no view.
        return view2;
    }

}
