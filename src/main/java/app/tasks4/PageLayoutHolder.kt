/*
 * The page layout state of a PDF view as DocumentTask step 0 fills it: the sizes of the pages
 * (paginationModel), the listener told of each page size, and the form widgets by page
 * (formFillingState).
 */
package app.tasks4

import android.graphics.Point
import androidx.pdf.view.PdfFormFillingState
import androidx.pdf.view.layout.PaginationModel

class PageLayoutHolder(
    val paginationModel: PaginationModel,
    val formFillingState: PdfFormFillingState,
    val pageSizeListener: PageSizeListener
) {
    /** Told of the size of a page once it is known. */
    fun interface PageSizeListener {
        fun onPageSizeChanged(page: Int, size: Point)
    }
}
