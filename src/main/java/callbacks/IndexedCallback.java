package callbacks;

/*
 * The caption SEI callback that MultiHandler's kind-14 constructor (the SEI reader) hands to its
 * reordering message queue: it keeps its kind (15) and its owner, the reader whose track outputs
 * the messages are meant for. The queue that would call it is not in the tree, so nothing calls
 * it yet.
 */
public final class IndexedCallback {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
