/*
 * The file open in the hex viewer, as EvvaTiaActivity holds it: read-only random access that is
 * closed when the viewer lets the file go. app.evvatia.ChannelSource is one.
 */
package hexview;

import java.io.Closeable;

public interface HexReader extends Closeable {
}
