/*
 * Collector of the flows a PDF view follows (kind 0: viewport updates, 6: form edits, 7: the
 * view's own events). Each value received asks the view to redraw; the view draws from its own
 * state.
 */
package collectors

import androidx.pdf.view.PdfView
import kotlinx.coroutines.flow.FlowCollector

class PdfViewCollector(val pdfView: PdfView, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 6 -> pdfView.invalidate()
            else -> Unit
        }
    }
}
