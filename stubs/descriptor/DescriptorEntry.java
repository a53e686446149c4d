// Stands in for media3's ObuParser.Obu under the name the callers use (not in the served media3): one AV1 open bitstream unit, its
// type (1 = sequence header) and its payload.
package descriptor;

import java.nio.ByteBuffer;

public class DescriptorEntry {
    public final int type;
    public final ByteBuffer payload;

    public DescriptorEntry(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
