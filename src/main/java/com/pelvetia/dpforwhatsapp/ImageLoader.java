/*
 * Loads asset images on one background daemon thread and hands them back on the main thread,
 * keeping decoded drawables in a map keyed by path for reuse. getInstance builds the single loader
 * around the application context. loadDrawable checks the map, queues a decode and posts the
 * result, so that both the map write and the callback happen on the main looper.
 */
package com.pelvetia.dpforwhatsapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one loader of asset images. Loaded images are cached by path; the cache is only read
 * and written on the main thread.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    private final Context context;
    private final Map<String, BitmapDrawable> cache = new HashMap<String, BitmapDrawable>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With a single worker, images are decoded one at a time in request order, and as a daemon
     * thread it does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ImageLoader");
        thread.setDaemon(true);
        return thread;
    });

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the calling activity, so this long-lived
            // instance holds on to no screen.
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns the cached drawable at once. Otherwise returns null, decodes the asset in the
     * background and hands the drawable to the callback on the main thread; an asset that cannot
     * be decoded reaches no callback.
     */
    public BitmapDrawable loadDrawable(final String path, final BitmapCallback callback) {
        BitmapDrawable cached = cache.get(path);
        if (cached != null) {
            return cached;
        }
        // The map is only filled when a load completes, so a path requested twice before then is
        // decoded twice, and the later drawable replaces the earlier one in the map.
        executor.execute(() -> {
            final Bitmap bitmap = decodeAsset(context, path);
            if (bitmap != null) {
                mainHandler.post(() -> {
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    cache.put(path, drawable);
                    callback.onDrawableLoaded(drawable);
                });
            }
        });
        return null;
    }

    /**
     * Decodes the asset with SampledBitmapDecoder; null when it cannot be read or decoded.
     */
    static Bitmap decodeAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return SampledBitmapDecoder.decodeSampled(in);
        } catch (IOException e) {
            Log.w("ImageLoader", "Cannot read " + path + ": " + e);
            return null;
        }
    }
}
