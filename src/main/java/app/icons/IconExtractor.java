/*
 * Reads the images of a Windows icon (.ico) file: each directory entry holds a PNG, or a DIB
 * without its file header, whose height counts the XOR image and the AND mask together.
 */
package app.icons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class IconExtractor {
    private IconExtractor() {
    }

    /** Every image of the file that decodes; an unreadable entry is skipped. */
    public static ArrayList<Bitmap> readIcons(File file) throws IOException {
        byte[] data;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            data = new byte[(int) in.length()];
            in.readFully(data);
        }
        ArrayList<Bitmap> icons = new ArrayList<>();
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length < 6 || buf.getShort(0) != 0 || buf.getShort(2) != 1) {
            throw new IOException("not an icon file");
        }
        int count = buf.getShort(4) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            int entry = 6 + i * 16;
            if (entry + 16 > data.length) {
                break;
            }
            int size = buf.getInt(entry + 8);
            int offset = buf.getInt(entry + 12);
            if (size <= 0 || offset < 0 || (long) offset + size > data.length) {
                continue;
            }
            Bitmap bitmap = decodeImage(data, offset, size);
            if (bitmap != null) {
                icons.add(bitmap);
            }
        }
        return icons;
    }

    private static Bitmap decodeImage(byte[] data, int offset, int size) {
        boolean png = size >= 8 && (data[offset] & 0xFF) == 0x89 && data[offset + 1] == 'P'
                && data[offset + 2] == 'N' && data[offset + 3] == 'G';
        if (png) {
            return BitmapFactory.decodeByteArray(data, offset, size);
        }
        // A DIB: give it a BMP file header and halve the height, so only the XOR image is read.
        ByteBuffer dib = ByteBuffer.wrap(data, offset, size).order(ByteOrder.LITTLE_ENDIAN);
        int headerSize = dib.getInt(offset);
        int bitCount = dib.getShort(offset + 14) & 0xFFFF;
        int colorsUsed = headerSize >= 36 ? dib.getInt(offset + 32) : 0;
        int paletteSize = bitCount <= 8 ? (colorsUsed != 0 ? colorsUsed : 1 << bitCount) * 4 : 0;
        byte[] bmp = new byte[14 + size];
        ByteBuffer out = ByteBuffer.wrap(bmp).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 'B').put((byte) 'M');
        out.putInt(bmp.length);
        out.putInt(0);
        out.putInt(14 + headerSize + paletteSize);
        System.arraycopy(data, offset, bmp, 14, size);
        int height = out.getInt(14 + 8);
        out.putInt(14 + 8, height / 2);
        return BitmapFactory.decodeByteArray(bmp, 0, bmp.length);
    }
}
