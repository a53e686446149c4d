/*
 * Told of each event of a LAN transfer connection: the peer's address, the message and the
 * current speed; true when the event was handled.
 */
package transfer;

import java.net.SocketAddress;

import app.protocol.BaseMessage;

public interface TransferListener {
    boolean onTransferEvent(SocketAddress address, BaseMessage message, float netSpeed);
}
