/*
 * Marks a handler that moves bytes for a transfer. The callers only implement it.
 */
package app.transfer;

public interface ByteTransfer {
}
