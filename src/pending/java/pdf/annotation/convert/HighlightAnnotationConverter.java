/*
 * Turns a platform highlight annotation into the model highlight, taking the page number from the
 * first parameter and carrying the color and bounds list over unchanged.
 */
package pdf.annotation.convert;

import android.graphics.pdf.component.HighlightAnnotation;

import conversion.Converter;

import h00.k_2;

import java.util.List;

public final class HighlightAnnotationConverter implements Converter {

    @Override
    public final Object convert(Object source, Object[] params) {
        HighlightAnnotation platformAnnotation = (HighlightAnnotation) source;
        // An empty params array, or a first element that is not an Integer, falls through to the
        // exception below; any elements after the first are ignored.
        if (params.length != 0) {
            Object first = params[0];
            if (first instanceof Integer) {
                int pageNum = (Integer) first;
                List boundsList = platformAnnotation.getBoundsList();
                k_2.e(boundsList, "getBoundsList(...)");
                return new androidx.pdf.annotation.models.HighlightAnnotation(pageNum, platformAnnotation.getColor(), boundsList);
            }
        }
        throw new IllegalArgumentException("First parameter is required to be pagenum.");
    }
}
