/* Stand-in for a buffered input stream of Cronet's shaded library code under its short name (not served): buffers the stream it wraps and supports mark and reset. */
package org.chromium.net.internal.com.google.protobuf;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class b extends BufferedInputStream {
    public b(InputStream in) {
        super(in);
    }
}
