/*
 * Holds a grid cell's thumbnail view so it is looked up once.
 */
package com.pelvetia.dpforwhatsapp;

import android.widget.ImageView;

final class Gallery82128ViewHolder {
    ImageView thumbnail;

    Gallery82128ViewHolder() {
        thumbnail = null;
    }
}
