/*
 * Runs many small suspend jobs through one callable type. Each instance holds a numeric kind, a
 * step int and two untyped payload slots, and invoke picks a branch by kind and casts first and
 * second to what that branch needs. Several branches do background checks on files, preferences or
 * the settings store, then hand a follow-up task to the main dispatcher through withContext. The
 * folder branches work the other way round: they load a Folder on Dispatchers.IO and publish it to
 * the model's folderData. The caller must pair each kind with payloads of the matching types, or
 * invoke fails with ClassCastException.
 */
package app.coroutine.tasks

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.Menu
import android.view.View
import android.widget.Spinner

import cn.talbetor.common.AppUtil

import adconfig.AdRequestSettings
import adconfig.ChildDirectedTag
import adconfig.ConfigMode
import adconfig.ContentRatingLimit
import adconfig.UnderAgeTag

import adsinit.AdsInitializer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.q_2
import androidx.pdf.annotation.highlights.InProgressHighlightsView
import androidx.pdf.models.FormEditInfo
import androidx.pdf.view.PdfView
import androidx.pdf.view.annotation.AnnotationToolbarView
import androidx.slidingpanelayout.widget.FlowTransform
import androidx.slidingpanelayout.widget.e_2

import callbacks.CloseCallback

import cn.talbetor.common.StorageAccess
import cn.talbetor.common.AppUtils
import cn.talbetor.model.Folder

import collectors.PdfViewCollector

import com.tellevo.file.Whale
import com.tellevo.file.activity.GoFilesActivity
import com.tellevo.file.view.SquareImageView

import constraints.ConstraintResult
import constraints.NetworkWatcherLog

import datastorage.EditBlock
import datastorage.JavaDataStorage

import app.filebrowser2.BaseViewModel
import app.filebrowser2.DriveViewModel
import app.cache.scan.BaseViewModel as FolderModel
import app.cache.scan.InnerPathViewModel as SourceFolderModel
import app.cache.scan.RootViewModel as BrowseFolderModel
import app.filebrowser2.SyncViewModel

import forms.FormEditController

import initconfigs.InitConfig

import logging.AppLogger

import menus.MenuUpdateTask

import com.tellevo.file.base.BaseFileUtil

import remote.RemoteConnection
import remote.RemoteRequest

import requests.RequestCall

import screens.AdsInitListener
import app.ui2.MoreFragment
import com.tellevo.file.fragment.DolphinFolderFragment
import app.ui.HttpServerFragment
import screens.HttpServerUiTask
import screens.PathUiTask
import screens.RefreshTask
import app.ui.OptionsFragment
import screens.ViewUpdateTask

import settings.SettingKey
import settings.Settings

import app.task2.SuspendTask as SpinnerFillTask


import trackerlog.TrackerLog

import tracking.TrackedController
import tracking.TrackedListener

import viewport.ViewportController

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Because the class implements suspend (CoroutineScope) -> Any?, an instance can be passed
 * directly as the block to withContext or coroutineScope. Only kind 9 reads step.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    val kind: Int,
    var step: Int,
    var first: Any?,
    val second: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 2: first is a suspend function of BlockValue and second is its argument.
     */
    constructor(block: suspend (BlockValue) -> Any?, value: BlockValue) : this(2, 0, block, value)

    /**
     * Kind 9 carries the request id in step, so the branch can compare it with the fragment's
     * current imageRequestId when it runs.
     */
    constructor(fragment: HttpServerFragment, requestId: Int, bitmap: Bitmap) : this(9, requestId, fragment, bitmap)

    /**
     * Unlike the primary constructor, this one takes kind last and fixes step at 0.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, 0, first, second)

    /**
     * The form the Java launchers use (the root and inner-path view models): the completion slot
     * is unused here.
     */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(kind, 0, first, second)

    /**
     * first stays null; kinds 19 and 21 treat a null first as having no job to wait for.
     */
    constructor(second: Any?, kind: Int) : this(kind, 0, null, second)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val callback = first as suspend (CallbackArgument) -> Any?
            callback(second as CallbackArgument)
        }

        // Kind 1 unwraps the Ref.ObjectRef only when invoke runs, so the callback gets the element
        // as it is at call time, not at construction.
        1 -> {
            val callback = first as suspend (Any?) -> Any?
            callback((second as Ref.ObjectRef<*>).element)
        }

        2 -> {
            val callback = first as suspend (BlockValue) -> Any?
            callback(second as BlockValue)
        }

        3 -> {
            val activity = first as FragmentActivity
            // The flag is read on the calling dispatcher, and only the path UI task runs on Main.
            val flag = AppUtil.isAppInstalled(activity, "moe.shizuku.privileged.api")
            withContext(Dispatchers.Main, PathUiTask(flag, activity, second as String, null, 0))
            Unit
        }

        4 -> {
            val folder = first as String
            // isDirectory is false for a missing path or a plain file. In that case the menu is
            // left untouched and the branch still returns Unit.
            if (File(folder).isDirectory) {
                withContext(Dispatchers.Main, MenuUpdateTask(second as Menu, null, 4))
            }
            Unit
        }

        5 -> {
            val path = first as String
            val matches = BaseFileUtil.fileExists(path)
            withContext(Dispatchers.Main, PathUiTask(matches, second as DolphinFolderFragment, path, null, 1))
            Unit
        }

        6 -> {
            // The preference defaults to true, so a missing key still triggers a refresh.
            if ((first as SharedPreferences).getBoolean("key_refreshOnResume", true)) {
                withContext(Dispatchers.Main, RefreshTask(second as DolphinFolderFragment, null, 0))
            }
            Unit
        }

        7 -> {
            val fragment = second as HttpServerFragment
            val preferences = fragment.activity?.getSharedPreferences("preferences_user", 0)
            // A detached fragment has a null activity, so neither the UI task nor the preference
            // write happens. commit() then writes synchronously once the main-thread task has
            // returned.
            if (preferences != null) {
                val editor = preferences.edit()
                withContext(Dispatchers.Main, HttpServerUiTask(fragment, null, 0))
                editor.putBoolean("key_http_withoutAuth", false)
                editor.commit()
            }
            Unit
        }

        8 -> {
            val fragment = second as HttpServerFragment
            val preferences = fragment.activity?.getSharedPreferences("preferences_user", 0)
            // Same write as kind 7, but with UI task kind 1.
            if (preferences != null) {
                withContext(Dispatchers.Main, HttpServerUiTask(fragment, null, 1))
                val editor = preferences.edit()
                editor.putBoolean("key_http_withoutAuth", false)
                editor.commit()
            }
            Unit
        }

        9 -> {
            val fragment = first as HttpServerFragment
            // Only the latest image request may update the view.
            if (fragment.isAdded && step == fragment.imageRequestId) {
                // Any exception thrown while setting the bitmap or visibility is printed and
                // swallowed, so the coroutine goes on.
                try {
                    (fragment.binding.iconImage as SquareImageView).setImageBitmap(second as Bitmap)
                    (fragment.binding.iconImage as SquareImageView).visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }

        10 -> {
            val activity = second as FragmentActivity
            val adsLoader = first as MoreFragment
            // getAndSet(true) makes initialization one-shot. The first caller sees false and goes
            // ahead, and every later call, even a concurrent one, sees true and returns Unit at
            // once.
            if (!adsLoader.started.getAndSet(true)) {
                val bundle = Bundle()
                val childDirectedTag = ChildDirectedTag.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                val underAgeTag = UnderAgeTag.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
                val ratingLimit = ContentRatingLimit.MAX_AD_CONTENT_RATING_UNSPECIFIED
                val testDeviceIds = arrayListOf("B3EEABB8EE11C2BE770B684D95219ECB")
                val settings = AdRequestSettings(ratingLimit, testDeviceIds, ConfigMode.DEFAULT)
                // Initialization is started with the activity and an AdsInitListener, and the
                // loader's follow-up work then runs on Main.
                AdsInitializer.initialize(
                    activity,
                    InitConfig(25, "ca-app-pub-0000000000000000~0000000000", settings, bundle),
                    AdsInitListener()
                )
                withContext(Dispatchers.Main, q_2(adsLoader, activity, null, 14) as suspend (CoroutineScope) -> Any?)
            }
            Unit
        }

        11 -> {
            val activity = first as FragmentActivity
            val useTreeUri = Ref.BooleanRef()
            val treeUriRef = Ref.ObjectRef<Uri?>()
            // When DeviceSupport reports unavailable, the refs keep their defaults (false and
            // null) and the view task still runs.
            if (StorageAccess.isRestricted()) {
                val treeUri = GoFilesActivity.defaultUri
                treeUriRef.element = StorageAccess.findTreeUri(activity)
                // True only when a tree Uri was found and the activity is a Whale.
                useTreeUri.element = treeUriRef.element != null && activity is Whale
            }
            withContext(Dispatchers.Main, ViewUpdateTask(useTreeUri, activity, second as View, treeUriRef, null, 0))
            Unit
        }

        12 -> {
            // The option list is built on the current dispatcher, and the spinner is filled on
            // Main.
            val options = AppUtils.getAvailableCharsets()
            withContext(Dispatchers.Main, SpinnerFillTask(first as OptionsFragment, options, second as Spinner, null, 4) as suspend (CoroutineScope) -> Any?)
            Unit
        }

        13 -> {
            val storage = first as JavaDataStorage
            // The flag lives on the storage object. A nested call made from inside the update
            // block finds it true, and check throws IllegalStateException before any update
            // starts.
            val editInProgress = storage.editInProgress

            // Nested edits on the same thread are rejected.
            check(editInProgress.get() != true) {
                "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                        "This causes deadlocks, and is generally indicative of a code smell.\n" +
                        "Instead, either pass around the initial `MutablePreferences` instance, " +
                        "or don't do everything in a single callback. "
            }

            editInProgress.set(true)
            // The finally clears the flag even when update throws, so a failed edit does not block
            // later edits.
            try {
                // The caller's block from second is wrapped in EditBlock, and the store's result
                // is cast to Settings and returned.
                storage.store.update(e_2(EditBlock(second as Function1<*, *>, null), null, 29)) as Settings
            } finally {
                editInProgress.set(false)
            }
        }

        14 -> {
            // firstOrNull takes only the first emitted snapshot. If the data flow completes
            // without emitting, the whole invoke returns null.
            val settings = (first as JavaDataStorage).store.data.firstOrNull() as Settings?
                ?: return null
            // A key with no entry yields null.
            var value: Any? = settings.entries[second as SettingKey]
            // Byte arrays are copied, so a caller that changes the returned array cannot alter the
            // stored snapshot. For example, stored bytes [1, 2] come back as a new array [1, 2].
            // Other values are returned as stored.
            if (value is ByteArray) {
                value = value.copyOf()
            }
            value
        }

        15 -> {
            // Only RemoteException is swallowed; any other exception from execute reaches the
            // caller.
            try {
                (first as RemoteConnection).execute(RequestCall(23, second as RemoteRequest))
            } catch (ignored: RemoteException) {
                // A failed remote call is ignored.
            }
            Unit
        }

        16 -> {
            val formEdits = (first as FormEditController).formEdits as MutableSharedFlow<FormEditInfo>
            // emit can suspend until slow collectors make room, depending on how the shared flow
            // was configured.
            formEdits.emit(second as FormEditInfo)
            Unit
        }

        17 -> {
            (first as ViewportController).updates.collect(PdfViewCollector(second as PdfView, 0))
        }

        18 -> {
            // A SharedFlow never completes, so this collect returns only when the coroutine is
            // cancelled. The StateFlow collect in kind 20 behaves the same way.
            val formEdits = (first as FormEditController).formEdits as SharedFlow<*>
            formEdits.collect(PdfViewCollector(second as PdfView, 6))
        }

        // A non-null Job is joined first, which orders this collector after that work. A null
        // first skips the wait.
        19 -> {
            (first as Job?)?.join()
            val pdfView = second as PdfView
            pdfView.U.collect(PdfViewCollector(pdfView, 7))
        }

        20 -> {
            val toolbar = first as AnnotationToolbarView
            (toolbar.q.c as StateFlow<*>).collect(FlowTransform(4, toolbar, second as Ref.ObjectRef<*>))
        }

        21 -> {
            (first as Job?)?.join()
            val toolbar = second as AnnotationToolbarView
            AnnotationToolbarView.O
            // coroutineScope returns only after every child it launches has finished.
            coroutineScope(q_2(toolbar, null, 19) as suspend (CoroutineScope) -> Any?)
            Unit
        }

        22 -> {
            // The network callbacks get one second. If the coroutine is cancelled during the
            // delay, nothing is logged or sent.
            delay(1000L)
            AppLogger.get().debug(
                NetworkWatcherLog.TAG,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
            )
            (second as ProducerScope<Any?>).trySend(ConstraintResult(7))
            // trySend never suspends. On a closed channel it returns a failed result instead of
            // throwing.
            Unit
        }

        23 -> {
            // With an empty collection the loop body never runs and the branch returns Unit.
            for (highlight in (second as InProgressHighlightsView).f) {
                // No received element has the expected type.
                throw ClassCastException()
            }
            Unit
        }

        24 -> {
            // This kind uses the scope argument itself, so it must be invoked with a
            // ProducerScope.
            val producer = scope as ProducerScope<Any?>
            val controller = second as TrackedController
            val listener = TrackedListener(controller, producer)
            val tracker = controller.tracker
            // The lock makes the add, the size check and startTracking atomic with respect to
            // other subscribers, so tracking starts once, for the first listener.
            synchronized(tracker.lock) {
                // add returns false for a listener already present, and then no state is
                // delivered. For example, the first subscriber takes the size from 0 to 1, which
                // reads the state and starts tracking, while a second one only receives the
                // current state.
                if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                    // The first listener starts the tracking.
                    if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                        tracker.currentState = tracker.readState()
                        AppLogger.get().debug(
                            TrackerLog.TAG,
                            tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                        )
                        tracker.startTracking()
                    }
                    // Each new listener gets the current state at once instead of waiting for the
                    // next change.
                    listener.onStateChanged(tracker.currentState)
                }
            }
            // awaitClose suspends until the producer channel closes or is cancelled, then runs
            // CloseCallback with the controller and this listener.
            producer.awaitClose(CloseCallback(8, controller, listener))
            Unit
        }

        25 -> {
            // runCatching turns a failed send into a closed result that carries the cause. It also
            // catches CancellationException.
            val result = runCatching {
                (second as SendChannel<Unit>).send(Unit)
            }
            if (result.isFailure) {
                ChannelResult.closed<Unit>(result.exceptionOrNull())
            } else {
                ChannelResult.success(Unit)
            }
        }

        26 -> {
            val model: BaseViewModel = second as SyncViewModel
            // A null load leaves folderData unchanged here. Kinds 27 and the else branch publish
            // null instead.
            val folder = withContext(Dispatchers.IO, q_2(first as String?, model, null, 25) as suspend (CoroutineScope) -> Any?) as Folder?
            if (folder != null) {
                model.folderLiveData.j(folder)
            }
            Unit
        }

        27 -> {
            val model: BaseViewModel = first as DriveViewModel
            val folder = withContext(Dispatchers.IO, q_2(model, second as Ref.ObjectRef<*>, null, 26) as suspend (CoroutineScope) -> Any?) as Folder?
            model.folderLiveData.j(folder)
            Unit
        }

        28 -> {
            val model = second as BrowseFolderModel
            // The cast admits no null, so a null load ends the branch with an exception before the
            // path or mode changes.
            val folder = withContext(Dispatchers.IO, q_2(first as String, model, null, 27) as suspend (CoroutineScope) -> Any?) as Folder
            val absPath = folder.absPath
            if (absPath != null) {
                // The current path changes only when the folder has an absolute path; otherwise
                // the previous path stays.
                model.currentPath = absPath
            }
            // The mode is reset before the folder is published, so observers of folderData see it
            // under the initial mode.
            model.setState(BrowseFolderModel.defaultState)
            model.folderLive.j(folder)
            Unit
        }

        else -> {
            val model: FolderModel = first as SourceFolderModel
            // Unlike kind 26, the mode is reset and the result published even when the load
            // returns null.
            val folder = withContext(Dispatchers.IO, q_2(model, second as String, null, 28) as suspend (CoroutineScope) -> Any?) as Folder?
            model.setState(SourceFolderModel.defaultState)
            model.folderLive.j(folder)
            Unit
        }
    }
}
