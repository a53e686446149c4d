/*
 * Archive record built by TypeDecoder kind 7 that adds a payload block, start and end offsets, and
 * a short tag to the base key and offset.
 */
package app.archive;

import app.payload.PayloadData;

public final class ExtendedEntry extends BaseEntry {
    public final PayloadData payload;
    public final long startOffset;
    public final long endOffset;
    public final String tag;

    public ExtendedEntry(long indexSize, String key, PayloadData payload, long startOffset, long endOffset, String tag) {
        super(key, indexSize);
        this.payload = payload;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.tag = tag;
    }
}
