/*
 * Places a loaded thumbnail into the ImageView it was requested for, provided the view still
 * exists and its tag still names the requested file.
 */
package com.pelvetia.dpforwhatsapp;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ThumbnailLoadTask implements BitmapCallback{
    /**
     * The view is held softly; once it is collected, the callback does nothing.
     */
    private final SoftReference<ImageView>    imageViewRef;
    private final String                      expectedTag;

    public ThumbnailLoadTask(ImageView view, String uri) {
        imageViewRef = new SoftReference<ImageView>(view);
        expectedTag = uri;
    }

    @Override
    public final void onDrawableLoaded(BitmapDrawable bitmapDrawable) {
        ImageView imageView = imageViewRef.get();

        if (imageView != null) {
            Object viewTagObject = imageView.getTag();

            // Only apply the drawable if the view still waits for this image
            if ((viewTagObject != null) && (viewTagObject instanceof String)) {
                String viewTag = (String) viewTagObject;

                if ((viewTag != null) ?
                    viewTag.equalsIgnoreCase(expectedTag) : true) {
                    imageView.setImageDrawable(bitmapDrawable);
                    // Clearing the tag makes any later callback for this view a no-op until a new
                    // file is tagged.
                    imageView.setTag(null);
                }
            }
        }
    }
}
