/*
 * Stand-in for media3's MPEG-PS pack header reader (PsDurationReader.readScrValueFromPack,
 * package-private in the library) under the name the callers use: the system clock reference of
 * the pack header at the buffer's position, or C.TIME_UNSET when the header is short or its
 * marker bits are wrong. The position is left where it was.
 */
package mpeg;

import media.ParsableBytes;

public final class PackReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    private PackReader() {
    }

    public static long readTimestamp(ParsableBytes buffer) {
        int originalPosition = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] scr = new byte[9];
        buffer.readBytes(0, scr, scr.length);
        buffer.setPosition(originalPosition);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return (((scr[0] & 0x38L) >> 3) << 30)
                | ((scr[0] & 0x03L) << 28)
                | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15)
                | ((scr[2] & 0x03L) << 13)
                | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }
}
