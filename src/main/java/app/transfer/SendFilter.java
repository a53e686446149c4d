/*
 * Single-method callback that decides whether a packet, given an address and a percent value, is
 * accepted.
 */
package app.transfer;

import app.protocol.Packet;

import java.net.SocketAddress;

public interface SendFilter {
    boolean accept(SocketAddress address, Packet message, float percent);
}
