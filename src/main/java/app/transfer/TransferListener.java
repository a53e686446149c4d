/*
 * Hears every message of a LAN transfer connection, with the sender's address and the current
 * speed. The Java handlers take app.protocol messages through onEvent, the Kotlin service handler
 * app.protocol messages through onTransferEvent; each implements the one it gets. It is the
 * connection's SendFilter: accept hands each packet to onEvent, and an onEvent left as it is hands
 * it on to onTransferEvent.
 */
package app.transfer;

import java.net.SocketAddress;

public interface TransferListener extends SendFilter {
    /** As a send filter: each packet of the connection is an event (onEvent). */
    @Override
    default boolean accept(SocketAddress address, app.protocol.Packet message, float percent) {
        return onEvent(address, message, percent);
    }

    default boolean onEvent(SocketAddress addr, app.protocol.BaseMessage msg, float progress) {
        return onTransferEvent(addr, msg, progress);
    }

    default boolean onTransferEvent(SocketAddress addr, app.protocol.BaseMessage msg, float progress) {
        return false;
    }
}
