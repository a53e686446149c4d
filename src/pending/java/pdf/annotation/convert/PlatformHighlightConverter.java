/*
 * Builds a platform highlight annotation from a model highlight, the reverse direction of
 * HighlightAnnotationConverter; params are ignored.
 */
package pdf.annotation.convert;

import androidx.pdf.annotation.models.HighlightAnnotation;

import conversion.Converter;

public final class PlatformHighlightConverter implements Converter {

    @Override
    public final Object convert(Object source, Object[] params) {
        HighlightAnnotation annotation = (HighlightAnnotation) source;
        // Field b goes to the platform constructor, and field c becomes the color, which is set
        // after construction.
        android.graphics.pdf.component.HighlightAnnotation nativeAnnotation = new android.graphics.pdf.component.HighlightAnnotation(annotation.b);
        nativeAnnotation.setColor(annotation.c);
        return nativeAnnotation;
    }
}
