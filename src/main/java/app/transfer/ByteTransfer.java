/*
 * Marks a handler that moves bytes for a transfer: transferBytes moves up to length bytes of
 * buffer from offset and gives how many it moved. The callers only implement it.
 */
package app.transfer;

public interface ByteTransfer {
    int transferBytes(int offset, byte[] buffer, int length);
}
