/*
 * Runs one of several suspending steps when invoked with a coroutine scope. The integer type,
 * fixed at construction, picks the step, and three untyped argument slots hold its inputs, which
 * each step casts back to the types it expects. The page constructor also stores a page index, and
 * the flow constructor leaves the first slot empty. Some steps hand work to the IO or Main
 * dispatcher through withContext and suspend until it returns; the others act directly in the
 * caller's context.
 */
package app.tasks4

import android.content.Context
import android.graphics.Point
import android.net.Uri
import androidx.fragment.app.o0
import androidx.lifecycle.q_2
import androidx.pdf.view.layout.PaginationModel
import app.ui2.ZipTaskCoroutine as ZipOpenJob
import cn.talbetor.model.Folder
import cn.talbetor.model.UriList
import com.tellevo.file.activity.ZipActivity
import java.io.File
import app.task2.SuspendTask as UriListJob
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.withContext
import pdfdata.PageData
import app.filebrowser2.VFolderFragment as MainPresenter
import app.filebrowser2.FolderViewModel
import app.cache.scan.SizeViewModel

// Suspending steps run in a coroutine scope; [type] selects which one.
class DocumentTask(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    completion: Continuation<*>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Page index read only by step 0. The page constructor sets it; every other construction
     * leaves it at 0.
     */
    private var number: Int = 0

    /**
     * Puts size in the second slot and pageData in the third, and fixes the type at 0. The index
     * is assigned only after the primary constructor has run.
     */
    constructor(
        pageState: PageLayoutHolder,
        page: Int,
        size: Point,
        pageData: PageData,
        completion: Continuation<*>?
    ) : this(pageState, size, pageData, completion, 0) {
        number = page
    }

    /**
     * The first slot stays null because step 4 reads only the collector and the flow.
     */
    @OptIn(InternalCoroutinesApi::class)
    constructor(
        collector: FlowCollector<*>,
        flow: ChannelFlow<*>,
        completion: Continuation<*>?
    ) : this(null, collector, flow, completion, 4)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(channel: CoroutineScope) {
        when (type) {
            0 -> {
                // Records the size of one page and the form widgets found on it.
                val pageState = arg1 as PageLayoutHolder
                val calculator = pageState.paginationModel
                val size = arg2 as Point
                val sizes = calculator.c
                // Both checks run before anything is written, so a bad index or a negative width
                // or height throws and leaves the stored sizes untouched.
                if (number < 0 || number >= calculator.a) {
                    throw IllegalArgumentException("Page out of range")
                }
                if (size.y < 0 || size.x < 0) {
                    throw IllegalArgumentException("Negative size page")
                }
                // Earlier entries that still hold PaginationModel.d take this size too. With
                // calculator.b at 2 and number 5, entries 2 to 4 are filled if still unset, entry
                // 5 gets the size, and calculator.b becomes 5. A later call for page 3 leaves
                // calculator.b at 5.
                for (i in maxOf(calculator.b, 0) until number) {
                    if (sizes[i] == PaginationModel.d) {
                        sizes[i] = size
                    }
                }
                sizes[number] = size
                calculator.b = maxOf(calculator.b, number)
                pageState.pageSizeListener.onPageSizeChanged(number, size)
                val stateView = pageState.formFillingState
                val widgets = (arg3 as PageData).formWidgets
                // This check runs after the size is stored and the listener is called, so an
                // out-of-range index throws with those changes already made.
                if (number < 0 || number >= stateView.a) {
                    throw IllegalArgumentException("Page number out of range")
                }
                stateView.b[number] = widgets
            }
            1-> {
                val video = arg1 as UriList
                val context = arg2 as Context
                val activityViewModel = arg3 as SizeViewModel
                // Suspends until the job finishes on the IO dispatcher.
                withContext(Dispatchers.IO, UriListJob(video, context, activityViewModel, null, 5) as suspend (CoroutineScope) -> Any?)
            }
            2-> {
                val activity = arg1 as o0
                val it = arg2 as UriList
                val videoOperaViewModel = arg3 as SizeViewModel
                // Same pattern as step 1, with the activity and list passed in the other order.
                withContext(Dispatchers.IO, UriListJob(activity, it, videoOperaViewModel, null, 6) as suspend (CoroutineScope) -> Any?)
            }
            3-> {
                val activityViewModel = arg1 as Folder
                val loaded = arg2 as internal.BooleanHolder
                // loaded is a shared reference that is read only after withContext returns. The
                // result is applied only if the flag is true at that point.
                val result = withContext(Dispatchers.IO, q_2(activityViewModel, loaded, null, 24) as suspend (CoroutineScope) -> Any?)
                val it = arg3 as FolderViewModel
                val folder = result as Folder
                if (loaded.element) {
                    it.currentFolder.j(folder)
                }
            }
            4 -> {
                val collector = arg2 as FlowCollector<Any?>
                // produceImpl opens a channel in the given scope, and emitAll sends each element
                // to the collector until the channel closes.
                collector.emitAll((arg3 as ChannelFlow<Any?>).produceImpl(channel))
            }
            5 -> {
                // A null or non-String first slot fails the cast, and the catch leaves file null.
                // The job then receives false and an empty path.
                val file = try {
                    File(arg1 as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val exists = file?.exists() == true
                val absolutePath = file?.absolutePath ?: ""
                val activity = arg2 as ZipActivity
                val id = arg3 as String
                // The job runs on the Main dispatcher, and this step suspends until it finishes.
                withContext(Dispatchers.Main, ZipOpenJob(activity, exists, absolutePath, id, null, 1) as suspend (CoroutineScope) -> Any?)
            }
            else -> {
                // Runs in the caller's context with no dispatcher switch.
                val mainPresenter = arg1 as MainPresenter
                val preference = arg2 as Uri
                val callback = arg3 as String
                mainPresenter.openUri(preference, callback)
            }

        }
    }
}
