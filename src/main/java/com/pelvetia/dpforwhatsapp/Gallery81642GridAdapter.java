/*
 * Feeds a thumbnail grid for one gallery. The constructor reads the file names once from the
 * photo_index_files array, and getCount follows that array's length. getView inflates an
 * index_grid_entry cell or reuses a recycled one, sizes its thumbnail and asks the ImageLoader for
 * the image. Each cell stores its view holder as its tag, while the thumbnail's own tag holds the
 * image path it is still waiting for. getItem gives no object, and each item id is simply its
 * position.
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

public final class Gallery81642GridAdapter extends BaseAdapter {
    final Gallery81642 gallery;
    private Context context;
    private final LayoutInflater inflater;
    private ImageLoader imageLoader;
    int filesArrayId;
    Resources resources;
    String files[];

    public Gallery81642GridAdapter(Gallery81642 gallery81642, Context context) {
        super();
        gallery = gallery81642;
        imageLoader = null;
        filesArrayId = R.array.Gallery81642_photo_index_files;
        resources = gallery.getResources();
        // The names are read only here, so resource changes after construction do not reach
        // getCount or getView.
        files = resources.getStringArray(filesArrayId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance(context);
    }

    @Override
    public final int getCount() {
        return files.length;
    }

    @Override
    public final Object getItem(int i) {
        // No item object is exposed; callers go by the position instead.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        Gallery81642ViewHolder gallery81642viewholder;
        View view1;
        View view2;
        String imagePath;
        BitmapDrawable bitmapdrawable;
        // A negative position gets no view at all.
        if(i < 0)
            return null;
        // A new cell is inflated only when there is no recycled view. Its holder is set as the
        // tag, so a later reuse skips findViewById.
        if(view == null) {
            if(inflater != null) {
                view1 = inflater.inflate(R.layout.index_grid_entry, viewgroup, false);
                if(view1 != null) {
                    Gallery81642ViewHolder gallery81642viewholder1 = new Gallery81642ViewHolder();
                    gallery81642viewholder1.thumbnail = view1.findViewById(R.id.thumbnail);
                    // Width and height are both gallery.thumbnailSize, which makes square cells. A
                    // reused cell keeps the size it was given when first inflated.
                    gallery81642viewholder1.thumbnail.setLayoutParams(new android.widget.LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                    view1.setTag(gallery81642viewholder1);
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
            // A recycled view is expected to carry the holder tag set above.
            gallery81642viewholder = (Gallery81642ViewHolder)view1.getTag();
        } else {
            gallery81642viewholder = null;
        }
        if(gallery81642viewholder != null && gallery81642viewholder.thumbnail != null) {
            // The path joins this gallery's fixed folder prefix with the file name at position i.
            imagePath = "Gallery81642/gallery_572753_593849_81642/" + files[i];
            ThumbnailLoadTask thumbnailloadtask = new ThumbnailLoadTask(gallery81642viewholder.thumbnail, imagePath);
            // the tag marks which image the view is waiting for
            gallery81642viewholder.thumbnail.setTag(imagePath);
            // If the loader returns a drawable right away, the cell is filled at once and the tag
            // is cleared to show that nothing is pending. If it returns null, the path tag stays
            // and the image depends on the task built above.
            bitmapdrawable = imageLoader.loadDrawable(imagePath, thumbnailloadtask);
            if(bitmapdrawable != null) {
                gallery81642viewholder.thumbnail.setImageDrawable(bitmapdrawable);
                gallery81642viewholder.thumbnail.setTag(null);
            }
        }
        // Null is returned when no cell could be inflated.
        return view2;
    }

}
