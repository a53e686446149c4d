package pdf.document

import app.wrapper.DelegatingHolder
import java.util.concurrent.Executor

/** A listener of a PDF document session with the executor its notifications run on. */
data class ListenerEntry(val executor: Executor, val listener: DelegatingHolder)
