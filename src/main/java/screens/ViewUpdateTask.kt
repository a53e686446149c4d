/*
 * Main-thread view update after looking for a granted storage tree (kind 0): the view is shown
 * only when a tree Uri was found and the activity can use it.
 */
package screens

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ViewUpdateTask(
    private val useTreeUri: Ref.BooleanRef,
    private val activity: FragmentActivity,
    private val view: View,
    private val treeUri: Ref.ObjectRef<Uri?>,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        view.visibility = if (useTreeUri.element) View.VISIBLE else View.GONE
        return Unit
    }
}
