package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** A PNG or a JPEG opened with each image viewer (file:// URI and "path" extra, as the app's open-with sends them) shows its picture. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ImageViewersTest {
    private static File image(String name, String format) throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File file = new File(Environment.getExternalStorageDirectory(), name);
        BufferedImage img = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 6; x++) img.setRGB(x, y, x < 3 ? 0xff0000 : 0x0000ff);
        }
        assertTrue(ImageIO.write(img, format, file));
        return file;
    }

    private static <T extends Activity> T open(Class<T> viewer, File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(), viewer.getName())
                .setDataAndType(Uri.fromFile(file), type).putExtra("path", file.getAbsolutePath());
        return Robolectric.buildActivity(viewer, intent).setup().get();
    }

    /** The bitmap the view shows once the main looper has run the viewer's load, or null. */
    private static Bitmap shown(Supplier<ImageView> view) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ImageView v = view.get();
            Drawable d = v != null ? v.getDrawable() : null;
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) return ((BitmapDrawable) d).getBitmap();
            Thread.sleep(20);
        }
        return null;
    }

    private static void assertPicture(Bitmap bitmap) {
        assertEquals(6, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
        // Red on the left, blue on the right (a JPEG's colours are near, not exact).
        int left = bitmap.getPixel(0, 0);
        int right = bitmap.getPixel(5, 3);
        assertTrue(Integer.toHexString(left), (left >> 16 & 0xff) > 200 && (left & 0xff) < 60);
        assertTrue(Integer.toHexString(right), (right & 0xff) > 200 && (right >> 16 & 0xff) < 60);
    }

    @Test
    public void aPngShowsInTheImageViewer() throws Exception {
        ImageViewerActivity viewer = open(ImageViewerActivity.class, image("photo.png", "png"), "image/png");
        assertPicture(shown(() -> viewer.gifView));
    }

    @Test
    public void aJpegShowsInTheImageView() throws Exception {
        ImageViewActivity viewer = open(ImageViewActivity.class, image("photo.jpg", "jpg"), "image/jpeg");
        assertPicture(shown(() -> viewer.findViewById(R.id.iv_photo)));
    }

    @Test
    public void aJpegShowsInTheFolderImagePager() throws Exception {
        com.tellevo.file.activity.ImageViewerActivity viewer =
                open(com.tellevo.file.activity.ImageViewerActivity.class, image("photo.jpg", "jpg"), "image/jpeg");
        assertPicture(shown(() -> viewer.findViewById(R.id.img)));
    }
}
