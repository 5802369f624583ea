/*
 * Holds a grid cell's thumbnail view, which the grid adapter keeps in the cell's tag.
 */
package com.pelvetia.dpforwhatsapp;

import android.widget.ImageView;

/**
 * Caches the thumbnail lookup so recycled grid cells skip findViewById.
 */
final class Gallery81640ViewHolder {
    ImageView thumbnail;

    Gallery81640ViewHolder() {
        thumbnail = null;
    }
}
