/*
 * Stand-in for the animation library's APNG check under its short name (the library is not served): a(path) tells
 * whether the file is an animated PNG, that is a PNG whose acTL chunk comes before its first IDAT chunk.
 */
package yi;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.BufferedInputStream;

public final class j1_2 {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private static final int ACTL = 0x6163544C;
    private static final int IDAT = 0x49444154;

    private j1_2() {
    }

    public static boolean a(String path) {
        try (DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            if (input.readLong() != PNG_SIGNATURE) {
                return false;
            }
            while (true) {
                int length = input.readInt();
                int type = input.readInt();
                if (type == ACTL) {
                    return true;
                }
                if (type == IDAT || length < 0) {
                    return false;
                }
                long toSkip = length + 4L;
                while (toSkip > 0) {
                    long skipped = input.skip(toSkip);
                    if (skipped <= 0) {
                        return false;
                    }
                    toSkip -= skipped;
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
