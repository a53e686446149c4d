/*
 * Registers, once at class load, a FieldMarker descriptor with one tag level around
 * MarkerValue(1), and exposes a shared INSTANCE.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import uo.Descriptors;

public final class ClassChainRegistrarOne implements Marshaller {
    public static final ClassChainRegistrarOne INSTANCE = new ClassChainRegistrarOne();

    static {
        Class<FieldMarker> markerType = FieldMarker.class;
        Descriptors.register(Descriptors.annotate(FieldMarker.class, Descriptors.tag(2, Descriptors.annotate(markerType, new MarkerValue(1)))));
    }

    @Override
    public final void marshal(Object object, Object jsonGeneratorStream) {
        // A null object throws NullPointerException after the jsonGeneratorStream cast; any other
        // object throws ClassCastException.
        if (object == null) {
            TypeAdapterContext typeAdapterContext = (TypeAdapterContext) jsonGeneratorStream;
            throw null;
        }
        throw new ClassCastException();
    }
}
