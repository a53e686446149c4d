/*
 * Settings of the picture HttpService draws behind its QR notification: the handler chain that
 * makes it, how it is compressed, and the callback that receives the finished bitmap.
 * app.imaging.ImageSpec, the fuller form that Dispatcher(6) holds, extends it.
 */
package imaging;

import handler.ResponseHandler;

public class ImageBuilder {
    public ResponseHandler handler;
    public CompressOptions compressOptions;
    public Object callback;
}
