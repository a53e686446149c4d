// Stand-in for the SMB library's data type reader (library not served): readPayload reads one
// file time (a little-endian uint64) from the reader.
package app.support4;

import app.binary.ReadException;
import app.binary.ReaderBase;
import app.payload.PayloadData;

public final class HeaderReader {
    private HeaderReader() {
    }

    public static PayloadData readPayload(ReaderBase reader) throws ReadException {
        return new PayloadData(reader.protocol.readUInt64(reader));
    }
}
