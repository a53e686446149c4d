// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; encodes one source block. Symbols below k are the source symbols; each higher id is the XOR
// of a subset of them that a generator seeded by block number and id picks.
package net.fec.openrq.encoder;

import net.fec.openrq.EncodingPacket;
import net.fec.openrq.SymbolType;
import net.fec.openrq.parameters.ParameterChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class SourceBlockEncoder {
    private final int sourceBlockNumber;
    private final byte[][] symbols;

    public SourceBlockEncoder(int sourceBlockNumber, byte[][] symbols) {
        this.sourceBlockNumber = sourceBlockNumber;
        this.symbols = symbols;
    }

    public int sourceBlockNumber() {
        return sourceBlockNumber;
    }

    public int numberOfSourceSymbols() {
        return symbols.length;
    }

    /** The source symbols of repair symbol esi, as the decoder works them out too. */
    public static boolean[] repairMask(int sourceBlockNumber, int esi, int k) {
        Random random = new Random(((long) sourceBlockNumber << 24) | esi);
        boolean[] mask = new boolean[k];
        boolean any = false;
        for (int i = 0; i < k; i++) {
            mask[i] = random.nextBoolean();
            any |= mask[i];
        }
        if (!any) {
            mask[random.nextInt(k)] = true;
        }
        return mask;
    }

    public EncodingPacket sourcePacket(int esi) {
        return new EncodingPacket(sourceBlockNumber, esi, symbols[esi].clone(), SymbolType.SOURCE);
    }

    public EncodingPacket repairPacket(int esi) {
        int k = symbols.length;
        if (esi < k || esi > ParameterChecker.MAX_ESI) {
            throw new IllegalArgumentException("repair symbol id " + esi);
        }
        byte[] out = new byte[symbols[0].length];
        boolean[] mask = repairMask(sourceBlockNumber, esi, k);
        for (int i = 0; i < k; i++) {
            if (mask[i]) {
                byte[] s = symbols[i];
                for (int j = 0; j < out.length; j++) {
                    out[j] ^= s[j];
                }
            }
        }
        return new EncodingPacket(sourceBlockNumber, esi, out, SymbolType.REPAIR);
    }

    public Iterable<EncodingPacket> sourcePacketsIterable() {
        List<EncodingPacket> list = new ArrayList<>(symbols.length);
        for (int i = 0; i < symbols.length; i++) {
            list.add(sourcePacket(i));
        }
        return list;
    }

    /** count repair packets, ids k, k + 1, ... */
    public Iterable<EncodingPacket> repairPacketsIterable(int count) {
        List<EncodingPacket> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(repairPacket(symbols.length + i));
        }
        return list;
    }
}
