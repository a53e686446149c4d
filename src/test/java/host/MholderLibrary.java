package host;

import com.tellevo.zipinmemory.JniByteArrayHolder;

import java.nio.ByteBuffer;

import natives.LibMholder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native methods of JniByteArrayHolder (libmholder) handed on to its host stand-in, natives.LibMholder (its
 * System.loadLibrary call is a no-op for Robolectric once the class is shadowed).
 */
@Implements(JniByteArrayHolder.class)
public class MholderLibrary {
    @Implementation
    protected ByteBuffer allocate(int size) {
        return LibMholder.allocate(size);
    }

    @Implementation
    protected void freeBuffer(ByteBuffer bb) {
        LibMholder.free(bb);
    }
}
