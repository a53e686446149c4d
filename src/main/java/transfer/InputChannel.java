/*
 * The reading side of a LAN transfer connection, as the connection closer sees it: something to
 * close once the peer is done.
 */
package transfer;

import java.io.Closeable;

public interface InputChannel extends Closeable {
}
