/*
 * One entry of a SegmentList: a piece of text at an offset in a line.
 */
package text;

public class SegmentEntry {
    public final int line;
    public final int offset;
    public final String content;

    public SegmentEntry(int line, int offset, String content) {
        this.line = line;
        this.offset = offset;
        this.content = content;
    }
}
