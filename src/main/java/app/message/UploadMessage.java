package app.message;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import datablock.DataBlock;
import app.packet.EncodedPacket;

import java.nio.ByteBuffer;
import java.util.UUID;

public class UploadMessage extends DataMessage
{
    public int flags = 0;
    public long offset = 0;

    public UploadMessage()
    {
        super(0);
        this.type = 1003L;
    }

    public UploadMessage(UUID uuid, boolean append, long offset)
    {
        super(0);
        // the UUID is carried in the value block
        byte[] bytes = DeviceUtils.uuidToBytes(uuid);
        if (bytes != null && bytes.length > 0)
        {
            DataBlock db = (DataBlock) this.value;
            db.body = bytes;
            db.size = bytes.length;
        }
        this.type = 1003L;
        this.flags = append ? 0 : 1;
        this.offset = offset;
    }

    @Override
    public final EncodedPacket build()
    {
        byte[] bytes = AppUtils2.concatBytes(((DataBlock) this.value).encode(), AppUtils2.intToBytes(this.flags));
        bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(this.offset));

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
            this.flags = bb.getInt();
            this.offset = bb.getLong();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new IllegalArgumentException("malformed upload message", e);
        }
    }
}
