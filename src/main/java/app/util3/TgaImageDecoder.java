/*
 * Decodes a TGA image file into an Android ARGB_8888 Bitmap. decodeTga reads the whole file, takes
 * width and height from the 18-byte header and checks that the data can fill the image. It then
 * decodes uncompressed 32-bit pixels, uncompressed 24-bit pixels or, for any other header,
 * run-length encoded 24-bit packets. Every byte is read through readUnsignedByte, which advances
 * the shared static position cursor, so decodeTga resets that cursor before parsing.
 */
package app.util3;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class TgaImageDecoder {

    /**
     * Read cursor into the file bytes, shared by decodeTga and readUnsignedByte and reset to 0 at
     * the start of each decode.
     */
    public static int position = 0;

    public static Bitmap decodeTga(String image_src_path_in) throws IOException {
        byte[] image_src_bytes;
        final int PIXEL_TYPE_RGB = 2;
        final int PIXEL_BITS_32 = 32;
        final int PIXEL_BITS_24 = 24;

        File tga_image_file = new File(image_src_path_in);

        image_src_bytes = new byte[(int) tga_image_file.length()];

        BufferedInputStream image_in_stream = new BufferedInputStream(new FileInputStream(tga_image_file));
        image_in_stream.read(image_src_bytes);
        image_in_stream.close();

        // 18 bytes is the fixed TGA header size, and the type and bit depth are read from offsets
        // 2 and 16, so shorter files are rejected first.
        if (image_src_bytes.length < 18) {
            throw new IOException("TGA header is truncated");
        }

        position = 0;

        // skip the first 12 header bytes
        for (int i = 0; i < 12; i++) readUnsignedByte(image_src_bytes);

        // read unsigned chars (bytes) and set width and height
        int tga_image_width = readUnsignedByte(image_src_bytes) + (readUnsignedByte(image_src_bytes) << 8);
        // Like the width, the height is a little-endian 16-bit value: bytes 0x80 0x02 give 128 +
        // (2 << 8) = 640.
        int tga_image_height = readUnsignedByte(image_src_bytes) + (readUnsignedByte(image_src_bytes) << 8);

        // bits per pixel chars
        readUnsignedByte(image_src_bytes);

        // image descriptor char
        readUnsignedByte(image_src_bytes);

        // the pixel data that follows the header must be able to cover the whole image
        boolean is_rgb_32 = image_src_bytes[2] == PIXEL_TYPE_RGB && image_src_bytes[16] == PIXEL_BITS_32;
        boolean is_rgb_24 = image_src_bytes[2] == PIXEL_TYPE_RGB && image_src_bytes[16] == PIXEL_BITS_24;
        // Multiplying as long keeps a 65535 by 65535 header from overflowing int during the size
        // check.
        long pixel_total = (long) tga_image_width * tga_image_height;
        long data_bytes = image_src_bytes.length - 18;
        // 32-bit pixels take 4 bytes each and 24-bit pixels take 3. A run packet of 4 bytes
        // (header plus one color) can cover at most 128 pixels. With 400 data bytes that allows
        // 100, 133 or 12800 pixels.
        long max_pixels = is_rgb_32 ? data_bytes / 4 : is_rgb_24 ? data_bytes / 3 : (data_bytes / 4) * 128;
        if (pixel_total > max_pixels) {
            throw new IOException("TGA pixel data is shorter than the image size");
        }

        // pixels_left indicates how many pixels left to write
        int pixels_left = (int) pixel_total;

        // ARGB pixel data
        int[] image_rgba = new int[pixels_left];
        int pixel_array_count = 0;
        int repeat_count;

        // 32-bit TGA format
        if (image_src_bytes[2] == PIXEL_TYPE_RGB && image_src_bytes[16] == PIXEL_BITS_32) {

            while (pixels_left > 0) {
                // The first file byte goes into the low byte of the int, which ARGB_8888 reads as
                // blue, and the fourth becomes alpha, matching TGA's blue-first pixel order.
                image_rgba[pixel_array_count] = readUnsignedByte(image_src_bytes)
                        | (readUnsignedByte(image_src_bytes) << 8)
                        | (readUnsignedByte(image_src_bytes) << 16)
                        | (readUnsignedByte(image_src_bytes) << 24);

                pixels_left--;
                pixel_array_count++;
            }
        }
        // 24-bit TGA format
        else if (image_src_bytes[2] == PIXEL_TYPE_RGB && image_src_bytes[16] == PIXEL_BITS_24) {

            while (pixels_left > 0) {
                // Three bytes use the same layout, and alpha is forced to 0xFF so 24-bit images
                // are opaque.
                image_rgba[pixel_array_count] = readUnsignedByte(image_src_bytes)
                        | (readUnsignedByte(image_src_bytes) << 8)
                        | (readUnsignedByte(image_src_bytes) << 16)
                        | (0xFF << 24);

                pixels_left--;
                pixel_array_count++;
            }
        }
        // otherwise run-length encoded packets of 24-bit pixels
        else {

            int value, red, green, blue;
            pixel_array_count = 0;

            while (pixels_left > 0) {

                // Guards each packet header read, because the size check above allows for run
                // packets and does not ensure that raw packets have enough bytes.
                if (position >= image_src_bytes.length) {
                    throw new IOException("TGA pixel data is truncated");
                }

                value = readUnsignedByte(image_src_bytes);

                // With the high bit clear this is a raw packet of value + 1 literal pixels at 3
                // bytes each, so header 0x02 is followed by 9 bytes for 3 pixels.
                if ((value & 0x80) == 0) {

                    // Rejects a packet that would overrun the pixel array or the remaining file
                    // bytes before anything is written.
                    if (pixel_array_count + value + 1 > image_rgba.length
                            || position + 3L * (value + 1) > image_src_bytes.length) {
                        throw new IOException("TGA pixel data is invalid");
                    }

                    for (repeat_count = 0; repeat_count <= value; ++repeat_count) {

                        image_rgba[pixel_array_count] = readUnsignedByte(image_src_bytes)
                                | (readUnsignedByte(image_src_bytes) << 8)
                                | (readUnsignedByte(image_src_bytes) << 16)
                                | (0xFF << 24);

                        pixel_array_count++;
                    }
                } else {
                    // With the high bit set, the low 7 bits plus one give the repeat count, so
                    // 0x83 repeats the next color 4 times.
                    value = (value & 0x7F);

                    if (pixel_array_count + value + 1 > image_rgba.length
                            || position + 3 > image_src_bytes.length) {
                        throw new IOException("TGA pixel data is invalid");
                    }

                    red = readUnsignedByte(image_src_bytes);
                    green = readUnsignedByte(image_src_bytes);
                    blue = readUnsignedByte(image_src_bytes);

                    // The first byte read lands in the low byte here too, as in the uncompressed
                    // branches.
                    int color = red | (green << 8) | (blue << 16) | (0xFF << 24);

                    for (repeat_count = 0; repeat_count <= value; ++repeat_count) {
                        image_rgba[pixel_array_count] = color;
                        pixel_array_count++;
                    }
                }
                // Both packet kinds cover value + 1 pixels, and the array bound check above keeps
                // this count from going below zero.
                pixels_left -= (value + 1);
            }
        }

        // The width is passed as the row stride, so rows are copied in the order they appear in
        // the file.
        Bitmap bmp = Bitmap.createBitmap(tga_image_width, tga_image_height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(image_rgba, 0, tga_image_width, 0, 0, tga_image_width, tga_image_height);

        return bmp;
    }

    /**
     * Returns the byte at position as 0 to 255 and advances position, so a stored -1 becomes 255;
     * reading past the end throws ArrayIndexOutOfBoundsException.
     */
    public static int readUnsignedByte(byte[] image_src_bytes) {
        int byteAsInt = image_src_bytes[position++];
        if (byteAsInt < 0) {
            byteAsInt += 256;
        }
        return byteAsInt;
    }
}
