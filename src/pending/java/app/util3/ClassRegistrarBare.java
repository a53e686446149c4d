/*
 * Registers, once at class load, FieldMarker annotated directly onto MarkerValue(1) with no tag
 * level, and exposes a shared INSTANCE.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import uo.Descriptors;

public final class ClassRegistrarBare implements Marshaller {
    public static final ClassRegistrarBare INSTANCE = new ClassRegistrarBare();

    static {
        Descriptors.register(Descriptors.annotate(FieldMarker.class, new MarkerValue(1)));
    }

    @Override
    public final void marshal(Object object, Object jsonGeneratorstream) {
        // A null object throws NullPointerException after the cast; any other object throws
        // ClassCastException.
        if (object == null) {
            TypeAdapterContext typeAdapterContext = (TypeAdapterContext) jsonGeneratorstream;
            throw null;
        }
        throw new ClassCastException();
    }
}
