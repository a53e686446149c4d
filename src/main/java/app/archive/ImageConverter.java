/*
 * Converts an ImageFrame that holds a bitmap into a direct ByteBuffer of planar YUV data. The
 * buffer has a full-size luma plane followed by interleaved V and U samples, one pair per 2x2
 * block. Frames with any other format end in an exception.
 */
package app.archive;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import frames.ImageFrame;
import app.image.exception.ImageException;
import app.math.IntMath;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ImageConverter implements ConfigAction {
    public static ByteBuffer convertToYuv(ImageFrame frame) {
        try {
            int format = frame.format;
            if (format != -1) {
                if (format == 17) {
                    Preconditions.checkNotNull(null);
                    throw null;
                }
                if (format == 35) {
                    Preconditions.checkNotNull(null);
                    throw null;
                }
                // Format values other than those tested above are rejected with ImageException
                // code 13.
                if (format != 842094169) {
                    throw new ImageException("Unsupported image format", 13);
                }
                Preconditions.checkNotNull(null);
                throw null;
            }
            Bitmap source = frame.bitmap;
            Preconditions.checkNotNull(source);
            // Hardware bitmaps can't be read with getPixels, so they are copied to ARGB_8888
            // first; other configs are used as they are.
            Bitmap bitmap = source.getConfig() == Bitmap.Config.HARDWARE ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable()) : source;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Also serves as the write position of the first chroma byte, just past the luma
            // plane.
            int chromaIndex = width * height;
            int[] argbArray = new int[chromaIndex];
            bitmap.getPixels(argbArray, 0, width, 0, 0, width, height);
            int chromaRows = (int) Math.ceil(height / 2.0);
            // Capacity is width*height luma bytes plus two bytes per chroma block, with odd sizes
            // rounded up. Example: 5x3 gives 15 + 4*3 = 27 bytes.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect((chromaRows + chromaRows) * (int) Math.ceil(width / 2.0) + chromaIndex);

            int lumaIndex = 0;
            int pixelIndex = 0;
            for (int cy = 0; cy < height; cy++) {
                for (int cx = 0; cx < width; cx++) {
                    int c = argbArray[pixelIndex];
                    int b = c & 255;
                    int r = (c >> 16) & 255;
                    int g = (c >> 8) & 255;
                    // The weighted sum is scaled down by 256 through the shift, offset by 16 and
                    // capped at 255.
                    allocateDirect.put(lumaIndex, (byte) Math.min(255, (IntMath.multiplyAdd(b, 25, g * 129 + r * 66, 128) >> 8) + 16));
                    // Chroma (V then U) is written once per 2x2 block after the luma plane.
                    if (cy % 2 == 0 && pixelIndex % 2 == 0) {
                        int nextChromaIndex = chromaIndex + 1;
                        // A gray pixel gives the neutral 128: for r=g=b=255, (112-94-18)*255 is 0
                        // and 128>>8 is 0, so 0 plus 128. The U weights (-38, -74, 112) also sum
                        // to 0.
                        allocateDirect.put(chromaIndex, (byte) Math.min(255, ((r * 112 - g * 94 - b * 18 + 128) >> 8) + 128));
                        chromaIndex += 2;
                        // nextChromaIndex was taken before chromaIndex moved by 2, so U lands
                        // right after its V.
                        allocateDirect.put(nextChromaIndex, (byte) Math.min(255, ((r * -38 - g * 74 + b * 112 + 128) >> 8) + 128));
                    }
                    pixelIndex++;
                    lumaIndex++;
                }
            }
            return allocateDirect;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws th unchanged. The unchecked generic cast lets a checked exception escape without
     * being wrapped or declared, and the RuntimeException return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
