// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; entry point.
package net.fec.openrq;

import net.fec.openrq.parameters.FECParameters;

public final class OpenRQ {
    private OpenRQ() {
    }

    public static ArrayDataEncoder newEncoder(byte[] data, FECParameters params) {
        if (data.length != params.dataLength()) {
            throw new IllegalArgumentException("data length " + data.length + " != " + params.dataLength());
        }
        return new ArrayDataEncoder(data, params);
    }
}
