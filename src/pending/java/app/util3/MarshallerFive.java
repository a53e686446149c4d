/*
 * Marshaller singleton whose accept always ends in an exception; class initialization builds a
 * TextFormat holding one WallpaperInserter property around TagValue(1).
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import text.TextFormat;

public final class MarshallerFive implements Marshaller {
    public static final MarshallerFive INSTANCE = new MarshallerFive();

    static {
        // Runs once at class initialization, after INSTANCE is assigned, as static initializers
        // run in source order.
        TextFormat.build(TextFormat.withProperty(WallpaperInserter.class, new TagValue(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Null value gives NullPointerException unless a non-null context of another type makes
        // the cast throw ClassCastException first; non-null values give ClassCastException.
        if(value == null) {
            TypeAdapterContext adapterContext = (TypeAdapterContext) context;
            throw new NullPointerException();
        }

        throw new ClassCastException();
    }
}
