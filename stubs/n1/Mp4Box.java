/*
 * Stand-in for emoji2's flatbuffer MetadataList table under the name the callers use: where the
 * emoji metadata table of a font lies in its buffer (the table's position, its vtable's start and
 * size), as the font's metadata reader fills it in; a(field) finds a field of the table.
 */
package n1;

import java.nio.ByteBuffer;

public final class Mp4Box {
    public ByteBuffer buffer;
    public int position;
    public int tableStart;
    public int tableSize;

    // The offset of a field within the table (flatbuffers' __offset): 0 when the table has no such field.
    public int a(int vtableOffset) {
        return vtableOffset < tableSize ? buffer.getShort(tableStart + vtableOffset) : 0;
    }
}
