/*
 * One end of a LAN chat/transfer connection, as the screens and handlers hold it: a client
 * connected to this device's server, or this device's own client of another server. loginMessage
 * is the peer's last login (its user info), channel the writer of the connection; send hands a
 * message to that writer.
 */
package app.transfer;

import android.util.Log;

import app.message.NoticeMessage;

import protocol.Packet;

public abstract class ClientPeer extends AbstractTransfer {
    public NoticeMessage loginMessage;
    public ClientQueue channel;

    /** Queues message for the peer; only protocol packets have a wire form. */
    public void send(Object message) {
        ClientQueue queue = this.channel;
        if (queue == null) {
            return;
        }
        if (message instanceof Packet) {
            queue.send((Packet) message);
        } else {
            Log.e("FPeer", "no wire form: " + message);
        }
    }

    @Override
    public abstract void close();
}
