package app.message;

import android.util.Log;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import datablock.DataBlock;
import app.packet.EncodedPacket;
import app.support4.GzipUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.UUID;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;

public final class CompressedMessage extends DataMessage
{
    public long timestamp;
    public long sequence;
    // 0: none, 1: gzip, 3: bzip2
    public int compressionType;
    public DataBlock content;

    @Override
    public final EncodedPacket build()
    {
        byte[] bytes = AppUtils2.concatBytes(((DataBlock) this.value).encode(), AppUtils2.intToBytes(this.compressionType));
        bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(this.sequence));
        bytes = AppUtils2.concatBytes(bytes, AppUtils2.longToBytes(this.timestamp));
        bytes = AppUtils2.concatBytes(bytes, content.encode());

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
            this.compressionType = bb.getInt();
            this.sequence = bb.getLong();
            this.timestamp = bb.getLong();
            content.readFrom(bb);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new IllegalArgumentException("malformed compressed message", e);
        }
    }
    
    public final byte[] getData()
    {
        byte[] bytes = null;        
        if (this.content.size > 0)
        {
            if (this.content.body != null && this.content.body.length == this.content.size)
            {
                bytes = this.content.body;
            }
        }
        
        if (this.compressionType == 1)
        {
            bytes = GzipUtils.decompress(bytes);
        }
        else if (this.compressionType == 3)
        {
            if (bytes != null && bytes.length != 0) {
                ByteArrayOutputStream fos = new ByteArrayOutputStream();
                ByteArrayInputStream fis = new ByteArrayInputStream(bytes);

                try {
                    InputStream bcis = new BZip2CompressorInputStream(fis);

                    int len;
                    byte[] buffer = new byte[BLOCK_SIZE];
                    while ((len = bcis.read(buffer)) >= 0) {
                        fos.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    Log.e("GZIPUtils", "uncompress error.", e);
                    return null;
                }
                bytes = fos.toByteArray();
            }
        }

        
        return bytes;
    }
    
	final public static int BLOCK_SIZE = 256;

    public final void setData(UUID uuid, byte[] bytes, int actualSize, int compressionType, long sequence)
    {
        // uuid
        byte[] tmpuuid = DeviceUtils.uuidToBytes(uuid);
        if (tmpuuid != null && tmpuuid.length > 0)
        {
            DataBlock db = (DataBlock) this.value;
            db.body = tmpuuid;
            db.size = tmpuuid.length;
        }
        
        this.timestamp = compressionType;
        this.sequence = sequence;
        
        int srcLength = bytes.length;
        byte[] arrSrc = null;
        
        if (actualSize > 0 && actualSize <= srcLength)
        {
            arrSrc = new byte[actualSize];
            System.arraycopy(bytes, 0, arrSrc, 0, actualSize);        	
        }
        
        if (this.compressionType == 0)
        {
	        this.content.size = actualSize;
	        if (arrSrc != null) this.content.body = arrSrc;        	
        }
        else if (this.compressionType == 1)
        {
	        if (arrSrc != null)
	        {
	        	arrSrc = GzipUtils.compress(arrSrc);
		        this.content.size = arrSrc.length;
		        if (arrSrc.length > 0) this.content.body = arrSrc;        	        	
	        }        	
        }
        else if (this.compressionType == 3)
        {
	        if (arrSrc != null)
	        {
	        	int length = arrSrc.length;
	        	if (length != 0)
	        	{
		        	ByteArrayOutputStream fos = new ByteArrayOutputStream(); 
		        	
		        	try
		        	{	
		        		BZip2CompressorOutputStream bzip2os = new BZip2CompressorOutputStream(fos, 9);			
		        		bzip2os.write(arrSrc);
		        		bzip2os.close();
		        	
		        	} catch (Exception e) {
		        		Log.e("GZIPUtils", "compress error.", e);
		        	}
		        	
		        	arrSrc = fos.toByteArray();
	        	}
	        	
	        	float r = 100f * arrSrc.length / actualSize;
	        	Log.e("bzip2", r + "%");

		        this.content.size = arrSrc.length;
		        if (arrSrc.length > 0) this.content.body = arrSrc;    	
	        }
        }
    }

    public CompressedMessage(int valueKind)
    {
        super(valueKind);
    }

}
