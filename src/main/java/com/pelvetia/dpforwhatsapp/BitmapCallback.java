/*
 * Lets ImageLoader hand a decoded image back to the code that asked for it, after a background
 * load.
 */
package com.pelvetia.dpforwhatsapp;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives an image that ImageLoader has loaded in the background, on the main thread.
 */
public interface BitmapCallback {
    void onDrawableLoaded(BitmapDrawable bitmapDrawable);
}
