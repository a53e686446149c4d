package state;

/** A byte count of a running transfer (the total, or what has been transferred so far). */
public final class TransferState {
    public long value;

    public TransferState() {
    }

    public TransferState(long value) {
        this.value = value;
    }
}
