/*
 * Packet of type 25 carrying only its type; build returns null and parse leaves every field
 * unchanged.
 */
package app.message;

import app.packet.EncodedPacket;
import app.packet.Packet;

public final class StatusMessage extends Packet {
    public StatusMessage() {
        this.type = 25L;
    }

    @Override
    public final EncodedPacket build()
    {
        return null;
    }

    @Override
    public final void parse(byte[] bytes)
    {

    }

}
