/*
 * Stands in for Cronet's output stream sink of the Java request: the request body goes through
 * the connection's output stream, opened as a channel once the connection is made.
 */
package app.misc;

import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.channels.WritableByteChannel;

public abstract class ChannelOwnerImpl extends ChannelOwner {
    public WritableByteChannel channel;
    public URLConnection connection;
    public OutputStream outputStream;
    public ProgressTracker tracker;
}
