/*
 * Abstract Closeable base that only exposes one static raw HashMap, shared process-wide.
 */
package app.filebrowser3;

import java.io.Closeable;
import java.util.HashMap;

public abstract class CloseableRegistry implements Closeable {
    public static final HashMap registry = new HashMap();
}
