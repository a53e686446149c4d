// Stand-in for Glide's VideoDecoder.ByteBufferInitializer under the name the app's registry copy uses (kind 15): the
// served initializer is package-private, so it carries only its kind; the frame decoder stand-in picks the served
// initializer by the source's type.
package buffers;

public class BufferInitializer {
    public final int kind;

    public BufferInitializer(int kind) {
        this.kind = kind;
    }
}
