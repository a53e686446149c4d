/*
 * Stands in for ML Kit's logged scanner options (not served): holds the proto builder with the
 * formats that were asked for.
 */
package app.support4;

import app.proto.ProtoHolder;

public final class ScannerOptionsData {
    public final ProtoHolder builder;

    public ScannerOptionsData(ProtoHolder builder) {
        this.builder = builder;
    }
}
