// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; limits of the parameters.
package net.fec.openrq.parameters;

public final class ParameterChecker {
    /** Source symbols a block holds at most. */
    public static final int MAX_SOURCE_SYMBOLS = 8192;
    /** Source blocks a transfer holds at most (the block number is one byte). */
    public static final int MAX_SOURCE_BLOCKS = 256;
    /** Encoding symbol ids are 24 bits wide. */
    public static final int MAX_ESI = (1 << 24) - 1;

    private ParameterChecker() {
    }

    /**
     * The most data that symbols of symbolSize bytes can carry when a decoder holds at most
     * maxDecodingBlockSize bytes of one source block.
     */
    public static long maxAllowedDataLength(int symbolSize, long maxDecodingBlockSize) {
        if (symbolSize <= 0 || maxDecodingBlockSize < symbolSize) {
            throw new IllegalArgumentException("symbol size " + symbolSize + ", block size " + maxDecodingBlockSize);
        }
        long symbolsPerBlock = Math.min(MAX_SOURCE_SYMBOLS, maxDecodingBlockSize / symbolSize);
        return symbolsPerBlock * symbolSize * MAX_SOURCE_BLOCKS;
    }

    /** How many repair symbols a block of k source symbols can have. */
    public static int numRepairSymbolsPerBlock(int k) {
        if (k < 1 || k > MAX_SOURCE_SYMBOLS) {
            throw new IllegalArgumentException("source symbols " + k);
        }
        return MAX_ESI + 1 - k;
    }
}
