/*
 * Stand-in for media3's DataReader (the app carries its own copy of the data sources): reads up to
 * length bytes into buffer at offset.
 */
package datasource;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
