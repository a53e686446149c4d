/*
 * Converts a platform path page object into the model path object. The geometry goes through
 * toPath and PathInputs.fromPath, and the fill color and stroke width are carried over as they
 * are.
 */
package pdf.annotation.convert;

import android.graphics.Path;
import android.graphics.pdf.component.PdfPagePathObject;

import androidx.pdf.annotation.models.PathPdfObject;

import conversion.Converter;

import h00.k_2;

import paths.PathInputs;

import java.util.ArrayList;

public final class PathObjectConverter implements Converter {

    /**
     * The params array is never read, so no page number is needed for this conversion.
     */
    @Override
    public final Object convert(Object source, Object[] params) {
        PdfPagePathObject platformPageObject = (PdfPagePathObject) source;
        Path pathToConvert = platformPageObject.toPath();
        k_2.e(pathToConvert, "toPath(...)");
        ArrayList pathInputs = PathInputs.fromPath(pathToConvert);
        return new PathPdfObject(platformPageObject.getFillColor(), platformPageObject.getStrokeWidth(), pathInputs);
    }
}
