/*
 * Packs many unrelated jobs into one object that carries two untyped slots, handle and state, and
 * implements several callback interfaces at once. Each constructor or factory fills the slots for
 * one job, and each method casts them to the types its job needs, so a method called on an
 * instance built for another job fails at its first cast. The jobs are: binding a chat screen's
 * views, reading transport-stream program tables, showing scan results, relaying REST callbacks
 * onto an executor, storing an installation record in a JSON file, sizing an extended floating
 * action button, resource and permission lookups, a WebDAV connect dialog, PDF and preview
 * loading, a Wi-Fi lock, and ad load callbacks. Some jobs change the slots after construction:
 * getPersistedFile fills handle with the resolved file, and updateWifiLock stores the lock it
 * creates in state.
 */
package app.holder

import dramerex.AdLoadedTask
import dramerex.SdkComponents
import dramerex.SdkGraph
import dramerex.UnboxedEnums

import adload.AdLoadListener
import adload.AdLoadError

import adtypes.LoadedAd

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.f1_2

import appcore.CoreApp

import app.support5.ViewFinder

import checks.Checks

import cn.talbetor.common.FileTypes
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.RemoteItem

import androidx.collection.SimpleArrayMap

import com.tellevo.file.R
import com.tellevo.file.vFISHv
import com.tellevo.file.activity.RemoteManagerActivity
import com.tellevo.file.file.FileType
import com.tellevo.file.file.WebDavFile
import com.tellevo.file.file.BaseRemoteFile
import com.google.android.gms.common.R as GmsR
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import dialogs.InputDialog
import dialogs.DialogCallback
import dialogs.ButtonType

import com.tellevo.file.file.FolderNode
import com.tellevo.file.file.FileEntry

import extractor.TrackOutputSink

import fab.FabSize

import fabsize.ChildSize

import fileinfo.FileInfo

import handlers.ErrorHandler

import app.net.ExecutorCall
import rest.RestCall
import rest.RestCallback
import rest.RestResponse

import app.ui.AppIconTarget
import app.ui2.CallbackRunnable
import app.ui2.NoOpClickListener
import app.ui.OpenAndroidDataClickListener
import app.ui.OpenFileListener
import app.ui2.PreviewBlock

import app.glide.GlideRequestBuilder
import app.glide.ImageRequests

import installations.InstallationEntry

import media.MediaLog
import media.common.BitStream
import media.common.ByteStream
import media.common.TimestampShifter

import preview.PreviewLoader
import preview.PreviewReady

import app.ui3.MultiCallback
import remote.ConnectResultHandler

import async.AsyncSource
import rx.android.MainScheduler
import rxfunctions.Actions
import rxobservers.CallbackObserver
import rxops.MapSource
import rxschedulers.SchedulerPool

import app.cleaner.ScanResult
import app.cleaner.ScanResultListener

import extractor.ts.SectionReader
import extractor.ts.SectionAssembler
import extractor.ts.TransportStreamParser
import extractor.ts.TrackIdSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class ChatBinding : AdLoadListener, SectionReader, ScanResultListener, FabSize, RestCallback, DialogCallback {

    /**
     * Untyped slot whose meaning depends on the job the instance was built for; each method casts
     * it, and a null or wrongly typed value fails there with an exception.
     */
    @JvmField var handle: Any? = null
    /**
     * Second untyped slot, cast per job like handle; updateWifiLock may also replace it with the
     * Wi-Fi lock it creates.
     */
    @JvmField var state: Any? = null
    /** handle as the chat screens' send click reads it (their input bar); set with handle by the (handle, state) constructor. */
    @JvmField var inputBar: Any? = null

    /** Java reads the two slots both as fields and through these getters. */
    fun getHandle(): Any? = handle

    fun getState(): Any? = state

    /**
     * Used by bind, which passes the f1_2 input bar and the chat list, and by the callback-relay
     * and dialog jobs.
     */
    constructor(handle: Any?, state: Any?) {
        this.handle = handle
        this.inputBar = handle
        this.state = state
    }

    /**
     * Takes state first and leaves inputBar null, so the chat send path reads nothing from
     * instances built this way.
     */
    constructor(state: Any?, handle: Any?, reversed: Boolean) {
        this.state = state
        this.handle = handle
    }

    /**
     * Only kind 17 is treated specially; every other kind keeps just the Context in handle, which
     * is the form hasPermission and updateWifiLock cast it to.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            17 -> {
                Checks.notNull(context)
                val resources: Resources = context.resources
                handle = resources
                // Sets up getStringResource: the package name that owns this Play services string
                // is used as the package for later identifier lookups.
                state = resources.getResourcePackageName(GmsR.string.common_google_play_services_unknown_issue)
            }
            else -> handle = context
        }
    }

    /**
     * Kind 14 fills the slots with an empty AtomicReference and an empty SimpleArrayMap; every
     * other kind gets two new empty Rects.
     */
    constructor(kind: Int) {
        when (kind) {
            14 -> {
                handle = AtomicReference<Any?>()
                state = SimpleArrayMap<Any?, Any?>(0)
            }
            else -> {
                handle = Rect()
                state = Rect()
            }
        }
    }

    constructor()

    companion object {
        /** updateWifiLock in the static form ActionRunnable calls. */
        @JvmStatic
        fun applyFlags(binding: ChatBinding, z: Boolean, z2: Boolean) {
            // Static form of updateWifiLock, with the binding passed as the first argument.
            binding.updateWifiLock(z, z2)
        }

        // Checks each required view in nesting order and builds the binding from the input-bar
        // children and the chat list. id and innerId always hold the ID being checked, so the
        // thrown message names the view that was missing. Several views are only checked for
        // presence. The root and linear casts throw ClassCastException when the layout uses other
        // view classes.
        @JvmStatic
        fun bind(rootView: View): ChatBinding {
            var id: Int
            id = R.id.bar
            if (ViewFinder.findChildViewById(rootView, id) as ProgressBar? != null) {
                id = R.id.linear
                val linear: View? = ViewFinder.findChildViewById(rootView, id)
                if (linear != null) {
                    var innerId = R.id.btnFile
                    val btnFile: ImageView? = ViewFinder.findChildViewById(linear, innerId) as ImageView?
                    if (btnFile != null) {
                        innerId = R.id.btnSend
                        val btnSend: ImageView? = ViewFinder.findChildViewById(linear, innerId) as ImageView?
                        if (btnSend != null) {
                            val linearLayout = linear as LinearLayout
                            innerId = R.id.emojiBtn
                            val emojiBtn: ImageButton? = ViewFinder.findChildViewById(linear, innerId) as ImageButton?
                            if (emojiBtn != null) {
                                innerId = R.id.etContent
                                val etContent: EditText? = ViewFinder.findChildViewById(linear, innerId) as EditText?
                                if (etContent != null) {
                                    // The five input-bar views are wrapped in f1_2 and become both
                                    // handle and inputBar through the two-argument constructor.
                                    val inputBar = f1_2(btnFile, btnSend, linearLayout, emojiBtn, etContent, 9)
                                    id = R.id.progress
                                    if (ViewFinder.findChildViewById(rootView, id) as TextView? != null) {
                                        id = R.id.relative
                                        if (ViewFinder.findChildViewById(rootView, id) as RelativeLayout? != null) {
                                            id = R.id.rvChat
                                            val rvChat: FastScrollRecyclerView? =
                                                ViewFinder.findChildViewById(rootView, id) as FastScrollRecyclerView?
                                            if (rvChat != null) {
                                                val rootLayout = rootView as RelativeLayout
                                                // rvChat becomes state; rootLayout is cast only to
                                                // check the root's type.
                                                return ChatBinding(inputBar, rvChat)
                                            }
                                        }
                                    }
                                    // Reached when progress, relative or rvChat is missing; id
                                    // holds the last ID looked up, for example R.id.rvChat when
                                    // only the list is absent.
                                    throw NullPointerException(
                                        "Missing required view with ID: " + rootView.resources.getResourceName(id)
                                    )
                                }
                            }
                        }
                    }
                    // Reached when any child of linear is missing; the name comes from linear's
                    // resources because innerId belongs to that subtree.
                    throw NullPointerException(
                        "Missing required view with ID: " + linear.resources.getResourceName(innerId)
                    )
                }
            }
            // Reached when bar or linear is missing.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }

    /**
     * Reads a Program Association Table section in MPEG-2 transport stream layout. handle is the
     * BitStream scratch buffer and state is the parser whose reader table is updated. Each new
     * program map PID gets its own section reader, and the parser's pending count grows by one for
     * each.
     */
    override fun consume(w: ByteStream) {
        val extractor = state as TransportStreamParser
        val readers = extractor.payloadReaders
        val bits = handle as BitStream
        // Only table_id 0, the program association table, is handled.
        if (w.readUnsignedByte() != 0) return

        // The section_syntax_indicator bit must be set; sections without it are ignored.
        if (w.readUnsignedByte() and 0x80 == 0x00) return

        // Skips the rest of section_length, the transport stream id, the version byte and the two
        // section numbers: 1 + 2 + 1 + 1 + 1 = 6 bytes.
        w.skipBytes(6)
        // Whatever is left is taken as whole 4-byte entries; for example 12 bytes left give 3
        // entries, and a remainder under 4 bytes is never read.
        val entryCount = w.bytesLeft() / 4
        // Each 4-byte entry holds a 16-bit number and a 13-bit PID
        for (i in 0 until entryCount) {
            w.readBytes(0, bits.data, 4)
            bits.setPosition(0)
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            // Program number 0 carries the network PID rather than a program map PID, so its 13
            // bits are skipped.
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)
                // A PID that already has a reader is not added or counted again, so repeated
                // entries raise pendingPmtCount only once.
                if (readers.get(pid) == null) {
                    readers.put(pid, SectionAssembler(s9_2(extractor, pid)))
                    extractor.pendingPmtCount++
                }
            }
        }
        // Dropping the reader for PID 0 means later association tables on that PID are not parsed
        // again.
        readers.remove(0)
    }

    /**
     * Does nothing; the reader keeps no output tracks or timestamp state.
     */
    override fun init(adjuster: TimestampShifter, output: TrackOutputSink, idGenerator: TrackIdSource) {}

    /**
     * Fills the CleanerFragment's infoText from one scan result; handle is that fragment and state
     * is the vFISHv context. A null item clears the text and drawable and sets a click listener
     * that does nothing, so nothing from an earlier item stays on the view.
     */
    override fun bindItem(aPdfRecyclerViewItem: ScanResult?) {

        val viewholder = handle as app.ui.CleanerFragment

        if (aPdfRecyclerViewItem != null) {
            val directoryRef = aPdfRecyclerViewItem.folderRef
            if (directoryRef != null) {
                // get() can return null; the folder branch is then skipped and only the file
                // branch can fill the view.
                val pdfItem = directoryRef.get() as FolderNode?
                if (pdfItem != null) {

                    val context: Context = state as vFISHv
                    val document: FileEntry? = pdfItem.entry
                    // The "" + prefix turns a missing entry or name into the text "null" rather
                    // than failing.
                    val remoteFileName = "" + document?.name
                    viewholder.binding.infoText.text = remoteFileName
                    val dirAppDataDir = pdfItem.entry?.documentId
                    val activity = viewholder.activity
                    // Under Android/data the first path segment is an app's package name; show that app's icon
                    if (activity != null && dirAppDataDir != null && dirAppDataDir.startsWith("primary:Android/data")) {
                        // 20 is the length of the prefix "primary:Android/data", so for
                        // "primary:Android/data/pkg/files" the rest is "/pkg/files". The cut at
                        // the first '/' below yields "pkg" only after trimPathSeparator has
                        // dropped that leading slash; a result that starts with '/' would cut to
                        // an empty name and the icon is skipped.
                        val packagePath = dirAppDataDir.substring(20)
                        if (!TextUtils.isEmpty(packagePath)) {
                            var packageName = FileUtil.trimPathSeparator(packagePath)
                            if (!TextUtils.isEmpty(packageName)) {
                                // Keeps the text before the first '/', which is taken as the
                                // package name.
                                if (packageName.contains("/")) {
                                    val end = packageName.indexOf('/')
                                    packageName = packageName.substring(0, end)
                                }
                                if (!TextUtils.isEmpty(packageName)) {
                                    try {
                                        val pInfo =
                                            context.getPackageManager().getPackageInfo(packageName, 0)
                                        if (pInfo != null) {
                                            // Loads the app's icon through Glide with the package
                                            // info as the model; AppIconTarget receives the result
                                            // together with the displayed name and fragment.
                                            val request = ((com.bumptech.glide.d_2.b(activity)
                                                .d(activity) as ImageRequests).l()
                                                .P(pInfo) as GlideRequestBuilder)
                                                .applyIconOptions()
                                                .finishRequest()
                                            request.K(AppIconTarget(remoteFileName, activity, viewholder, 0), request)
                                        }
                                    } catch (e: Exception) {
                                        // An unknown package makes getPackageInfo throw; the error
                                        // is printed and the folder text, drawable and click
                                        // listener below are still set.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // Runs whether or not an icon request was started.
                    viewholder.binding.infoText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_folder_24,
                        0, 0, 0
                    )

                    viewholder.binding.infoText.setOnClickListener(
                        OpenAndroidDataClickListener(
                            viewholder, remoteFileName
                        )
                    )
                }
            }

            // Checked even after the folder branch; when both references are present, the file
            // branch runs last and its text, drawable and listener replace the folder's.
            val fileRef = aPdfRecyclerViewItem.fileRef
            if (fileRef != null) {
                val pdfItem2 = fileRef.get() as FileEntry?
                if (pdfItem2 != null) {
                    val name = "" + pdfItem2.name
                    // Two-line text, for example "notes.pdf" on the first line and the formatted
                    // size on the second.
                    val description = name + "\n" + FileInfo.formatSize(pdfItem2.size)
                    viewholder.binding.infoText.text = description

                    val uri = pdfItem2.uri
                    val mimeType = pdfItem2.mimeType
                    // The type is chosen only by the name's extension; the stored mimeType goes
                    // just to the click listener.
                    val fileType: FileType? = FileTypes.fromExtension(FileInfo.extension(name))

                    if (fileType != null) {
                        viewholder.binding.infoText.setCompoundDrawablesWithIntrinsicBounds(
                            fileType.iconRes, 0, 0, 0
                        )
                    } else {
                        // An unknown extension clears the drawable so an earlier icon does not
                        // remain.
                        viewholder.binding.infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    viewholder.binding.infoText.setOnClickListener(
                        OpenFileListener(
                            mimeType,
                            uri,
                            viewholder
                        )
                    )
                }
            }
        } else {
            viewholder.binding.infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            viewholder.binding.infoText.text = ""
            viewholder.binding.infoText.setOnClickListener(
                NoOpClickListener()
            )
        }
    }

    /**
     * Does not call the delegate directly: the response and the RestCallback in handle are wrapped
     * in a runnable and run on the callback executor taken from the ExecutorCall in state.
     */
    override fun onResponse(call: RestCall, response: RestResponse) {
        val executor = (state as ExecutorCall).callbackExecutor
        executor.execute(CallbackRunnable(15, this, handle as RestCallback, response))
    }

    /**
     * Builds a new PreviewLoader from the Context in state on every call. Inside apply, this.state
     * is the loader's own state, not this binding's slot, and loading starts unless that state is
     * already PreviewReady.
     */
    suspend fun fetchPreview(fileUri: Uri): PreviewLoader {
        return PreviewLoader(state as Context).apply {
            if (this.state.value !is PreviewReady) {
                load(fileUri)
            }
        }
    }

    /**
     * Resolves the installation file once and caches it in handle; state must be the CoreApp. The
     * file lives under noBackupFilesDir, named from the app's persistence key.
     */
    fun getPersistedFile(): File {
        if (handle == null) {
            // The second null check inside the lock stops two threads that passed the first check
            // from both resolving and moving the file.
            synchronized(this) {
                if (handle == null) {

                    val fileName = "PersistedInstallation." + (state as CoreApp).persistenceKey() + ".json"

                    val bg = state as CoreApp
                    bg.checkNotDeleted()
                    // handle is set before the existence and move checks, so every later call
                    // returns this no-backup path.
                    handle = File(bg.context.noBackupFilesDir, fileName)

                    // An existing file in the no-backup directory wins and no move is tried.
                    if ((handle as File).exists()) {
                        return handle as File
                    }

                    // Move a file left in the backed-up directory into the no-backup one
                    val gPersisted = state as CoreApp
                    gPersisted.checkNotDeleted()
                    val oldFile = File(gPersisted.context.filesDir, fileName)
                    if (!oldFile.exists()) {
                        return handle as File
                    }

                    // A file with the same name left in filesDir is moved over by rename.
                    if (!oldFile.renameTo(handle as File)) {
                        val moveFileException =
                            IOException("Unable to move the file from back up to non back up directory")
                        Log.e(
                            "PersistedInstallation",
                            "Unable to move the file from back up to non back up directory",
                            moveFileException
                        )
                        // Only this call returns the old file; later calls get the no-backup path
                        // already stored in handle.
                        return oldFile
                    }
                }
            }
        }
        return handle as File
    }

    /**
     * Height for the size strategy: handle is the ChildSize wrapping the button and state is the
     * served button. originalHeight -1 (MATCH_PARENT) fills the parent; 0 or WRAP_CONTENT (-2)
     * uses the child's measured height; any other value is returned as a fixed height.
     */
    override fun getHeight(): Int {
        val childView: View = (handle as ChildSize).button as ExtendedFloatingActionButton
        val fab = state as ExtendedFloatingActionButton
        val l0 = hidden(fab, "originalHeight") as Int

        // -1: fill the parent's height minus its padding and the button's margins
        if (l0 == -1) {
            // Without a View parent, or with a parent that wraps its content, there is no parent
            // height to fill, so the measured height is used.
            if (fab.parent !is View) {
                return childView.measuredHeight
            }

            val parent = fab.parent as View
            val parentLayoutParams: ViewGroup.LayoutParams? = parent.layoutParams
            if (parentLayoutParams != null && parentLayoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return childView.measuredHeight
            }

            val parentPaddingVertical = parent.paddingTop + parent.paddingBottom
            val marginLayoutParams: ViewGroup.MarginLayoutParams? = fab.layoutParams as? ViewGroup.MarginLayoutParams
            var parentMargingVertical = 0
            if (marginLayoutParams != null) {
                parentMargingVertical = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
            }
            // Example: parent height 800, padding 16 + 16, margins 8 + 8 give 800 - 8 - 8 - 16 -
            // 16 = 752.
            return parent.height - parentMargingVertical - parentPaddingVertical
        }

        if (l0 != 0 && l0 != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return l0
        }
        return childView.measuredHeight
    }

    /**
     * Both paddings are read from the button's private fields through hidden, so a field name the
     * button class does not declare makes getDeclaredField throw.
     */
    override fun getPaddingEnd(): Int {
        return hidden(state as ExtendedFloatingActionButton, "extendedPaddingEnd") as Int
    }

    override fun getPaddingStart(): Int {
        return hidden(state as ExtendedFloatingActionButton, "extendedPaddingStart") as Int
    }

    /**
     * Unlike getHeight this has no fixed-size case: it fills the parent's width unless there is no
     * View parent or the parent wraps its width, where the ChildSize width is used.
     */
    override fun getWidth(): Int {
        val childSize = handle as ChildSize
        val fab: View = state as ExtendedFloatingActionButton
        if (fab.parent !is View) {
            return childSize.getWidth()
        }

        val parent = fab.parent as View
        val parentLayoutParams: ViewGroup.LayoutParams? = parent.layoutParams
        if (parentLayoutParams != null && parentLayoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return childSize.getWidth()
        }

        val parentPaddingHorizontal = parent.paddingLeft + parent.paddingRight
        val marginLayoutParams: ViewGroup.MarginLayoutParams? = fab.layoutParams as? ViewGroup.MarginLayoutParams
        var parentMarginHorizontal = 0
        if (marginLayoutParams != null) {
            parentMarginHorizontal = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
        }

        // Example: parent width 1080, padding 16 + 16, margins 24 + 24 give 1080 - 48 - 32 = 1000.
        return parent.width - parentMarginHorizontal - parentPaddingHorizontal
    }

    /**
     * Needs the kind-17 Context constructor: handle is Resources and state is the package name to
     * search. getIdentifier returns 0 when no such string exists, which gives null instead of an
     * exception.
     */
    fun getStringResource(str: String): String? {
        val str2 = state as String
        val resources: Resources = handle as Resources
        val identifier = resources.getIdentifier(str, "string", str2)
        return if (identifier == 0) null else resources.getString(identifier)
    }

    /**
     * Connect handler of the add-server dialog: state is the RemoteManagerActivity and handle is
     * the RemoteItem passed to the result handler.
     */
    override fun onClick(dialog: InputDialog, action: ButtonType) {
        val activity = state as RemoteManagerActivity
        // When the anonymous box is checked, both credentials are null rather than empty strings.
        val username: String?
        val password: String?
        if (activity.anonymousCheck.isChecked) {
            username = null
            password = null
        } else {
            username = activity.usernameInput.text.toString()
            password = activity.passwordInput.text.toString()
        }

        var userInput: String = activity.serverInput.text.toString()
        var urlPrefix = "http://"
        // An empty address only shows the field error; no client is built.
        if (TextUtils.isEmpty(userInput)) {
            RemoteManagerActivity.showAddressError(activity, activity.pathLayout)
        } else {

            // A typed scheme is stripped and decides the prefix on its own; the https radio button
            // is checked only when no scheme was typed.
            if (userInput.startsWith("http://")) {
                userInput = userInput.substring(7, userInput.length)
            } else if (userInput.startsWith("https://")) {
                userInput = userInput.substring(8, userInput.length)
                urlPrefix = "https://"
            } else if (R.id.https == activity.protocolGroup.checkedRadioButtonId) {
                urlPrefix = "https://"
            }
            Log.e("RemoteManagerActivity", "userInput: $userInput")

            var ip = userInput
            var path = "/"
            if (userInput.contains("/")) {
                ip = userInput.substring(0, userInput.indexOf("/"))
                path = userInput.substring(userInput.indexOf("/"), userInput.length)
            }
            if (TextUtils.isEmpty(path)) {
                path = "/";
            }
            // The path always ends with '/' before it reaches the client.
            if (!path.endsWith("/")){
                path += "/";
            }
            Log.e("RemoteManagerActivity", "ip: $ip  path:$path")

            // The host keeps any port typed after the name, since only the first '/' splits the
            // input.
            val host = urlPrefix + ip
            val client: BaseRemoteFile = WebDavFile()
            client.init(username, password, host, path, null)
            val just = AsyncSource.just(client)
            val check = MultiCallback(7)
            // The client is wrapped in a one-item source, mapped through MultiCallback(7) on the
            // background pool, and its result is handled on the main thread.
            val source = MapSource(just, check, 2).subscribeOn(SchedulerPool.background).observeOn(MainScheduler.get())
            // handle must hold a RemoteItem here; null or another type fails at this cast.
            val remoteItem = handle as RemoteItem
            // The handler receives everything typed so it can store the connection and close the
            // dialog once the check succeeds; failures go to ErrorHandler instead.
            val onResult = ConnectResultHandler(this, remoteItem, client, username, password, host, path, dialog, 0)
            val onError = ErrorHandler(14, this)
            source.subscribe(CallbackObserver(onResult, onError, Actions.EMPTY))
        }
    }

    /**
     * Writes the entry as JSON to a temporary file in filesDir and renames it onto the path from
     * getPersistedFile, so the target file is only replaced by a completely written one. JSON and
     * I/O failures end the method quietly and the caller is not told.
     */
    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", entry.fid)
            // The status is stored as its ordinal; readPersistedInstallation turns the number back
            // through UnboxedEnums.values(5).
            jSONObject.put("Status", UnboxedEnums.ordinal(entry.status))
            jSONObject.put("AuthToken", entry.authToken)
            jSONObject.put("RefreshToken", entry.refreshToken)
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs)
            jSONObject.put("FisError", entry.fisError)
            val app = state as CoreApp
            app.checkNotDeleted()
            // The temp name gets a random middle part from createTempFile, so concurrent writes do
            // not share a temp file.
            val createTempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            try {
                FileOutputStream(createTempFile).use { fileOutputStream ->
                    fileOutputStream.write(jSONObject.toString().toByteArray(Charsets.UTF_8))
                }
            } catch (e: IOException) {
                // A partly written temp file is deleted before the error is passed to the outer
                // catch.
                createTempFile.delete()
                throw e
            }
            // getPersistedFile also moves an older file out of filesDir if needed before the
            // rename.
            if (!createTempFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }

        } catch (jSONException: JSONException) {

        } catch (e2: IOException) {

        }
    }

    /**
     * handle must be a Context. A negative b chooses the package manager check on a; otherwise
     * Context.checkPermission checks b and c. Both compare with 0, which is PERMISSION_GRANTED.
     */
    fun hasPermission(userInfo: androidx.media3.session.legacy.n0_2, str: String): Boolean {
        val context = handle as Context
        val i = userInfo.b
        return if (i < 0) context.packageManager.checkPermission(
            str,
            userInfo.a
        ) == 0 else context.checkPermission(
            str,
            i,
            userInfo.c
        ) == 0
    }

    /**
     * PDF document loader role (handle is the Context): opens the document at [uri] as a
     * PdfDocumentSession. The viewer engine is a plain stand-in: the platform PdfRenderer gives the
     * page count (the session's renderMode), the document service keeps no text or form state, and a
     * protected document fails with pdf.document.ClientSession (the password is not used).
     */
    suspend fun load(uri: Uri, password: String?): pdf.document.PdfDocumentSession = withContext(Dispatchers.IO) {
        // A null descriptor from the resolver becomes FileNotFoundException naming the uri.
        val fd = (handle as Context).contentResolver.openFileDescriptor(uri, "r")
            ?: throw java.io.FileNotFoundException(uri.toString())
        val pageCount = try {
            // PdfRenderer closes the descriptor it is given, so it gets a duplicate and fd stays
            // open for the session.
            android.graphics.pdf.PdfRenderer(fd.dup()).use { it.pageCount }
        } catch (e: SecurityException) {
            // fd is closed on each failure path, since no session will take it over.
            fd.close()
            throw pdf.document.ClientSession(e.message)
        } catch (e: IOException) {
            fd.close()
            throw e
        }
        // Service object for the session's ConnectionHandle; B0 returns null and the other two
        // calls do nothing.
        val service = object : k4.k_2 {
            override fun B0(page: Int, query: String?): List<*>? = null
            override fun o1(page: Int, record: Any?) {}
            override fun A0(value: Any?) {}
        }
        // statSize is -1 when the descriptor is not a regular file, and that value is passed on as
        // is.
        pdf.document.PdfDocumentSession(uri, remote.ConnectionHandle(service), uri.lastPathSegment ?: "", fd,
            Dispatchers.IO, fd.statSize.toInt(), pageCount, androidx.pdf.RenderParams(0, 0, 0))
    }

    /**
     * The preview is loaded first on the caller's context; handle must be a CoroutineContext that
     * becomes the context PreviewBlock runs in.
     */
    suspend fun loadPreviewAsync(fileUri: Uri, outputRootFolder: String): Any? {
        val preview = fetchPreview(fileUri)
        val baseContext = handle as CoroutineContext
        var context: CoroutineContext = baseContext
        // A Job in this context would replace the caller's Job inside withContext and detach the
        // block from the caller's cancellation, so it is refused.
        if (baseContext[Job] != null) {
            throw IllegalStateException("coroutineContext may not contain a Job")
        }
        // Without a dispatcher of its own the block would keep the caller's dispatcher;
        // Dispatchers.IO is added instead.
        if (baseContext[ContinuationInterceptor] == null) {
            context = baseContext + Dispatchers.IO
        }
        return withContext(context, PreviewBlock(this, fileUri, outputRootFolder, preview, null, 1))
    }

    /**
     * Reads the file from getPersistedFile in 16 KiB chunks and parses it as JSON. A missing file,
     * which is an IOException, or text that does not parse both give an empty object, so every
     * field falls back to its default.
     */
    fun readPersistedInstallation(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        val jSONObject: JSONObject = try {
            FileInputStream(getPersistedFile()).use { fileInputStream ->
                while (true) {
                    val read: Int = fileInputStream.read(bArr, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(bArr, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        // Missing text fields come back null and missing numbers as 0, so a fresh install reads as
        // an entry with no ids or tokens.
        val fid = jSONObject.optString("Fid", null)
        val statusIndex = jSONObject.optInt("Status", 0)
        val authToken = jSONObject.optString("AuthToken", null)
        val refreshToken = jSONObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L)
        val fisError = jSONObject.optString("FisError", null)
        // Status 0 from the file or from the default indexes the first value; an index outside
        // what values(5) returns fails here.
        val status = UnboxedEnums.values(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        return InstallationEntry(
            fid,
            status,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * handle must be a Context; state holds the Wi-Fi lock once created. The lock is held only
     * when both flags are true and is released otherwise.
     */
    fun updateWifiLock(z: Boolean, z2: Boolean) {
        val context = handle as Context
        // The lock is created once, on the first call with z true; calls with z false before that
        // find no lock and return.
        if (z && state == null) {
            // Without WAKE_LOCK nothing is created and state stays null, so a later call with z
            // true tries again.
            if (context.checkSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
                MediaLog.warn("WifiLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                return
            }
            val wifiManager: WifiManager? =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wifiManager == null) {
                MediaLog.warn("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.")
                return
            }
            val lock = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager")
            state = lock
            // Not reference counted: one release undoes any number of acquires, so repeated calls
            // with both flags true need only one call to free the lock.
            lock.setReferenceCounted(false)
        }
        // With z false before any lock exists this returns without acquiring or releasing.
        val wifiLock = state as WifiManager.WifiLock? ?: return
        // Example: (true, false) creates the lock if needed but releases it, so it is not held.
        if (z && z2) {
            wifiLock.acquire()
        } else {
            wifiLock.release()
        }
    }

    /**
     * Passes the error straight to the AdLoadListener in handle.
     */
    override fun onAdFailedToLoad(error: AdLoadError) {
        (handle as AdLoadListener).onAdFailedToLoad(error)
    }

    /**
     * The loaded ad is handled in a coroutine on the SDK's scope, together with the listener from
     * handle and the AdView from state, instead of on the calling thread.
     */
    override fun onAdLoaded(ad: Any) {
        val loadedAd = ad as LoadedAd
        val scope = (SdkComponents.get() as SdkGraph).scopeProvider.get() as CoroutineScope
        scope.launch(block = AdLoadedTask(handle as AdLoadListener, loadedAd, state as AdView, null, 19))
    }

    /**
     * Failure counterpart of onResponse: the throwable goes to the same executor and delegate.
     */
    override fun onFailure(call: RestCall, th: Throwable) {
        val executor = (state as ExecutorCall).callbackExecutor
        executor.execute(CallbackRunnable(16, this, handle as RestCallback, th))
    }

    /**
     * Width always fills the parent. Height is the button's originalHeight, except 0, which
     * becomes WRAP_CONTENT; -1 passes through as MATCH_PARENT.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val height = hidden(state as ExtendedFloatingActionButton, "originalHeight") as Int
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
        )
    }
}

/**
 * Reads a private field of the served ExtendedFloatingActionButton by its real name; the copied
 * size strategy reads them and the button has no public form of them.
 */
private fun hidden(button: ExtendedFloatingActionButton, name: String): Any? {
    // Only fields declared on ExtendedFloatingActionButton itself are found; a missing name throws
    // NoSuchFieldException.
    val field = ExtendedFloatingActionButton::class.java.getDeclaredField(name)
    // Needed because the fields are private; the value comes back boxed, and callers cast it to
    // Int.
    field.isAccessible = true
    return field.get(button)
}
