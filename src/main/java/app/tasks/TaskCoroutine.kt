/*
 * Runs one of many unrelated pieces of coroutine work, picked by the integer kind given at
 * construction, on the stored target. Each branch casts the target to the type its kind expects,
 * does a little work on the caller's dispatcher, then hands a follow-up block to withContext on
 * Main or IO or calls a suspending method on the target. Kind and target must agree, or the cast
 * throws ClassCastException. Most branches return Unit, while kinds 9 and 12 return a value.
 */
package app.tasks

import dramerex.as_2
import dramerex.br_2
import dramerex.eg_2
import dramerex.em2
import dramerex.f34
import dramerex.h83
import dramerex.i0_2
import dramerex.j21
import dramerex.m_2
import dramerex.od_2
import dramerex.x_2
import dramerex.yj3
import android.os.SystemClock
import app.editor.BaseEditorActivity
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import androidx.pdf.view.annotation.AnnotationToolbarView
import androidx.slidingpanelayout.widget.a_2
import cn.talbetor.common.CommonUtils
import cn.talbetor.model.Folder
import com.tellevo.file.activity.Porpoise
import com.tellevo.file.activity.TrashActivity
import com.tellevo.file.editor.TextEditorActivity
import errors.FailureCode
import errors.StartFailure
import app.filebrowser2.FolderViewModel
import io.github.rosemoe.sora.widget.CodeEditor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import g6.DeferredJob as RefreshJob
import g6.DeferredAction as SyncJob
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filebrowser2.FolderSuspendLambda as FolderLoadJob
import settings.PreferenceHelper
import app.ui2.FtpServerFragment as MessagesActivity
import app.pdf.PdfSearchViewModel as SearchFragment
import settings.SettingsStore
import app.compat2.CompatAdapter as StorageManager
import app.sync.DropboxRequestCoroutine as IoTask
import app.filetasks.MergedSuspendLambda as UiTask
import app.coroutines.SelectionModelBuilder as PendingWork
import app.storage.StorageUsageLoader as WorkerBlock
import app.storage.StorageViewModel as WorkerTask

/**
 * Kinds 0 to 19 have their own branches, and any other value, negatives included, falls to the
 * StorageManager branch.
 */
class TaskCoroutine(private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * The form the Java launchers use: the completion slot is unused here.
     */
    constructor(target: Any, completion: Any?, kind: Int) : this(target, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val activity = target as TextEditorActivity
                val codeEditor = activity.binding.editor as CodeEditor
                val content = codeEditor.text?.toString()

                // With no stored digest, any non-empty text counts as modified, so an empty or
                // null text leaves isModified false.
                if (activity.cacheKey == null) {
                    activity.confirmOnExit = (content != null && content.length > 0)
                } else {
                    // Equal text gives an equal digest, so undoing all edits back to the original
                    // text makes isModified false again.
                    val currentHash = BaseEditorActivity.buildCacheKey(content)
                    activity.confirmOnExit = (activity.cacheKey != currentHash)
                }

                val checkWork = UiTask(activity, null, 1)

                // isModified is set before this call, so the main-thread block already sees the
                // new value.
                withContext(Dispatchers.Main, checkWork)
                Unit
            }
            1 -> {
                val process = target as yj3

                // Runs the queued tasks one after another; a failing task is logged and the loop goes on.
                while (true) {
                    // receive suspends until a task is queued, and the loop has no exit, so this
                    // branch ends only through cancellation or an exception thrown by receive
                    // itself.
                    val task = process.b.receive() as suspend () -> Unit
                    try {
                        task()
                    } catch (exception: Throwable) {
                        process.a.a("Exception caught executing serial event queue task", exception)
                    }
                }
            }
            2 -> {
                val task = target as PendingWork
                task.invoke()
                Unit
            }
            3 -> {
                val activity = target as h83
                h83.a(activity)
                Unit
            }
            4 -> {
                val module = target as i0_2

                val q = module.f
                // The delay comes from q.a, given the key string and r. m_2.j builds r from 500
                // milliseconds and the same key, and the result must be a Duration or the cast
                // throws.
                val r = m_2.j(500, DurationUnit.MILLISECONDS, "gads:app_activity_tracker:notify_background_listeners_delay_ms")
                val delayValue = q.a("gads:app_activity_tracker:notify_background_listeners_delay_ms", r, as_2.`a$27`) as Duration

                delay(delayValue)

                // State is checked again only after the delay, so if i() turns true within the
                // wait, no listener is notified.
                synchronized(module) {
                    if (module.l && !module.i()) {
                        j21.b("App is now backgrounded", null)

                        module.o = true
                        // The timestamp is taken once, so every listener in h gets the same value
                        // s.
                        val s = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)

                        for (t in module.h as LinkedHashSet<br_2>) {
                            f34.a(module.e, null, x_2(t, s, null, 1), 3)
                        }
                    }

                    Unit
                }
            }
            5 -> {
                val param = target as eg_2
                eg_2.a(param, null)
                Unit
            }
            6 -> {
                val process = target as em2
                em2.a(process)
                Unit
            }

            7 -> {
                val process = target as SyncJob
                process.perform()
                Unit
            }

            8 -> {
                val task = target as RefreshJob
                task.runJob()
                Unit
            }

            9 -> {
                val c = target as Deferred<*>
                // This branch yields the awaited result, and if the Deferred failed, await
                // rethrows its exception here.
                c.await()
            }

            10 -> {
                val activity = target as MessagesActivity

                val sb = StringBuilder()

                // Each message is followed by a blank line, so messages "a" and "b" give
                // "a\n\nb\n\n", and no messages give an empty builder.
                val it: Iterator<*> = CommonUtils.messages(true).iterator()
                while (it.hasNext()) {
                    sb.append(it.next() as String)
                    sb.append("\n\n")
                }

                val exitUi = q_2(activity, sb, null, 11) as suspend (CoroutineScope) -> Any?

                withContext(Dispatchers.Main, exitUi)
                Unit
            }

            11 -> {
                val contextElement = target as WorkerTask

                // A new single-thread executor is made on every call, so WorkerBlock runs on a
                // thread of its own.
                val executor: ExecutorService = Executors.newSingleThreadExecutor()

                val dispatcher = executor.asCoroutineDispatcher()

                val work = WorkerBlock(contextElement, null) as suspend (CoroutineScope) -> Any?
                try {
                    withContext(dispatcher, work)
                } finally {
                    dispatcher.close()
                }

                Unit
            }

            12 -> {
                val c = target as SettingsStore

                // firstOrNull takes only the first emission and stops collecting, and an empty
                // flow yields null, which becomes an empty map.
                val value = c.dataStore.data.firstOrNull()
                value?.asMap() ?: emptyMap<String, Any>()
            }

            13 -> {
                val activity = target as AnnotationToolbarView

                val q = activity.q
                val annotationFlow = q.e as Flow<*>

                // collect suspends until the flow completes or this coroutine is cancelled.
                annotationFlow.collect(a_2(3, activity))
                Unit
            }

            14 -> {
                val activity = target as od_2

                // This branch reports the same failure every time and checks nothing first.
                val q = StartFailure(FailureCode.APP_NOT_FOREGROUND, "Activity failed to start, platform generated window has no DecorView.")

                activity.a(q)
                Unit
            }

            15 -> {
                val viewModel = target as FolderViewModel

                val fetch = UiTask(viewModel, null, 8)

                // The fetch runs on IO, and a null result leaves the state unchanged with no load
                // job started.
                val folder = withContext(Dispatchers.IO, fetch) as Folder?
                if (folder != null) {
                    viewModel.setState(FolderViewModel.STATE_LOADED)
                    viewModel.currentFolder.value = folder

                    // A new IntRef starting at 0 is shared with the launched job.
                    val r = Ref.IntRef()
                    val scope = viewModel.viewModelScope
                    // The job is launched in viewModelScope, so this branch returns without
                    // waiting, and the job is cancelled together with the view model.
                    scope.launch(block = FolderLoadJob(folder, r, viewModel, null, 3))
                }

                Unit
            }

            16 -> {
                val activity = target as Flow<*>
                // Collecting with no action runs the flow only for its side effects, until it
                // completes.
                activity.collect()
                Unit
            }

            17 -> {
                val activity = target as Porpoise

                // The current themeColor serves as the default, so a missing key keeps the color
                // unchanged.
                val savedColor = PreferenceHelper.getPreferences(activity).getInt("key_color", activity.actionBarColor)
                activity.actionBarColor = savedColor

                val task = UiTask(activity, null, 10)

                withContext(Dispatchers.Main, task)
                Unit
            }

            18 -> {
                val activity = target as TrashActivity

                // Same lookup as kind 17: a missing key leaves themeColor as it was before the
                // main-thread block runs.
                val savedColor = PreferenceHelper.getPreferences(activity).getInt("key_color", activity.actionBarColor)
                activity.actionBarColor = savedColor

                val task = UiTask(activity, null, 11)

                withContext(Dispatchers.Main, task)
                Unit
            }

            19 -> {
                val component = target as SearchFragment

                val repo = component.searchRepository
                // collect suspends for as long as the results flow stays active.
                repo.resultsState.collect(a_2(4, component))
            }

            else -> {
                val module = target as StorageManager

                // Any kind not matched above ends here, so the target must be a StorageManager.
                val work = IoTask(module, null, 2) as suspend (CoroutineScope) -> Any?
                withContext(Dispatchers.IO, work)
                Unit
            }
        }
    }
}
