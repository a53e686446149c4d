/*
 * Record RecordReader decodes for code 7: id, text, the fourth block, byte offset and length, and
 * the name from the 24-byte buffer.
 */
package app.filebrowser;

import rr.Block;

public final class ProgressListener implements ParsedRecord {
    public final long id;
    public final String text;
    public final Block block;
    public final long byteOffset;
    public final long byteLength;
    public final String name;

    public ProgressListener(long id, String text, Block block, long byteOffset, long byteLength, String name) {
        this.id = id;
        this.text = text;
        this.block = block;
        this.byteOffset = byteOffset;
        this.byteLength = byteLength;
        this.name = name;
    }
}
