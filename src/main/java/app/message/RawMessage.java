package app.message;

import java.nio.ByteBuffer;

import datablock.DataBlock;
import app.packet.EncodedPacket;
import app.packet.Packet;

public final class RawMessage extends Packet
{
    public DataBlock data;

    @Override
    public final EncodedPacket build()
    {
        byte[] buf = this.data.encode();

        EncodedPacket bi = new EncodedPacket();
        bi.block.body = buf;
        bi.block.size = buf.length;

        return bi;
    }

    @Override
    public final void parse(byte[] bytes)
    {
        try
        {
            ByteBuffer bb = ByteBuffer.wrap(bytes);

            this.data.readFrom(bb);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new IllegalArgumentException("malformed raw message", e);
        }
    }
}
