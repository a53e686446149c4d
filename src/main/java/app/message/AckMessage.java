/*
 * Packet of type 26 whose build returns null and whose parse ignores its input, so it carries only
 * the type.
 */
package app.message;

import app.packet.EncodedPacket;
import app.packet.Packet;

public final class AckMessage extends Packet
{

    public AckMessage()
    {
        this.type = 26L;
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
