/*
 * When this class is initialized, it registers nested WallpaperInserter entries at levels 4, 3 and
 * 2, each level wrapping the next nesting, with RegistryEntry(1) innermost. Its shared INSTANCE is
 * a Marshaller whose marshall never returns normally.
 */
package app.util3;

import encoding.MarshalContext;
import marshal.Marshaller;
import registry.NestedClassRegistry;

public final class NestedClassRegistry4 implements Marshaller {

    public static final NestedClassRegistry4 INSTANCE = new NestedClassRegistry4();

    static {
        // Runs once, on first initialization of the class, and builds four nest calls with three
        // levels between them.
        NestedClassRegistry.register(NestedClassRegistry.nest(WallpaperInserter.class,
                NestedClassRegistry.level(4,
                NestedClassRegistry.nest(WallpaperInserter.class,
                NestedClassRegistry.level(3,
                NestedClassRegistry.nest(WallpaperInserter.class,
                NestedClassRegistry.level(2,
                NestedClassRegistry.nest(WallpaperInserter.class, new RegistryEntry(1)))))))));
    }

    @Override
    public final void marshall(Object value, Object visitor) {
        // A null value fails after the context type is checked; any other value is rejected.
        if (value == null) {
            MarshalContext context = (MarshalContext) visitor;
            // throw null raises a NullPointerException; a null visitor passes the cast and still
            // ends here.
            throw null;
        }
        throw new ClassCastException();
    }
}
