// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; one symbol with its block number and symbol id.
package net.fec.openrq;

import java.nio.ByteBuffer;

public final class EncodingPacket {
    private final int sourceBlockNumber;
    private final int encodingSymbolId;
    private final byte[] symbol;
    private final SymbolType type;

    public EncodingPacket(int sourceBlockNumber, int encodingSymbolId, byte[] symbol, SymbolType type) {
        this.sourceBlockNumber = sourceBlockNumber;
        this.encodingSymbolId = encodingSymbolId;
        this.symbol = symbol;
        this.type = type;
    }

    public int sourceBlockNumber() {
        return sourceBlockNumber;
    }

    public int encodingSymbolID() {
        return encodingSymbolId;
    }

    public SymbolType symbolType() {
        return type;
    }

    /** Block number (1 byte), symbol id (3 bytes), then the symbol. */
    public byte[] asArray() {
        return ByteBuffer.allocate(4 + symbol.length)
                .putInt((sourceBlockNumber & 0xFF) << 24 | (encodingSymbolId & 0xFFFFFF))
                .put(symbol)
                .array();
    }
}
