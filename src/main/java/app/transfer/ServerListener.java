/*
 * Callbacks for path changes and for packets sent or received with a speed.
 */
package app.transfer;

import protocol.Packet;

public interface ServerListener {
    void onPathChanged(String path);

    void onPacket(Packet message, boolean outgoing, float speed);
}
