/*
 * Fetches the objects of one page by sending a PageObjectRequest through the session's withRetry,
 * so dead-connection and timeout failures are retried.
 */
package pdf.document

@Suppress(
    "KotlinConstantConditions",
    "UnnecessaryVariable",
    "LiftReturnOrAssignment"
)
internal class PageObjectLambda(
    private val receiver: PdfDocumentSession,
    private val pageType: Int,
    private val pageNumber: Int,
    private val scaleBits: Long,
) {
    public suspend fun invokeSuspend(): List<Any?> {
        // The request takes the scale bits before the page number, unlike the constructor order.
        val request = PageObjectRequest(pageType, scaleBits, pageNumber)
        val result: List<Any?> = receiver.withRetry(request)
        return result
    }
}
