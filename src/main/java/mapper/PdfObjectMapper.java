/*
 * Maps the PDF objects the document service returns to the objects the viewer keeps. The viewer's
 * copy has one set of annotation models, so each object is handed on as it is.
 */
package mapper;

import androidx.pdf.annotation.models.PdfObject;

public final class PdfObjectMapper {
    private PdfObjectMapper() {
    }

    /** A keyed object (key and object) of a page, as the viewer keeps it. */
    public static Object fromKeyed(Object keyedObject) {
        return keyedObject;
    }

    public static Object fromObject(PdfObject object) {
        return object;
    }
}
