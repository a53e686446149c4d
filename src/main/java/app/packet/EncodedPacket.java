package app.packet;

import datablock.DataBlock;

/**
 * The wire form of one message: its body bytes and their length, in block.
 */
public final class EncodedPacket {
    public final DataBlock block = new DataBlock();
}
