/*
 * Stand-in for protobuf's CodedOutputStream under the name the callers use: writeTag and
 * writeUInt32 (a value with no tag) hand on to the real stream.
 */
package proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ProtoOutput {
    public final CodedOutputStream out;

    public ProtoOutput(CodedOutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeUInt32(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
