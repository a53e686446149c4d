/*
 * Vertex data for drawing: wrap copies a float array into a direct buffer in native byte order,
 * positioned at 0.
 */
package graphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class BufferUtil {
    private BufferUtil() {
    }

    public static FloatBuffer wrap(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }
}
