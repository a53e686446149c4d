/*
 * Packet of type 27 with no payload: build returns null and parse ignores the given bytes.
 */
package app.message;

import app.packet.EncodedPacket;
import app.packet.Packet;

public final class ReadyMessage extends Packet
{

    public ReadyMessage()
    {
        this.type = 27L;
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
