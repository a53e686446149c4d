/*
 * Tells whether a file is an animated WebP: a RIFF/WEBP file whose extended header (VP8X) has
 * the animation flag set.
 */
package format;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WebpInspector {
    private WebpInspector() {
    }

    public static boolean isAnimatedWebp(String path) {
        byte[] header = new byte[21];
        try (InputStream in = new FileInputStream(path)) {
            int read = 0;
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
        } catch (IOException e) {
            return false;
        }
        // "RIFF" size "WEBP" "VP8X" size flags: the flags byte is at offset 20, animation is 0x02.
        return header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P'
                && header[12] == 'V' && header[13] == 'P' && header[14] == '8' && header[15] == 'X'
                && (header[20] & 0x02) != 0;
    }
}
