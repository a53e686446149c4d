/*
 * Stand-in for media3's MPEG-PS duration reader helper under the name the callers use: reads the
 * system clock reference of the pack header at the buffer's position (the position is left as it
 * was). A header with fewer than 9 bytes left or with wrong marker bits gives C.TIME_UNSET.
 */
package pes;

import mediautil.ParsableBuffer;

public final class ScrReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    private ScrReader() {
    }

    public static long readScr(ParsableBuffer buffer) {
        int start = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] b = new byte[9];
        buffer.readBytes(0, b, b.length);
        buffer.setPosition(start);
        boolean markers = (b[0] & 0xC4) == 0x44 && (b[2] & 0x04) == 0x04 && (b[4] & 0x04) == 0x04
                && (b[5] & 0x01) == 0x01 && (b[8] & 0x03) == 0x03;
        if (!markers) {
            return TIME_UNSET;
        }
        return (((b[0] & 0x38L) >> 3) << 30)
                | ((b[0] & 0x03L) << 28)
                | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15)
                | ((b[2] & 0x03L) << 13)
                | ((b[3] & 0xFFL) << 5)
                | ((b[4] & 0xF8L) >> 3);
    }
}
