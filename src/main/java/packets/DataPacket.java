/*
 * One segment of a file being sent (category 1001): flags (1: the text file's segment is
 * compressed), its sequence, header, the message id of the transfer, and the segment itself as fill
 * puts it in: the bytes read, the file offset they start at and the segment's index. Built with
 * kind 0 by the file sender (DispatchRunnable kind 21), or taken again from the transfer's pool.
 */
package packets;

import java.util.UUID;

import cn.talbetor.common.AndroidVersion;

import protocol.ByteBlock;

public class DataPacket {
    public final int kind;
    public int flags;
    public long sequence;
    public long category;
    public ByteBlock header;
    public Object messageId = new ByteBlock();
    public final ByteBlock body = new ByteBlock();
    public long offset;
    public long index;

    public DataPacket(int kind) {
        this.kind = kind;
    }

    /** Puts the first count bytes of buf in as segment index of transfer msgId, at file offset. */
    public void fill(UUID msgId, byte[] buf, int count, long offset, long index) {
        byte[] idBytes = AndroidVersion.toBytes(msgId);
        if (idBytes != null && idBytes.length > 0) {
            ByteBlock idBlock = (ByteBlock) this.messageId;
            idBlock.data = idBytes;
            idBlock.length = idBytes.length;
        }
        byte[] data = new byte[count];
        System.arraycopy(buf, 0, data, 0, count);
        this.body.data = data;
        this.body.length = count;
        this.offset = offset;
        this.index = index;
    }
}
