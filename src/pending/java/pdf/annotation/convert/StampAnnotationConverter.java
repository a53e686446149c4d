/*
 * Builds a platform stamp annotation from a model stamp. Each contained PdfObject is converted
 * through ObjectConverters.toPlatform, and the results are added in list order.
 */
package pdf.annotation.convert;

import android.graphics.pdf.component.PdfPageObject;

import androidx.pdf.annotation.models.PathPdfObject;
import androidx.pdf.annotation.models.PdfObject;
import androidx.pdf.annotation.models.StampAnnotation;

import conversion.Converter;

import h00.k_2;

import java.util.ArrayList;

public final class StampAnnotationConverter implements Converter {
    @Override
    public final Object convert(Object source, Object[] params) {
        // Field b goes to the platform constructor. Field c must be an ArrayList of PdfObject, or
        // the cast in the loop fails.
        StampAnnotation annotation = (StampAnnotation) source;
        android.graphics.pdf.component.StampAnnotation nativeAnnotation = new android.graphics.pdf.component.StampAnnotation(annotation.b);
        for (PdfObject pdfObject : (ArrayList<PdfObject>) annotation.c) {
            k_2.f(pdfObject, "obj");
            boolean isPath = pdfObject instanceof PathPdfObject;
            // Only path objects are accepted. The first object of any other kind aborts the whole
            // conversion, and the partly filled platform annotation is discarded rather than
            // returned.
            if (!isPath) {
                throw new UnsupportedOperationException(dramerex.g_2.y("PdfObject :: ",
                        pdfObject.getClass().getSimpleName(), " is not supported!"));
            }
            Object[] noParams = new Object[0];
            PdfPageObject pageObject = (PdfPageObject) ObjectConverters.toPlatform.convert(pdfObject, noParams);
            nativeAnnotation.addObject(pageObject);
        }
        return nativeAnnotation;
    }
}
