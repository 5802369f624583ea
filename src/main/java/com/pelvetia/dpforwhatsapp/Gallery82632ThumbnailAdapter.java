/*
 * Feeds a grid with one square thumbnail per entry of the photo index array, which is read once at
 * construction. getView reuses recycled entries through a holder stored in the view tag, then asks
 * the image loader for the file. A drawable returned directly is shown at once; otherwise a
 * ThumbnailLoadTask applies it later if the thumbnail's tag still names that file.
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

public final class Gallery82632ThumbnailAdapter extends BaseAdapter {
    private Context          context;
    private final LayoutInflater  inflater;
    private ImageLoader           imageLoader     = null;
    final Gallery82632   gallery;
    String[]            indexFiles;
    Resources           resources;
    /**
     * Field initializers run before the constructor body, so this id is already set when the
     * constructor reads the array.
     */
    int                 indexArrayId    = R.array.Gallery82632_photo_index_files;

    public Gallery82632ThumbnailAdapter(Gallery82632 parent, Context c) {

        gallery    = parent;
        this.context   = c;
        inflater       = LayoutInflater.from(c);
        imageLoader    = ImageLoader.getInstance(context);
        resources      = gallery.getResources();
        indexFiles     = resources.getStringArray(indexArrayId);
    }

    @Override
    public final int getCount() {
        return indexFiles.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View                             view          = null;
        Gallery82632ThumbnailHolder holder        = null;
        int                              indexId       = position;

        if (indexId >= 0) {
            if (convertView == null) {
                if (inflater != null) {
                    view = inflater.inflate(R.layout.index_grid_entry, parent, false);

                    if (view != null) {
                        holder           = new Gallery82632ThumbnailHolder();
                        holder.thumbnail = view.findViewById(R.id.thumbnail);

                        // The square size comes from the gallery and is set only on a fresh
                        // inflate, so recycled entries keep the size they were first given.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
                        		gallery.thumbnailSize, gallery.thumbnailSize));

                        view.setTag(holder);
                    }
                }
            } else {
                view = convertView;
            }

            if (view != null) {
                // A recycled convertView is expected to carry the holder set at inflate; without
                // one, nothing is loaded into it.
                holder = (Gallery82632ThumbnailHolder) view.getTag();

                if ((holder != null) && (holder.thumbnail != null)) {
                    String  imageFile   = "Gallery82632/gallery_572753_593849_82632/" + indexFiles[indexId];
                    BitmapDrawable drawable   = null;

                    ThumbnailLoadTask task = new ThumbnailLoadTask(holder.thumbnail, imageFile);
                    // The tag is set before the request so the task's match check compares against
                    // this file; it also makes any older task for a recycled entry find a
                    // different tag and skip.
                    holder.thumbnail.setTag(imageFile);

                    // Returns the drawable at once when cached, else loads it later through the task
                    drawable = imageLoader.loadDrawable(imageFile, task);

                    if (drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        // With the tag cleared, no pending callback can replace this image.
                        holder.thumbnail.setTag(null);
                    }
                }
            }

        }
        return view;
    }
}
