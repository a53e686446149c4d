/*
 * Runs one of many small coroutine bodies, chosen by the integer kind, with receiver cast to the
 * type that branch expects; a receiver of any other type fails at that cast with a
 * ClassCastException. Many branches do a little work on the calling dispatcher and then hand off
 * to another lambda through withContext. Those lambdas run on Main for UI updates, or on IO or a
 * private single-thread dispatcher for background work. Most branches return Unit and are run only
 * for their side effects, while kinds 8 and 10 return values.
 */
package app.editor

import dramerex.as_2
import dramerex.eg_2
import dramerex.em2
import dramerex.f34
import dramerex.h83
import dramerex.i0_2
import dramerex.j21
import dramerex.m_2
import dramerex.od_2
import dramerex.x_2
import android.os.SystemClock
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import androidx.pdf.view.annotation.AnnotationToolbarView
import androidx.slidingpanelayout.widget.a_2
import cn.talbetor.common.CommonUtils
import cn.talbetor.model.Folder
import com.tellevo.file.activity.Porpoise
import com.tellevo.file.activity.TrashActivity
import com.tellevo.file.editor.TextEditorActivity
import app.filetasks.MergedSuspendLambda
import app.coroutines.SelectionModelBuilder
import g6.DeferredAction
import g6.DeferredJob
import app.ui2.FtpServerFragment as TextDisplayTarget
import settings.SettingsStore as DataStoreHolder
import io.github.rosemoe.sora.widget.CodeEditor
import java.util.concurrent.Executors
import app.storage.StorageViewModel as SerialWorker
import app.storage.StorageUsageLoader as SerialWorkerLambda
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
import app.compat2.CompatAdapter as BackgroundLoader
import errors.FailureCode
import errors.StartFailure
import settings.PreferenceHelper
import app.filebrowser2.FolderSuspendLambda
import app.filebrowser2.FolderViewModel
import app.pdf.PdfSearchViewModel as SearchController
import app.sync.DropboxRequestCoroutine as LoaderSuspendLambda

/**
 * Coroutine body shared by several callers; [kind] selects which block runs for [receiver].
 */
class TaskSuspendLambda(
    val receiver: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * The form the Java launchers use: the completion slot is unused here.
     */
    constructor(receiver: Any?, completion: Any?, kind: Int) : this(receiver, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind outside 0 to 18, including negative values, reaches the else branch.
        return when (kind) {
            0 -> {
                val activity = receiver as TextEditorActivity
                val editor = activity.getBinding().editor as CodeEditor
                val content = editor.text?.toString()
                // With no cacheKey, exit is confirmed whenever the editor holds any text, so an
                // empty editor gives false.
                if (activity.cacheKey == null) {
                    activity.confirmOnExit = !content.isNullOrEmpty()
                } else {
                    // With a cacheKey, exit is confirmed only when the key built from the current
                    // text differs, so text that has not changed since the key was stored gives
                    // false.
                    activity.confirmOnExit =
                        activity.cacheKey != BaseEditorActivity.buildCacheKey(content)
                }
                // The flag is set before switching to Main, so lambda kind 1 sees the updated
                // value.
                withContext(
                    Dispatchers.Main,
                    MergedSuspendLambda(activity, 1)
                )
                Unit
            }
            1 -> {
                val builder = receiver as SelectionModelBuilder
                builder.invoke()
                Unit
            }
            2 -> {
                h83.a(receiver as h83)
                Unit
            }
            3 -> {
                val listener = receiver as i0_2
                val config = listener.f
                // The delay is read as a Duration under this flag name, with 500 milliseconds as
                // the default.
                val delayTime = config.getFlag(
                    "gads:app_activity_tracker:notify_background_listeners_delay_ms",
                    m_2.j(
                        500,
                        DurationUnit.MILLISECONDS,
                        "gads:app_activity_tracker:notify_background_listeners_delay_ms"
                    ),
                    as_2.`a$27`
                ) as Duration
                // If the coroutine is cancelled during this delay, the synchronized block below
                // never runs and no observer is called.
                delay(delayTime)

                // Notify the background listeners only if the app is still in the background after the delay.
                synchronized(listener) {
                    // The block returns early when l is false or i() returns true; otherwise it
                    // logs, sets o and goes through the observers.
                    if (!listener.l || listener.i()) {
                        return@synchronized
                    }
                    j21.b("App is now backgrounded", null)
                    listener.o = true
                    // The time is read once, so every observer in h gets the same value instead of
                    // one read per iteration.
                    val now = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                    for (observer in listener.h) {
                        val job = listener.e
                        // f34.a is called once per observer, each time with e and an x_2 built
                        // from that observer and the shared time.
                        f34.a(job, null, x_2(observer, now, null, 1), 3)
                    }
                }
                Unit
            }
            4 -> {
                eg_2.a(receiver as eg_2, null)
                Unit
            }
            5 -> {
                em2.a(receiver as em2)
                Unit
            }
            6 -> {
                (receiver as DeferredAction).perform()
                Unit
            }
            7 -> {
                (receiver as DeferredJob).runJob()
                Unit
            }
            // This suspends until the Deferred completes and returns its value, or rethrows its
            // exception if it failed.
            8 -> (receiver as Deferred<*>).await()
            9 -> {
                val sb = StringBuilder()
                val raw = CommonUtils.readLines(true)
                // Each line is followed by a blank line, so lines "a" and "b" give "a\n\nb\n\n".
                raw.iterator().forEach { line ->
                    sb.append(line)
                    sb.append("\n\n")
                }
                // The built text is passed to q_2, which runs on Main against the display target.
                withContext(
                    Dispatchers.Main,
                    q_2(receiver as TextDisplayTarget, sb, null, 11) as suspend (CoroutineScope) -> Any?
                )
                Unit
            }
            10 -> {
                val holder = receiver as DataStoreHolder
                // Only the first emitted value is read; if the flow ends without emitting, the
                // result is an empty map.
                val value = holder.dataStore.data.firstOrNull()
                if (value != null) value.asMap() else emptyMap<String, Any>()
            }
            11 -> {
                val worker = receiver as SerialWorker
                // Each call makes a new single-thread executor, so the worker lambda runs on one
                // dedicated thread.
                val executor = Executors.newSingleThreadExecutor()
                val dispatcher = executor.asCoroutineDispatcher()
                try {
                    withContext(
                        dispatcher,
                        SerialWorkerLambda(worker, null) as suspend (CoroutineScope) -> Any?
                    )
                } finally {
                    // Closing the dispatcher shuts down its executor after success, failure or
                    // cancellation, so no idle thread is left behind.
                    dispatcher.close()
                }
                Unit
            }
            12 -> {
                val annotationView = receiver as AnnotationToolbarView
                // Collecting suspends here until the flow completes or this coroutine is
                // cancelled.
                annotationView.q.e.collect(a_2(3, annotationView))
                Unit
            }
            13 -> {
                val permissionHandler = receiver as od_2
                val cause = StartFailure(
                    FailureCode.APP_NOT_FOREGROUND,
                    "Activity failed to start, platform generated window has no DecorView."
                )
                // The failure is built here and handed to a; nothing else in this branch reads it.
                permissionHandler.a(cause)
                Unit
            }
            14 -> {
                (receiver as Flow<*>).collect()
                Unit
            }
            15 -> {
                val coroutine = receiver as FolderViewModel
                // The folder is loaded on IO; a null result leaves both the state and
                // currentFolder unchanged.
                val folder = withContext(Dispatchers.IO, MergedSuspendLambda(coroutine, 8)) as Folder?
                if (folder != null) {
                    coroutine.setState(FolderViewModel.STATE_LOADED)
                    // currentFolder is set only after the state becomes STATE_LOADED.
                    coroutine.currentFolder.value = folder
                    // This value is passed to the launched lambda together with the folder.
                    val expiryTime = g00.r_2(0)
                    // The follow-up work runs in viewModelScope, so it is not cancelled with this
                    // coroutine but with the view model.
                    coroutine.viewModelScope.launch(
                        block = FolderSuspendLambda(folder, expiryTime, coroutine, 2)
                    )
                }
                Unit
            }
            16 -> {
                val navActivity = receiver as Porpoise
                val colorPrefs = PreferenceHelper.getPreferences(navActivity)
                // If key_color is absent, the current actionBarColor is used as the default and
                // stays the same.
                navActivity.actionBarColor = colorPrefs.getInt("key_color", navActivity.actionBarColor)
                // The color is read off the main thread, then applied through lambda kind 10 on
                // Main.
                withContext(
                    Dispatchers.Main,
                    MergedSuspendLambda(navActivity, 10)
                )
                Unit
            }
            17 -> {
                val trashActivity = receiver as TrashActivity
                val colorPrefs = PreferenceHelper.getPreferences(trashActivity)
                // If key_color is absent, the current actionBarColor is used as the default and
                // stays the same.
                trashActivity.actionBarColor = colorPrefs.getInt("key_color", trashActivity.actionBarColor)
                withContext(
                    Dispatchers.Main,
                    MergedSuspendLambda(trashActivity, 11)
                )
                Unit
            }
            18 -> {
                val controller = receiver as SearchController
                val flow = controller.searchRepository.resultsState
                // The result of collect is returned, and this branch suspends for as long as the
                // results flow keeps collecting.
                flow.collect(a_2(4, controller))
            }
            else -> {
                val loader = receiver as BackgroundLoader
                // The loader lambda runs on IO, and this coroutine waits for it to finish before
                // returning Unit.
                withContext(
                    Dispatchers.IO,
                    LoaderSuspendLambda(loader, null, 2) as suspend (CoroutineScope) -> Any?
                )
                Unit
            }
        }
    }
}
