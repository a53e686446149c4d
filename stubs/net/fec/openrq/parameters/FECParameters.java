// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; data length, symbol size and block count of a transfer.
package net.fec.openrq.parameters;

import java.nio.ByteBuffer;

public final class FECParameters {
    private final long dataLength;
    private final int symbolSize;
    private final int numberOfSourceBlocks;

    private FECParameters(long dataLength, int symbolSize, int numberOfSourceBlocks) {
        this.dataLength = dataLength;
        this.symbolSize = symbolSize;
        this.numberOfSourceBlocks = numberOfSourceBlocks;
    }

    /** Picks the fewest blocks that keep each block under maxDecodingBlockSize bytes. */
    public static FECParameters deriveParameters(long dataLength, int symbolSize, long maxDecodingBlockSize) {
        if (dataLength < 1 || dataLength > ParameterChecker.maxAllowedDataLength(symbolSize, maxDecodingBlockSize)) {
            throw new IllegalArgumentException("data length " + dataLength);
        }
        long symbols = (dataLength + symbolSize - 1) / symbolSize;
        long perBlock = Math.min(ParameterChecker.MAX_SOURCE_SYMBOLS, maxDecodingBlockSize / symbolSize);
        int blocks = (int) ((symbols + perBlock - 1) / perBlock);
        return new FECParameters(dataLength, symbolSize, blocks);
    }

    public long dataLength() {
        return dataLength;
    }

    public int symbolSize() {
        return symbolSize;
    }

    public int numberOfSourceBlocks() {
        return numberOfSourceBlocks;
    }

    public int totalSymbols() {
        return (int) ((dataLength + symbolSize - 1) / symbolSize);
    }

    /** 16 bytes, big-endian: data length, symbol size, block count. */
    public byte[] asArray() {
        return ByteBuffer.allocate(16).putLong(dataLength).putInt(symbolSize).putInt(numberOfSourceBlocks).array();
    }
}
