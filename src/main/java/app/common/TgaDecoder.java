/*
 * Decodes a TGA file into an ARGB_8888 Bitmap. The whole file is read into memory and the width
 * and height come from the 18-byte header. Pixel bytes are unpacked as raw 32-bit, raw 24-bit, or
 * run-length packets of 24- or 32-bit pixels; other types are rejected. All reads go through
 * readUnsignedByte, which advances the static readOffset cursor; decodeFile resets that cursor,
 * so one decode must finish before another starts.
 */
package app.common;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class TgaDecoder {
    /**
     * Index of the next byte to read in the buffer being decoded; every call shares it.
     */
    public static int readOffset;

    /**
     * Unsigned byte到int值
     */
    public static int readUnsignedByte(byte[] buffer)
    {
        // Turns the signed byte into 0..255; for example, (byte)0xF0 reads as -16 and becomes 240.
        int ret = (int)buffer[readOffset++];
        if (ret < 0)
        {
            ret = 256+ret;
        }
        return ret;
    }

    /**
     * 解析tga文件
     * @param filename
     * @return 返回android的Bitmap对象
     * @throws IOException
     */
    public static Bitmap decodeFile(String filename) throws IOException
    {
        File f = new File(filename);
        long fileLength = f.length();
        // Fewer than 18 bytes cannot hold the header. The upper bound keeps the length usable as
        // an int array size.
        if (fileLength < 18 || fileLength > Integer.MAX_VALUE)
        {
            throw new IOException("Invalid TGA file: " + filename);
        }
        byte buffer[] = new byte[(int)fileLength];
        BufferedInputStream reader = new BufferedInputStream(new FileInputStream(f));
        try
        {
            reader.read(buffer);
        }
        finally
        {
            reader.close();
        }

        // 两种图像格式:
        // ① 24位 RGB图像，按BGR存储
        // ② 32位 RGBA图像
        // 两种图像都可以rle压缩
        {
            // 报头数据
            readOffset = 0;
            // Bytes 0..11 are skipped; buffer[2], the image type, is read directly further down.
            for (int i=0; i<12; i++)
                readUnsignedByte(buffer);
        }
        // Width and height are little-endian 16-bit fields at bytes 12-13 and 14-15; for example,
        // bytes 0x40 0x01 give 320.
        int width = readUnsignedByte(buffer) + (readUnsignedByte(buffer)<<8);
        int height = readUnsignedByte(buffer) + (readUnsignedByte(buffer)<<8);
        // Skips bytes 16 (bits per pixel) and 17, then the image ID and any colour map, leaving
        // readOffset where the pixel data starts.
        readUnsignedByte(buffer);
        readUnsignedByte(buffer);
        readOffset += buffer[0] & 0xFF;
        if (buffer[1] != 0)
        {
            readOffset += ((buffer[5] & 0xFF) | ((buffer[6] & 0xFF) << 8)) * (((buffer[7] & 0xFF) + 7) / 8);
        }
        if (width <= 0 || height <= 0)
        {
            throw new IOException("Invalid TGA dimensions: " + width + "x" + height);
        }
        long pixelCount = (long) width * height;
        long available = buffer.length - readOffset;
        // Sizes are checked before allocating, so short files fail early. Raw 32-bit data needs 4
        // bytes per pixel (100×50 needs 20000 bytes past the header), and raw 24-bit data needs 3.
        if (buffer[2] == 2 && buffer[16] == 32)
        {
            if (pixelCount * 4 > available)
            {
                throw new IOException("Truncated TGA data: " + filename);
            }
        }
        else if (buffer[2] == 2 && buffer[16] == 24)
        {
            if (pixelCount * 3 > available)
            {
                throw new IOException("Truncated TGA data: " + filename);
            }
        }
        else if (buffer[2] != 10 || (buffer[16] != 24 && buffer[16] != 32))
        {
            throw new IOException("Unsupported TGA type: " + filename);
        }
        else if (pixelCount > available * 32)
        {
            // 每个rle数据包最多4字节，最多128个像素
            throw new IOException("Truncated TGA data: " + filename);
        }
        // Type 10 at 24 or 32 bits is decoded as RLE. Its bound allows 32 pixels per remaining
        // byte, since a run packet of at least 4 bytes covers at most 128 pixels; 1000 bytes
        // therefore admit 32000 pixels.
        int nPixels = (int) pixelCount;
        int dstPixels[] = new int[nPixels];
        int i;

        if (buffer[2] == 2 && buffer[16] == 32) // 原始RGBA数据
        {
            for (i=0; nPixels>0; nPixels--)
            {
                // Bytes arrive in B, G, R, A order and are shifted into an ARGB int, the layout
                // Bitmap expects.
                int b = readUnsignedByte(buffer)<<0;
                int g = readUnsignedByte(buffer)<<8;
                int r = readUnsignedByte(buffer)<<16;
                int a = readUnsignedByte(buffer)<<24;
                dstPixels[i++] = a|r|g|b;
            }
        }
        else if (buffer[2] == 2 && buffer[16] == 24) // 原始RGB数据
        {
            for (i=0; nPixels>0; nPixels--)
            {
                int b = readUnsignedByte(buffer)<<0;
                int g = readUnsignedByte(buffer)<<8;
                int r = readUnsignedByte(buffer)<<16;
                // 24-bit pixels are given full opacity.
                int a = 0xFF<<24;
                dstPixels[i++] = a|r|g|b;
            }
        }
        else//rle压缩
        {
            // pos is the next output pixel. The loop subtracts each packet's pixel count from
            // nPixels until none remain.
            int pos = 0;
            int count;
            int pixelBytes = buffer[16] == 32 ? 4 : 3;
            for (; nPixels>0; nPixels-=count)
            {
                // Each packet starts with a header byte, so a missing header means the data is
                // truncated.
                if (readOffset >= buffer.length)
                {
                    throw new IOException("Truncated TGA data: " + filename);
                }
                count = readUnsignedByte(buffer);
                // A set high bit means a run, one pixel (BGR, or BGRA at 32 bits) repeated; a
                // clear bit means count+1 literal pixels. For example, at 24 bits 0x83 is a run of
                // 4 pixels from 3 bytes, and 0x03 is 4 raw pixels from 12 bytes.
                boolean bRleFrame = ((count&0x80)!=0);
                int packetPixels = (count & 0x7F) + 1;
                int packetBytes = bRleFrame ? pixelBytes : pixelBytes * packetPixels;
                // Rejects, before any pixel is written, a packet that would write past the pixel
                // array or read past the buffer.
                if (packetPixels > dstPixels.length - pos || packetBytes > buffer.length - readOffset)
                {
                    throw new IOException("Corrupt TGA data: " + filename);
                }
                if (!bRleFrame)
                {
                    // count is at most 0x7F here, so the loop writes count+1 pixels.
                    for (i=0; i<=count; i++)
                    {
                        int b = readUnsignedByte(buffer)<<0;
                        int g = readUnsignedByte(buffer)<<8;
                        int r = readUnsignedByte(buffer)<<16;
                        int a = pixelBytes == 4 ? readUnsignedByte(buffer)<<24 : 0xFF<<24;
                        dstPixels[pos++] = a|r|g|b;
                    }
                }
                else
                {
                    // Dropping the run flag leaves the repeat count minus one; the loop then
                    // writes the same pixel count+1 times.
                    count &= 0x7F;
                    int b = readUnsignedByte(buffer)<<0;
                    int g = readUnsignedByte(buffer)<<8;
                    int r = readUnsignedByte(buffer)<<16;
                    int a = pixelBytes == 4 ? readUnsignedByte(buffer)<<24 : 0xFF<<24;
                    for (i=0; i<=count; i++)
                    {
                        dstPixels[pos++] = a|r|g|b;
                    }
                }
                // 每个数据包包含 count+1 个像素
                count++;
            }
        }

        // With a bottom-left origin (bit 5 of byte 17 clear) the rows are written last to first,
        // so the image's top row becomes the bitmap's top row.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        boolean bottomUp = (buffer[17] & 0x20) == 0;
        bitmap.setPixels(dstPixels, bottomUp ? (height - 1) * width : 0, bottomUp ? -width : width, 0, 0, width, height);
        return bitmap;
    }
}
