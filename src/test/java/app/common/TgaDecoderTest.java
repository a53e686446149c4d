package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = Application.class)
public class TgaDecoderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private String write(int type, int bits, int width, int height, int... data) throws IOException {
        byte[] bytes = new byte[18 + data.length];
        bytes[2] = (byte) type;
        bytes[12] = (byte) width;
        bytes[14] = (byte) height;
        bytes[16] = (byte) bits;
        for (int i = 0; i < data.length; i++) bytes[18 + i] = (byte) data[i];
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file.getPath();
    }

    @Test
    public void decodesRawAndRunLengthPixels() throws IOException {
        Bitmap raw = TgaDecoder.decodeFile(write(2, 24, 2, 1, 0x10, 0x20, 0x30, 0xff, 0x00, 0x00));
        assertEquals(0xff302010, raw.getPixel(0, 0));
        assertEquals(0xff0000ff, raw.getPixel(1, 0));

        // A run of three blue pixels, then one literal red pixel. The origin is bottom-left, so
        // the last stored row is the top row.
        Bitmap rle = TgaDecoder.decodeFile(write(10, 24, 2, 2, 0x82, 0xff, 0, 0, 0x00, 0, 0, 0xff));
        assertEquals(0xffff0000, rle.getPixel(1, 0));
        assertEquals(0xff0000ff, rle.getPixel(0, 1));
        assertEquals(0xff0000ff, rle.getPixel(1, 1));
    }

    @Test
    public void skipsImageIdAndHonoursOrigin() throws IOException {
        // A 2-byte image ID, then a red row and a blue row.
        String path = write(2, 24, 2, 2, 'i', 'd', 0, 0, 0xff, 0, 0, 0xff, 0xff, 0, 0, 0xff, 0, 0);
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.write(2);
        }
        Bitmap bottomLeft = TgaDecoder.decodeFile(path);
        assertEquals(0xff0000ff, bottomLeft.getPixel(0, 0));
        assertEquals(0xffff0000, bottomLeft.getPixel(1, 1));

        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(17);
            file.write(0x20);
        }
        Bitmap topLeft = TgaDecoder.decodeFile(path);
        assertEquals(0xffff0000, topLeft.getPixel(0, 0));
        assertEquals(0xff0000ff, topLeft.getPixel(1, 1));
    }

    @Test
    public void decodesRunLength32BitPixelsAndRejectsOtherTypes() throws IOException {
        // A run of two half-transparent blue pixels, then one literal opaque red pixel, each as
        // B, G, R, A; the top-left origin keeps the stored order.
        String path = write(10, 32, 3, 1, 0x81, 0xff, 0, 0, 0x80, 0x00, 0, 0, 0xff, 0xff);
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(17);
            file.write(0x28);
        }
        Bitmap rle = TgaDecoder.decodeFile(path);
        assertEquals(0x800000ff, rle.getPixel(0, 0));
        assertEquals(0x800000ff, rle.getPixel(1, 0));
        assertEquals(0xffff0000, rle.getPixel(2, 0));

        // One grayscale pixel, then the start of the file's footer.
        String gray = write(3, 8, 1, 1, 0x00, 'T', 'R', 'U');
        assertThrows(IOException.class, () -> TgaDecoder.decodeFile(gray));
    }

    @Test
    public void rejectsTruncatedAndCorruptFiles() throws IOException {
        String truncated = write(2, 32, 4, 4, 1, 2, 3, 4);
        assertThrows(IOException.class, () -> TgaDecoder.decodeFile(truncated));
        // A run of 128 pixels into a 2x1 image would write past its pixels.
        String overrun = write(10, 24, 2, 1, 0xff, 1, 2, 3);
        assertThrows(IOException.class, () -> TgaDecoder.decodeFile(overrun));
    }
}
