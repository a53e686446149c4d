/*
 * A PDF document whose calls run on the document service (PdfDocumentSession): runOnService runs
 * one call on the service's document and returns its result.
 */
package pdf

interface RemoteDocument {
    suspend fun runOnService(block: (k4.k_2) -> Any?): Any?
}
