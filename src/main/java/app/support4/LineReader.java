/*
 * Reads one line of bytes from a pushback stream, accepting LF, CR or CRLF as the end of the line.
 * It returns the line without the terminator, or null when the stream ends before any byte is
 * read.
 */
package app.support4;

import java.io.IOException;
import java.io.PushbackInputStream;

public abstract class LineReader {

    public static String readLine(PushbackInputStream in) throws IOException {
        char[] buf = new char[128];
        int room = buf.length;
        int offset = 0;
        int c;
        loop:
        while (true) {
            c = in.read();
            switch (c) {
                case -1:
                case '\n':
                    break loop;
                case '\r':
                    // After a CR, an LF is consumed as part of the terminator. Any other byte is
                    // pushed back so the next call starts with it, and end of stream is not pushed
                    // back.
                    int c2 = in.read();
                    if ((c2 != '\n') && (c2 != -1)) {
                        in.unread(c2);
                    }
                    break loop;
                default:
                    if (--room < 0) {
                        char[] grown = new char[offset + 128];
                        // The minus one accounts for the slot written just below. For example, at
                        // offset 128 the new array has 256 slots and room becomes 127.
                        room = grown.length - offset - 1;
                        System.arraycopy(buf, 0, grown, 0, offset);
                        buf = grown;
                    }
                    buf[offset++] = (char)c;
                    break;
            }
        }
        // An empty line returns "", not null.
        if ((c == -1) && (offset == 0)) {
            return null;
        }
        return String.copyValueOf(buf, 0, offset);
    }
}
