/*
 * Binds a context (or a service standing in for it) to a kind; the audio sink builders keep one to
 * reach the context their capabilities come from.
 */
package app.callbacks;

public final class ContextBinding {
    public final Object context;
    public final int kind;

    public ContextBinding(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
