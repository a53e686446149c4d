/*
 * An input stream that reads a file; a stream parser opens one from its source and wraps it so
 * that it can be read again from the start.
 */
package files;

import java.io.InputStream;

public abstract class AbstractFileBackedStream extends InputStream {
}
