/*
 * Stands in for Cronet's JavaUploadDataSinkBase: the sink a request body is read into, part by
 * part, from the app's upload provider. buffer holds the part being read; executor runs the
 * steps after each read.
 */
package app.misc;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public abstract class BufferedUpload extends UploadDataSink {
    public ByteBuffer buffer;
    public UploadDataProvider provider;
    public Executor executor;
}
