/*
 * Text entries (SegmentEntry) sorted by line, which BufferCodec kind 8 walks from a start index.
 */
package text;

import java.util.ArrayList;

public class SegmentList {
    public final ArrayList entries = new ArrayList();
}
