// Stand-in for a message parser's read failure under the name the callers use: bytes that don't form a message.
package app.buffer;

public class BufferReadException extends Exception {
    public BufferReadException(String message) {
        super(message);
    }
}
