/*
 * One piece of text as an iterator over lines or entries hands it out (BufferCodec kinds 7 and 8):
 * its line number, its offset in the line, its content, and whether it is the first piece of its
 * line. The iterators reuse one Segment, so callers copy what they keep.
 */
package text;

public class Segment {
    public int line;
    public int offset;
    public String content;
    public boolean first;
}
