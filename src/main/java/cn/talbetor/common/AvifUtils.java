/*
 * Reads an AVIF file from a path into memory, places its bytes in a direct buffer, reads the image
 * header with AvifDecoder and decodes into a Bitmap sized and configured from that header. An
 * unreadable header, a failed decode or any exception yields null.
 */
package cn.talbetor.common;

import android.graphics.Bitmap;
import android.util.Log;

import app.core.GrowableByteBufferStream;

import java.io.FileInputStream;
import java.nio.ByteBuffer;

import org.aomedia.avif.android.AvifDecoder;
import org.apache.commons.io.IOUtils;

public abstract class AvifUtils {
    public static Bitmap loadAvif(String path){
        Bitmap avifBitmap = null;
        try {
            byte[] bytes;
            try (FileInputStream in = new FileInputStream(path)) {
                bytes = IOUtils.toByteArray(in);
            }
            int avifLength = bytes.length;
            GrowableByteBufferStream avif = new GrowableByteBufferStream();

            if (avifLength < 0) {
                throw new IllegalArgumentException("size < 0");
            }

            ByteBuffer buffer = ByteBuffer.allocateDirect(avifLength);
            avif.buffer = buffer;

            byte buf[] = bytes;
            avif.write(buf);

            ByteBuffer buf2 = avif.toReadOnlyBuffer();

            AvifDecoder.Info info = new AvifDecoder.Info();
            // The header supplies width, height and depth, so this must succeed before the Bitmap
            // can be created; otherwise nothing is decoded.
            if (!AvifDecoder.getInfo(buf2, buf2.remaining(), info)) {
                Log.e("AvifUtils", "Requested to decode byte buffer which cannot be handled by AvifDecoder");

                return null;
            }
            Bitmap.Config config = Bitmap.Config.RGB_565;
            // An 8-bit image gets 8 bits per channel; any other depth, such as 10, goes to
            // half-float channels so the extra precision is kept.
            if (info.depth == 8) {
                config = Bitmap.Config.ARGB_8888;
            } else {
                config = Bitmap.Config.RGBA_F16;
            }

            Bitmap bitmap = Bitmap.createBitmap(info.width, info.height, config);

            boolean result = AvifDecoder.decode(buf2, buf2.remaining(), bitmap);

            if (!result) {
                return null;
            }
            if (bitmap == null) {
                return bitmap;
            } else {
                avifBitmap = bitmap;

                Log.v("AvifUtils", "Avif: " + bitmap.getWidth() + "x" + bitmap.getHeight());

                return avifBitmap;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return avifBitmap;
    }

}
