package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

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

import javax.imageio.ImageIO;

/** A TIFF on the storage opens in the image viewer, decoded by the app's TIFF decoder (TiffDecoder). */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TiffViewerTest {
    @Test
    public void aTiffShowsInTheImageViewer() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File tiff = new File(Environment.getExternalStorageDirectory(), "scan.tif");
        BufferedImage img = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 6; x++) img.setRGB(x, y, x < 3 ? 0xff0000 : 0x0000ff);
        }
        assertTrue(ImageIO.write(img, "tiff", tiff));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class).putExtra("path", tiff.getPath());
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (viewer.imageView.getSWidth() <= 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(6, viewer.imageView.getSWidth());
        assertEquals(4, viewer.imageView.getSHeight());
    }
}
