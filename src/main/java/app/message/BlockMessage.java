package app.message;

import cn.talbetor.common.AppUtils2;

import datablock.DataBlock;
import app.loader.FileListProvider;
import app.packet.EncodedPacket;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class BlockMessage extends DataMessage
{
    public int blockOffset;
    public int blockCount;
    public FileListProvider[] blocks;
    public boolean outgoing;

    @Override
    public final EncodedPacket build()
    {
        byte[] bytes = AppUtils2.concatBytes(((DataBlock) this.value).encode(), AppUtils2.intToBytes(this.blockOffset));

        if (this.blockCount > 0 && blocks != null && blocks.length == this.blockCount)
        {
            bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(this.blockCount));

            for (FileListProvider item : blocks)
            {
                // fails on a null entry
                item.getClass();
                byte[] tmp = AppUtils2.concatBytes(AppUtils2.longToBytes(0), AppUtils2.longToBytes(0));
                bytes = AppUtils2.concatBytes(bytes, tmp);
            }
        }
        else
        {
            bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(0));
        }

        EncodedPacket bi = new EncodedPacket();
        bi.block.body = bytes;
        bi.block.size = bytes.length;

        return bi;
    }

    @Override
    public final void parse(byte[] bytes)
    {
        try
        {
            ByteBuffer bb = ByteBuffer.wrap(bytes);

            ((DataBlock) this.value).readFrom(bb);
            this.blockOffset = bb.getInt();
            this.blockCount = (int) bb.getLong();
            if (this.blockCount > 0)
            {
                // each entry takes 16 bytes, so the count cannot exceed what is left
                if (this.blockCount > bb.remaining() / 16)
                {
                    throw new BufferUnderflowException();
                }
                this.blocks = new FileListProvider[this.blockCount];
                for (int i = 0; i < this.blockCount; i++)
                {
                    // each entry carries two longs, which are skipped
                    bb.getLong();
                    bb.getLong();
                    this.blocks[i] = new FileListProvider(16);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new IllegalArgumentException("malformed block message", e);
        }
    }

    public BlockMessage(int valueKind)
    {
        super(valueKind);
    }
}
