package keyutil;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The shared primitive registry (GLOBAL), swapped as a whole when wrappers are added.
 */
public final class MutableRegistry {
    public static final MutableRegistry GLOBAL = new MutableRegistry();

    public final AtomicReference<PrimitiveRegistry> registry = new AtomicReference<>(new PrimitiveRegistry());
}
