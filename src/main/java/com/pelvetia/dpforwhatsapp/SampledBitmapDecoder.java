package com.pelvetia.dpforwhatsapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class SampledBitmapDecoder {
  /**
   * A value of zero or below means no known limit, and 1024 is used instead.
   */
  static int maxTextureWidth;
  static int maxTextureHeight;

  // Doubles the sample size until the image fits within 1024 x 1024 and the max texture size
  private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
  {
    int height = options.outHeight;
    int width = options.outWidth;

    int maximumWidth;
    if (maxTextureWidth > 0)
      maximumWidth = maxTextureWidth;
    else
      maximumWidth = 1024;

    int maximumHeight;
    if (maxTextureHeight > 0)
      maximumHeight = maxTextureHeight;
    else
      maximumHeight = 1024;

    if (1024 > maximumWidth) {
      reqWidth = maximumWidth;
    }
    if (1024 <= maximumHeight) {
      maximumHeight = reqHeight;
    }

    // With no texture limits, a 3000 x 2000 image is still 1500 wide at size 2, so the size goes
    // to 4, giving 750 x 500. If the bounds pass failed, both sizes are -1 and the result stays 1.
    int inSampleSize = 1;
    while ((height / inSampleSize > maximumHeight) || (width / inSampleSize > reqWidth)) {
      inSampleSize *= 2;
    }

    return inSampleSize;
  }

  public static Bitmap decodeSampled(InputStream data)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass reads only the image size and decodes no pixels.
    options.inJustDecodeBounds = true;

    data.mark(Integer.MAX_VALUE);
    BitmapFactory.decodeStream(data, null, options);

    options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

    options.inJustDecodeBounds = false;

    try {
      // Rewinds the stream to the mark set before the first pass, so it must support mark and
      // reset. If the rewind fails, decoding continues from where the first pass stopped.
      data.reset();
    } catch (IOException e) {
      Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
    }
    // Returns null when the data cannot be decoded.
    return BitmapFactory.decodeStream(data, null, options);
  }
}
