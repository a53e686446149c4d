// Stand-in for a message parser's read failure under the name the callers use: bytes that don't form a message
// (a chunk reader's FormatException).
package app.buffer;

public class BufferReadException extends format.FormatException {
    public BufferReadException(String message) {
        super(message);
    }
}
