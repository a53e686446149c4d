/*
 * Main-thread menu update after a path check. Kind 4: the path is a folder, so the items that
 * act on a single file (decrypting, extracting) are hidden.
 */
package menus

import android.view.Menu
import com.tellevo.file.R
import kotlinx.coroutines.CoroutineScope

class MenuUpdateTask(
    private val menu: Menu,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        menu.findItem(R.id.item_aes_decrypt)?.isVisible = false
        menu.findItem(R.id.item_zip_extract)?.isVisible = false
        return Unit
    }
}
