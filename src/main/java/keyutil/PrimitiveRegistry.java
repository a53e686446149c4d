package keyutil;

import java.util.HashMap;

/**
 * The primitive wrappers by the primitive class they make.
 */
public final class PrimitiveRegistry {
    public final HashMap<Class<?>, PrimitiveWrapper> wrappers = new HashMap<>();
}
