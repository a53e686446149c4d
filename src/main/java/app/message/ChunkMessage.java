package app.message;

import cn.talbetor.common.AppUtils2;

import datablock.DataBlock;
import app.packet.EncodedPacket;

import java.nio.ByteBuffer;

public final class ChunkMessage extends DataMessage
{
    public DataBlock header;
    public boolean verified;
    
    @Override
    public final EncodedPacket build()
    {
        byte[] bytes = AppUtils2.concatBytes(((DataBlock) this.value).encode(), this.header.encode());

        EncodedPacket ep = new EncodedPacket();
        ep.block.body = bytes;
        ep.block.size = bytes.length;

        return ep;
    }

    @Override
    public final void parse(byte[] bytes)
    {
        try
        {
            ByteBuffer bb = ByteBuffer.wrap(bytes);
            
            ((DataBlock) this.value).readFrom(bb);
            header.readFrom(bb);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("Malformed chunk message", e);
        }
    }

    public ChunkMessage(int valueKind)
    {
        super(valueKind);
    }
}
