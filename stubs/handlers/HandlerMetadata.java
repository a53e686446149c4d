// Stand-in for MBassador's MessageHandler metadata (not served) under the name the callers use: the message types a
// handler takes, and whether it takes their subtypes too.
package handlers;

public class HandlerMetadata {
    public final Class<?>[] handledTypes;
    public final boolean acceptsSubtypes;

    public HandlerMetadata(Class<?>[] handledTypes, boolean acceptsSubtypes) {
        this.handledTypes = handledTypes;
        this.acceptsSubtypes = acceptsSubtypes;
    }
}
