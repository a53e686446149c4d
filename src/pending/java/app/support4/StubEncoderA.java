/*
 * Provides an encoder whose encode never returns normally; its class initializer only builds an
 * annotation map.
 */
package app.support4;

import marshal.Marshaller;
import encoding.TypeAdapterContext;

import fieldmeta.AnnotationMaps;

import maps.MapUtils;

public final class StubEncoderA implements Marshaller {
    public static final StubEncoderA INSTANCE = new StubEncoderA();

    static {
        // During class loading, builds an annotation map with tag 1 innermost, wrapped under tags
        // 2 and 3, and passes it to MapUtils.toUnmodifiable.
        Class<ProtobufAnnotation> annotationType = ProtobufAnnotation.class;
        Class<ProtobufAnnotation> annotationType1 = ProtobufAnnotation.class;
        MapUtils.toUnmodifiable(AnnotationMaps.mapOf(ProtobufAnnotation.class, AnnotationMaps.withTag(3, AnnotationMaps.mapOf(annotationType1, AnnotationMaps.withTag(2, AnnotationMaps.mapOf(annotationType, new ProtobufAnnotationImpl(1)))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // For a null object, obj2 is cast first, so a wrong context throws ClassCastException
        // before throw null raises NullPointerException. A non-null object throws
        // ClassCastException.
        if (obj == null) {
            TypeAdapterContext dataEncoderContext = (TypeAdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
