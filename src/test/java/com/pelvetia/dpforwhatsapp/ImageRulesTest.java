/*
 * Checks three image rules under Robolectric with native graphics. The loader hands back a
 * finished image straight from its cache. A thumbnail result reaches an ImageView only while the
 * view's tag still names that photo. The sampled decoder halves large images until they fit. Each
 * test builds its own objects and shares only the application context.
 */
package com.pelvetia.dpforwhatsapp;

import static com.pelvetia.dpforwhatsapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLoadedImageIsReturnedFromTheCacheAtOnce() throws Exception {
        ImageLoader loader = ImageLoader.getInstance(context);
        String path = "Gallery82633/gallery_572753_593849_82633/photo2.png";
        AtomicReference<BitmapDrawable> delivered = new AtomicReference<>();
        // A cached image comes back at once; otherwise this returns null and the image arrives
        // later through the callback, so waitFor idles the main looper until it is set.
        BitmapDrawable loaded = loader.loadDrawable(path, delivered::set);
        if (loaded == null) {
            waitFor(() -> delivered.get() != null);
            loaded = delivered.get();
        }
        // The second call must return the very same instance, which shows the cache keeps the
        // drawable object itself rather than decoding again.
        assertSame(loaded, loader.loadDrawable(path, delivered::set));
    }

    @Test
    public void aThumbnailGoesOnlyToTheCellStillWaitingForIt() {
        BitmapDrawable image = new BitmapDrawable(context.getResources(),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ImageView recycled = new ImageView(context);
        // The tag names a different photo, as a recycled cell would after scrolling, so the late
        // result must be dropped.
        recycled.setTag("Gallery81641/gallery_572753_593849_81641/photo2.png");
        new ThumbnailLoadTask(recycled, "Gallery81641/gallery_572753_593849_81641/photo1.png")
                .onDrawableLoaded(image);
        assertNull(recycled.getDrawable());

        ImageView waiting = new ImageView(context);
        waiting.setTag("Gallery81641/gallery_572753_593849_81641/photo1.png");
        new ThumbnailLoadTask(waiting, "Gallery81641/gallery_572753_593849_81641/photo1.png")
                .onDrawableLoaded(image);
        assertSame(image, waiting.getDrawable());
        // Delivery clears the tag, so the view no longer counts as waiting.
        assertNull(waiting.getTag());
    }

    @Test
    public void anImageLargerThan1024IsHalvedUntilItFits() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // 3000 is over 1024, so it is halved to 1500, which is still over, then to 750; the height
        // follows, 2000 to 1000 to 500.
        Bitmap decoded = SampledBitmapDecoder.decodeSampled(new ByteArrayInputStream(png.toByteArray()));
        assertEquals(750, decoded.getWidth());
        assertEquals(500, decoded.getHeight());

        // A buffered stream can only rewind to a mark, so the decoder must set one first.
        decoded = SampledBitmapDecoder.decodeSampled(
                new BufferedInputStream(new ByteArrayInputStream(png.toByteArray())));
        assertEquals(750, decoded.getWidth());
    }
}
