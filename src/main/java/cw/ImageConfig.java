/*
 * Settings of the picture the SFTP service draws behind its QR notification: the data the QR code
 * holds, how the picture is compressed, and the callback that receives the finished bitmap.
 */
package cw;

public final class ImageConfig {
    public String data;
    public CompressOptions compressOptions;
    public Object callback;
}
