/*
 * A PDF document opened by the viewer (androidx.pdf's PdfDocument in the app's copy of the PDF
 * viewer): the search and form code hold it while it is loaded and close it when done.
 * PdfDocumentSession is the implementation.
 */
package pdf.document;

public interface PdfDocument extends AutoCloseable {
    @Override
    void close();
}
