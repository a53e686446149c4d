/*
 * Holds shared converter instances and picks one for a platform annotation by its runtime type.
 */
package pdf.annotation.convert;

import android.graphics.pdf.component.HighlightAnnotation;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.StampAnnotation;

import conversion.Converter;

public abstract class AnnotationConverterRegistry {

    public static final StampAnnotationConverter stampAnnotationConverter = new StampAnnotationConverter();
    public static final PlatformStampConverter platformStampConverter = new PlatformStampConverter();

    public static final HighlightAnnotationConverter highlightAnnotationConverter = new HighlightAnnotationConverter();
    public static final PlatformHighlightConverter platformHighlightConverter = new PlatformHighlightConverter();

    /**
     * Stamps map to platformStampConverter and highlights to highlightAnnotationConverter.
     * StampAnnotation is checked first, and any other subtype throws UnsupportedOperationException
     * with a message built from its simple class name.
     */
    public static Converter converterFor(PdfAnnotation platformAnnotation) {
        if (platformAnnotation instanceof StampAnnotation) {
            return platformStampConverter;
        }
        if (platformAnnotation instanceof HighlightAnnotation) {
            return highlightAnnotationConverter;
        }
        // A null argument fails both instanceof checks and reaches getClass(), so it throws
        // NullPointerException instead.
        throw new UnsupportedOperationException(dramerex.g_2.y("PdfAnnotation :: ",
                platformAnnotation.getClass().getSimpleName(), " is not supported!"));
    }
}
