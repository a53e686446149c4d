/*
 * Completes a paginated object load. The first page's objects are already in hand and are
 * converted with PdfObjectMapper, while each further page number is fetched as its own async child
 * of the given scope. The results are then joined into one list.
 */
package pdf.document

import androidx.pdf.models.PaginatedObjects
import app.support4.PageRangeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mapper.PdfObjectMapper

@Suppress(
    "UnnecessaryVariable",
    "LiftReturnOrAssignment"
)
internal class PageObjectsLoadLambda(
    private val objects: PaginatedObjects,
    private val loader: PdfDocumentSession,
    private val pageType: Int,
    private val scaleBits: Long,
) {
    public suspend infix fun invokeSuspend(scope: CoroutineScope): List<Any?> {
        val initialObject = objects.a
        val firstPage = objects.c
        val available = initialObject
        val results = available.map { obj -> PdfObjectMapper.fromKeyed(obj) }
        val extraPages = PageRangeUtil.range(1, firstPage)
        val deferredResults = extraPages.map { p -> scope.async { PageObjectLambda(loader, pageType, p, scaleBits).invokeSuspend() } }
        // awaitAll keeps the order of extraPages and fails as soon as any page request fails.
        val allResults = deferredResults.awaitAll()
        val flatResults = allResults.flatten()
        // Fetched pages come first and the first page's objects last.
        val merged = flatResults + results
        return merged
    }
}
