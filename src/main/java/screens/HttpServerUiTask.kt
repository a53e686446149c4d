/*
 * Main-thread part of turning off the HTTP server's access without password (kinds 0 and 1): the
 * "without access" box is unchecked while the preference is written as false.
 */
package screens

import app.ui.HttpServerFragment
import kotlinx.coroutines.CoroutineScope

class HttpServerUiTask(
    private val fragment: HttpServerFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        fragment.binding?.checkBox11?.isChecked = false
        return Unit
    }
}
