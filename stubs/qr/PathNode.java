/*
 * Stand-in for ZXing's QR minimal-encoding path edge under the name the QR segment code uses: one
 * step of the chosen path (mode, start in the text, charset index, length), linked to the step
 * before it.
 */
package qr;

import qrspec.SegmentMode;

public final class PathNode {
    public final SegmentMode mode;
    public final int start;
    public final int charsetIndex;
    public final int length;
    public final PathNode previous;

    public PathNode(SegmentMode mode, int start, int charsetIndex, int length, PathNode previous) {
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
        this.previous = previous;
    }
}
