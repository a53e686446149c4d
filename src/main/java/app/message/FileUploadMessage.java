package app.message;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import datablock.DataBlock;
import app.packet.EncodedPacket;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class FileUploadMessage extends DataMessage
{
    public DataBlock fileName;
    public long fileSize = 0L;
    public DataBlock fileDigest;
    public long chunkCount = 0;

    public FileUploadMessage(int valueKind)
    {
        super(valueKind);
    }

    public FileUploadMessage(byte[] fileName, long fileSize) throws Exception
    {
        super(0);
        this.chunkCount = 0;
        if (fileName.length < 1)
        {
            throw new Exception("file name can NOT be empty");
        }
        this.fileName = new DataBlock();
        this.fileSize = 0L;
        this.fileDigest = new DataBlock();
        if (fileSize > -1L)
        {
            this.type = 1000L;

            this.fileName.body = fileName;
            this.fileName.size = fileName.length;
            this.fileSize = fileSize;
            // number of 64 KiB chunks, rounded up
            this.chunkCount = fileSize / 65536L + ((fileSize % 65536L) > 0L ? 1 : 0);
            
            // a random UUID is carried in the value block
            byte[] bytes = DeviceUtils.uuidToBytes(UUID.randomUUID());
            if (bytes != null && bytes.length > 0)
            {
                DataBlock db = (DataBlock) this.value;
                db.body = bytes;
                db.size = bytes.length;
            }
        }
        else
        {
            throw new Exception("file size can NOT be less than 0");
        }
    }

    @Override
    public final EncodedPacket build()
    {
        byte[] bytes = AppUtils2.concatBytes(((DataBlock) this.value).encode(), this.fileName.encode());
        bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(this.fileSize));
        bytes = AppUtils2.concatBytes(bytes, this.fileDigest.encode());
        bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(this.chunkCount));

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
            this.fileName.readFrom(bb);
            this.fileSize = bb.getLong();
            this.fileDigest.readFrom(bb);
            this.chunkCount = bb.getLong();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new IllegalArgumentException("malformed file upload message", e);
        }
    }

    public final String getFileName()
    {
        try
        {
            return new String(this.fileName.body, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    // The offer as the service notifications name it: its uuid, who sent it, the seq the answer
    // (an UploadMessage) carries back, and its size.
    public final UUID uuid()
    {
        return getUuid();
    }

    public final String sender()
    {
        return this.address;
    }

    public final long getSeq()
    {
        return this.messageId;
    }

    public final long getSize()
    {
        return this.fileSize;
    }
}
