// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; splits a byte array into source blocks of symbols.
package net.fec.openrq;

import net.fec.openrq.encoder.SourceBlockEncoder;
import net.fec.openrq.parameters.FECParameters;

import java.util.ArrayList;
import java.util.List;

public final class ArrayDataEncoder {
    private final List<SourceBlockEncoder> blocks = new ArrayList<>();

    ArrayDataEncoder(byte[] data, FECParameters params) {
        int t = params.symbolSize();
        int total = params.totalSymbols();
        int z = params.numberOfSourceBlocks();
        int symbol = 0;
        for (int b = 0; b < z; b++) {
            // The first total % z blocks take one symbol more.
            int k = total / z + (b < total % z ? 1 : 0);
            byte[][] symbols = new byte[k][t];
            for (int i = 0; i < k; i++, symbol++) {
                int from = symbol * t;
                int len = Math.max(0, Math.min(t, data.length - from));
                System.arraycopy(data, from, symbols[i], 0, len);
            }
            blocks.add(new SourceBlockEncoder(b, symbols));
        }
    }

    public Iterable<SourceBlockEncoder> sourceBlockIterable() {
        return blocks;
    }
}
