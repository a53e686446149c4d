/*
 * Holds one TransferClient as a final payload, set at construction.
 */
package paging;

public final class Wrapper {
    public final TransferClient payload;

    public Wrapper(TransferClient payload) {
        this.payload = payload;
    }
}
