/*
 * Stand-in for emoji2's flatbuffer MetadataItem table under the name the callers use (its table
 * access is protected in the library): the buffer, the table's position in it, and fieldOffset,
 * the offset of a field from the table start as the vtable gives it (0 when the field is absent).
 */
package flatbuffer;

import java.nio.ByteBuffer;

public class MetadataItem {
    public ByteBuffer buffer;
    public int position;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
