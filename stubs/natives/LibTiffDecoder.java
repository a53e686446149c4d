// Stand-in for the app's native libraries libtiff.so and libtiffdecoder.so (not in the tree), the native side of
// cn.talbetor.common.TiffDecoder: one open TIFF at a time, decoded by the JDK's image reader (javax.imageio reads
// TIFF), read out as its width, height, pixel count and ARGB pixels.
package natives;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public final class LibTiffDecoder {
    private static BufferedImage image;

    private LibTiffDecoder() {
    }

    /** 0 when the file is decoded, -1 otherwise. */
    public static synchronized int open(String path) {
        image = null;
        try {
            image = path == null ? null : ImageIO.read(new File(path));
        } catch (Exception e) {
            image = null;
        }
        return image != null ? 0 : -1;
    }

    public static synchronized int width() {
        return image == null ? 0 : image.getWidth();
    }

    public static synchronized int height() {
        return image == null ? 0 : image.getHeight();
    }

    /** The number of pixels. */
    public static synchronized int length() {
        return width() * height();
    }

    /** The pixels row by row as ARGB. */
    public static synchronized int[] pixels() {
        if (image == null) return null;
        int w = image.getWidth();
        int h = image.getHeight();
        return image.getRGB(0, 0, w, h, new int[w * h], 0, w);
    }

    public static synchronized void close() {
        image = null;
    }
}
