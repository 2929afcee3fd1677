/*
 * Checks that Glide turns encoded PNG bytes into a bitmap of the right size. A 3×2 RGB image is
 * written to PNG in memory and loaded through a future target. The main looper is run by hand
 * until the load finishes, and then the decoded width and height are compared with the source.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {

    @Test
    public void glideDecodesAPngThroughTheHeaderParsers() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The odd 3×2 size makes a width/height swap or a default size visible in the two asserts
        // at the end.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();

        FutureTarget<Bitmap> target = Glide.with(RuntimeEnvironment.getApplication())
                .asBitmap().load(bytes).submit();
        // Glide hands its result to the main thread, and under Robolectric the main looper runs
        // only when idled, so the future cannot complete without this loop.
        while (!target.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives Glide's background threads time to decode between idles.
            Thread.sleep(5);
        }
        Bitmap bitmap = target.get();
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }
}
