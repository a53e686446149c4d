// Stand-in for the app's native library libmholder.so (not in the tree), the native side of
// com.tellevo.zipinmemory.JniByteArrayHolder: allocates a direct buffer and frees it again.
package natives;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

public final class LibMholder {
    private LibMholder() {
    }

    /** A direct buffer of size bytes; null when the memory can't be had. */
    public static ByteBuffer allocate(int size) {
        try {
            return ByteBuffer.allocateDirect(size);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }

    /** Frees the buffer's memory at once (the buffer must not be used afterwards). */
    public static void free(ByteBuffer bb) {
        if (bb == null || !bb.isDirect()) return;
        try {
            Class<?> c = Class.forName("sun.misc.Unsafe");
            Field f = c.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            c.getMethod("invokeCleaner", ByteBuffer.class).invoke(f.get(null), bb);
        } catch (ReflectiveOperationException e) {
            // A slice or duplicate has no cleaner of its own: its memory goes with the buffer it came from.
        }
    }
}
