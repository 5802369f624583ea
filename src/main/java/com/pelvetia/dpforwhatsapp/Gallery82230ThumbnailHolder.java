/*
 * Caches an entry's thumbnail view in its tag, sparing lookups on reuse.
 */
package com.pelvetia.dpforwhatsapp;

import android.widget.ImageView;

final class Gallery82230ThumbnailHolder {
    ImageView thumbnail = null;

    Gallery82230ThumbnailHolder() {}
}
