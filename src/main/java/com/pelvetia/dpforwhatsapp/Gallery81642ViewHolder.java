/*
 * Holds a grid cell's thumbnail view so it is looked up once.
 */
package com.pelvetia.dpforwhatsapp;

import android.widget.ImageView;

final class Gallery81642ViewHolder {
    ImageView thumbnail;

    Gallery81642ViewHolder() {
        thumbnail = null;
    }
}
