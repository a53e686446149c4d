/*
 * Hears every message of a LAN transfer connection, with the sender's address and the current
 * speed. The Java handlers take app.protocol messages through onEvent, the Kotlin service handler
 * app.protocol messages through onTransferEvent; each implements the one it gets.
 */
package app.transfer;

import java.net.SocketAddress;

public interface TransferListener {
    default boolean onEvent(SocketAddress addr, app.protocol.BaseMessage msg, float progress) {
        return false;
    }

    default boolean onTransferEvent(SocketAddress addr, app.protocol.BaseMessage msg, float progress) {
        return false;
    }
}
