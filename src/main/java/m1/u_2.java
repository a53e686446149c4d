/*
 * emoji2's TypefaceEmojiRasterizer in the app's copy: one emoji of a metadata repo (the
 * CallbackHolder whose primary is the font's metadata list), by its index in the list. b() gives
 * its metadata item table; c(i) its i-th codepoint.
 */
package m1;

import java.nio.ByteBuffer;

import app.holder.CallbackHolder;
import n1.Mp4Box;

public final class u_2 {
    public final CallbackHolder a;
    public final int b;

    public u_2(CallbackHolder repo, int index) {
        this.a = repo;
        this.b = index;
    }

    // The index-th table of the list's vector field 6 (MetadataList.list).
    public Mp4Box b() {
        Mp4Box list = (Mp4Box) a.primary;
        ByteBuffer buffer = list.buffer;
        Mp4Box item = new Mp4Box();
        item.buffer = buffer;
        int offset = list.a(6);
        if (offset == 0) {
            return item;
        }
        int field = offset + list.position;
        int vector = field + buffer.getInt(field) + 4;
        int element = vector + b * 4;
        int position = element + buffer.getInt(element);
        item.position = position;
        item.tableStart = position - buffer.getInt(position);
        item.tableSize = buffer.getShort(item.tableStart);
        return item;
    }

    // The index-th entry of the item's codepoint vector (field 16), 0 when the item has none.
    public int c(int index) {
        Mp4Box item = b();
        int offset = item.a(16);
        if (offset == 0) {
            return 0;
        }
        int field = offset + item.position;
        int vector = field + item.buffer.getInt(field) + 4;
        return item.buffer.getInt(vector + index * 4);
    }
}
