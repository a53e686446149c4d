package app.message;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.UUID;

import datablock.DataBlock;
import app.packet.EncodedPacket;
import app.packet.Packet;
import app.support4.GzipUtils;
import cn.talbetor.common.AppUtils2;

public abstract class DataMessage extends Packet
{	
    public Object value;
    public int mode = 0;
    // Set on a message kept in the transfer's history: routed when it went through this side,
    // address the coded sender it is shown under.
    public boolean routed;
    public String address;

    // valueKind 1: the subclass puts a String into value; otherwise value starts as an empty DataBlock
    public DataMessage(int valueKind)
    {
        super();
        if (valueKind != 1)
        {
            this.value = new DataBlock();
        }
    }

    @Override
    public EncodedPacket build()
    {
        EncodedPacket result = new EncodedPacket();

        try
        {
            byte[] bytes = ((String)this.value).getBytes("UTF-8");

            this.mode = 0;
            if (bytes.length > 500)
            {
                // text longer than 500 bytes is sent compressed
                this.mode = 1;
                System.currentTimeMillis();
                bytes = GzipUtils.compress(bytes);
            }
            byte[] buf = AppUtils2.concatBytes(AppUtils2.intToBytes(this.mode), bytes);
            result.block.body = buf;
            result.block.size = buf.length;
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void parse(byte[] bytes)
    {
        try
        {
            ByteBuffer bb = ByteBuffer.wrap(bytes);
            this.mode = bb.getInt();

            int nLen = bytes.length - 4;
            if (nLen > 0)
            {
                byte[] bufFile = new byte[nLen];
                bb.get(bufFile);
            	
                if (this.mode == 1)
                {				    
                    bufFile = GzipUtils.decompress(bufFile);
                }
                this.value = new String(bufFile, "UTF-8");
            }
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }

    /** The value under the name the service notifications read it by. */
    public Object getMsg()
    {
        return this.value;
    }

    public UUID getUuid()
    {
        DataBlock db = (DataBlock)this.value;
        if (db.size > 0L)
        {
            ByteBuffer bb = ByteBuffer.wrap(db.body);
            long high = bb.getLong();
            long low = bb.getLong();            
            return new UUID(high, low);
        }
        else
        {
            if (this instanceof FileUploadMessage)
            {
                return UUID.randomUUID();
            }
        }

        return null;
    }
}
