/*
 * Rebuilds a platform path page object from a model path object by replaying its path inputs into
 * an android.graphics.Path, then setting the stroke width, fill color and render mode.
 */
package pdf.annotation.convert;

import android.graphics.Path;
import android.graphics.pdf.component.PdfPagePathObject;

import androidx.pdf.annotation.models.PathPdfObject;

import conversion.Converter;

import h00.k_2;

public final class PlatformPathConverter implements Converter {

    @Override
    public final Object convert(Object source, Object[] params) {
        PathPdfObject pathPdfObject = (PathPdfObject) source;
        Iterable pathInputs = pathPdfObject.c;
        k_2.f(pathInputs, "<this>");
        Path path = new Path();
        // Inputs are replayed in iteration order, so their order decides the drawn shape. An entry
        // whose type is neither 0 nor 1 adds nothing to the path and raises no error.
        for (PathPdfObject.PathInput pathInput : (Iterable<PathPdfObject.PathInput>) pathInputs) {
            int type = pathInput.c;
            float y = pathInput.b;
            float x = pathInput.a;
            if (type == 0) {
                path.moveTo(x, y);
            } else if (type == 1) {
                path.lineTo(x, y);
            }
        }
        PdfPagePathObject pdfPagePathObject = new PdfPagePathObject(path);
        pdfPagePathObject.setStrokeWidth(pathPdfObject.b);
        pdfPagePathObject.setFillColor(pathPdfObject.a);
        pdfPagePathObject.setRenderMode(0);
        return pdfPagePathObject;
    }
}
