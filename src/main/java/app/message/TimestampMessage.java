/*
 * Packet of type 29 stamped with its creation time in epoch milliseconds; build returns null and
 * parse ignores its input.
 */
package app.message;

import app.packet.EncodedPacket;
import app.packet.Packet;

public final class TimestampMessage extends Packet
{
    public TimestampMessage()
    {
        this.type = 29L;
        this.timestamp = System.currentTimeMillis();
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
