// Stand-in for Firebase encoders' field-descriptor building under the name the callers use: register ends a
// descriptor built by core.ConfigBuilder. Nothing reads a descriptor back (as with text.TextFormat.build), so
// register keeps nothing.
package registry;

import text.TextFormat;

public final class ChainRegistry {
    private ChainRegistry() {
    }

    public static Object register(Object descriptor) {
        return TextFormat.build(descriptor);
    }
}
