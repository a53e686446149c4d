/*
 * Bundles many small, unrelated helpers into one class whose behaviour is set by the kind tag and
 * two untyped slots, first and second. Each constructor sets kind and fills the slots with
 * whatever one group of methods later casts them to. Examples: a temp directory and file list for
 * createFile and clear, a token store and lock for contains, tokenFor and remove, and an ordered
 * key list and handler map for addKey and findResourceClasses. Another constructor builds an
 * operator table for evaluate. Calling a method on an instance built for another kind fails with a
 * ClassCastException or works on the wrong data, so callers must pair constructor and methods.
 */
package fileinfo

import adload.AdLoadListener
import dramerex.o7_2
import dramerex.um1
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import okio.Buffer as DataBuffer
import okio.ByteString as Bytes
import cn.talbetor.common.FileUtil
import app.codec.DelegateHolder
import com.tellevo.file.R
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.ka_2
import crash.CrashController
import crashfiles.CrashFileStore
import crashfiles.ReportManager
import decoding.DecodeOptions
import decoding.DecodeKeys
import app.callbacks.ComponentDependency
import components.ContextComponent
import emoji.EmojiFactory
import emoji.EmojiWatcher
import app.text.TextFormat
import fe.l_2 as HttpServer
import httpd.TempFileManager
import inject.Factory
import inject.InstanceFactory
import inject.Provider
import json.JsonEscapes
import options.LoggingOptions
import com.dropbox.core.http.StandardHttpRequestor as StandardRequestor
import parsers.HeaderParsers
import pools.ByteArrayStore as BytePool
import property.PropertyCallback
import registry.RegistryEntry
import app.gms.ApiSettings
import taskutil.TaskResults
import tasks.ResultHolder
import settings.SettingsLoader
import app.tasks.SettingsTask
import tasks.TaskCompletion
import telemetry.TelemetryClient
import tempfiles.TempFile
import app.ui.ProgressDialogHost
import util.ByteOptions
import vision.VisionContext
import visionopts.VisionOptions
import work.TokenStore
import workimpl.StartToken
import app.workspec.WorkId
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level

/**
 * kind records which constructor built the instance and is read only by toString. first and second
 * are public and mutable, so outside code that reassigns them changes what every method sees.
 */
open class PropertyHolder : Factory, TempFileManager, PropertyCallback, SettingsLoader {

        @JvmField
        val kind: Int
        @JvmField
        var first: Any? = null
        @JvmField
        var second: Any? = null

        /**
         * Plain slot constructor; options uses it with kind 6.
         */
        constructor(kind: Int, first: Any?, second: Any?) {
            this.kind = kind
            this.first = first
            this.second = second
        }

        companion object {
            // Builds quoted, escaped byte strings for each name
            @JvmStatic
            fun options(vararg strings: String): PropertyHolder {
                // Turns each name into its JSON string form as UTF-8 bytes, reusing one buffer
                // that is drained after every name. The result is kind 6, with a copy of the names
                // in first and ByteOptions from the byte strings in second, index-aligned with the
                // names.
                try {
                    val byteStrings = arrayOfNulls<Bytes>(strings.size)
                    val buffer = DataBuffer()
                    for (index in strings.indices) {
                        val value = strings[index]
                        // The JsonEscapes table is consulted only for characters below 0x80; a
                        // null entry means the character is copied as is.
                        val replacements = JsonEscapes.REPLACEMENT_CHARS
                        // 34 is the ASCII double quote that opens the string.
                        buffer.writeByte(34)
                        val length = value.length
                        var last = 0
                        // Characters that need no escape are not written one by one. last marks
                        // the start of the pending plain run, which is flushed with one
                        // writeUtf8Range before each replacement.
                        for (i in 0 until length) {
                            val c = value[i]
                            val replacement: String?
                            if (c < '\u0080') {
                                replacement = replacements[c.code]
                                if (replacement == null) {
                                    continue
                                }
                            } else if (c == '\u2028') {
                                replacement = "\\u2028"
                            } else {
                                // Every other non-ASCII character is copied through as UTF-8.
                                if (c != '\u2029') {
                                    continue
                                }
                                replacement = "\\u2029"
                            }
                            if (last < i) {
                                buffer.writeUtf8(value, last, i)
                            }
                            buffer.writeUtf8(replacement)
                            last = i + 1
                        }
                        if (last < length) {
                            buffer.writeUtf8(value, last, length)
                        }
                        buffer.writeByte(34)
                        // Reading one byte back drops the opening quote, so each entry holds the
                        // escaped text followed by its closing quote.
                        buffer.readByte()
                        // Reading the full size empties the buffer, so the next name starts clean.
                        byteStrings[index] = buffer.readByteString(buffer.size)
                    }
                    return PropertyHolder(6, strings.clone(), ByteOptions.of(byteStrings))
                } catch (e: IOException) {
                    // An IOException here is treated as impossible and rethrown as an
                    // AssertionError.
                    throw AssertionError(e)
                }
            }
        }

        suspend fun loadAd(request: um1) {
            // first is the listener and second the o7_2 that produces the result. If invoke
            // throws, the listener is never called.
            val listener = first as AdLoadListener
            val result = (second as o7_2).invoke(request)
            listener.onAdLoaded(result)
        }

        override fun updatePropertyInfo(
            folders: Long,
            files: Long,
            hiddenFiles: Long,
            size: Long,
            lastModified: Long,
            doPrintSize: Boolean
        ) {
            // Built with the context in first and the dialog host in second.
            val context = first as Context
            val host = second as ProgressDialogHost


            val activity = host.activity
            // Nothing is touched once the host is detached or has no activity, so late callbacks
            // after the dialog goes away are ignored.
            if (host.isAdded && activity != null) {

                // Each part becomes its own line ending in a newline.
                val builder = StringBuilder()

                if (doPrintSize) {
                    builder.append(FileUtil.formatSizeWithUnit(context, size))
                    builder.append('\n')
                }

                // Zero counts are left out; a count of 1 takes the singular string and larger
                // counts the plural. For files = 1, folders = 3 and hiddenFiles = 0 with
                // doPrintSize true, info has three lines: the size, one file and three folders.
                if (files > 0) {
                    builder.append(
                        ProgressDialogHost.formatCount(
                            host,
                            if (files > 1) R.string.count_files else R.string.count_file,
                            files,
                            context
                        )
                    )
                    builder.append('\n')
                }

                if (folders > 0) {
                    builder.append(
                        ProgressDialogHost.formatCount(
                            host,
                            if (folders > 1) R.string.count_folders else R.string.count_folder,
                            folders,
                            context
                        )
                    )
                    builder.append('\n')
                }

                if (hiddenFiles > 0) {
                    builder.append(
                        ProgressDialogHost.formatCount(
                            host,
                            if (hiddenFiles > 1) R.string.count_hidden_files else R.string.count_hidden_file,
                            hiddenFiles,
                            context
                        )
                    )
                    builder.append('\n')
                }

                val info = builder.toString()


                // host.dialog may be null, in which case every lookup below is skipped.
                val v = host.dialog
                var lt: TextView? = null
                if (v != null) {
                    lt = v.findViewById<TextView>(R.id.property_info)
                }
                // An empty info leaves the label and all fields below as they were.
                if (!TextUtils.isEmpty(info) && v != null) {

                    if (lt != null) {
                        // extraInfo, when set, stays above the counts on its own line; otherwise
                        // the label is reset before the counts are added.
                        if (!TextUtils.isEmpty(host.extraInfo)) {
                            lt.text = host.extraInfo
                            lt.append("\n")
                        } else {
                            lt.text = ""
                        }

                        lt.append(info)
                    }

                    val fileSize = v.findViewById<EditText>(R.id.fileSize)
                    if (fileSize != null) {
                        fileSize.setText(FileUtil.formatSizeWithUnit(context, size))
                    }

                    val img = v.findViewById<ImageView>(R.id.calculating)

                    // The spinner is hidden and its animation stopped only when doPrintSize is
                    // true.
                    if (img != null && doPrintSize) {
                        img.visibility = View.GONE
                        img.setImageDrawable(null)
                        val q = host.spinner
                        q?.stop()
                    }

                    val last = v.findViewById<EditText>(R.id.lastModified)
                    if (last != null) {
                        last.setText(
                            TextFormat.formatDate(
                                host.context,
                                lastModified,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                    }
                }


                // Runs even when info was empty, so the row follows whatever text the label
                // already shows.
                val tableRowInfo = v?.findViewById<View>(R.id.tableRowInfo)
                if (tableRowInfo != null) {
                    val text = lt?.text?.toString() ?: ""
                    // The trim drops every character up to the space, so a label holding only
                    // newlines counts as empty and hides the row.
                    if (TextUtils.isEmpty(text.trim{it <= ' '})) {
                        tableRowInfo.visibility = View.GONE
                    } else {
                        tableRowInfo.visibility = View.VISIBLE
                    }
                }
            }
        }

        @Throws(IOException::class)
        fun decodeFrame(buffer: ByteBuffer, options: DecodeOptions): DecodeOptions {
            // first holds the header parsers and second a nullable BytePool; an empty parser list
            // or a null pool returns options unchanged.
            val parsers = first as ArrayList<*>

            if (!parsers.isEmpty()) {
                val pool = second as BytePool?
                if (pool != null) {
                    val type = HeaderParsers.getOrientation(parsers, buffer, pool)
                    // Orientation values 2 through 8 yield a copy marked EXIF_TRANSFORMED; any
                    // other value returns the given options.
                    when (type) {
                        2, 3, 4, 5, 6, 7, 8 -> {
                            // A new DecodeOptions is filled from the source, so the caller's
                            // instance is not changed.
                            val rotated = DecodeOptions()
                            rotated.options.putAll(options.options)
                            rotated.options.set(DecodeKeys.EXIF_TRANSFORMED, java.lang.Boolean.TRUE)
                            return rotated
                        }
                        else -> {
                        }
                    }
                }
            }
            return options

        }

        override fun clear() {
            //noinspection unchecked
            (second as ArrayList<TempFile>).let {
                for (f: TempFile in it)
                    // A failed delete is logged at WARNING and the loop continues, so one bad file
                    // does not stop the rest.
                    try {
                        f.delete()
                    } catch (Ignored: Exception) {
                        HttpServer.logger.log(Level.WARNING, "could not delete file ", Ignored)
                    }

                // The list is emptied even when some deletes failed, so those files are not
                // retried by a later clear.
                it.clear()
            }
        }

        @Throws(IOException::class)
        override fun createFile(s: String?): TempFile {
            // The file goes under the directory in first and is recorded so a later clear deletes
            // it; any IOException from TempFile propagates.
            val f = TempFile(first as File)

            //noinspection unchecked
            (second as ArrayList<TempFile>).add(f)

            return f
        }

        fun contains(id: WorkId?): Boolean {
            // Lookups on the kind 11 token store lock on the plain object in second, the same lock
            // tokenFor and remove use.
            synchronized(second!!) { return (first as TokenStore).tokens.containsKey(id) }
        }

        @Synchronized fun addKey(s: String): List<Any?> {
            // Each key is kept once, in first-registration order, and that order later sets the
            // search order in findResourceClasses.
            if (!(first as ArrayList<String>).contains(s)) {
                (first as ArrayList<String>).add(s)
            }
            // Repeated calls for one key return the same mutable list, so callers append handlers
            // to it directly.
            var handlers: MutableList<Any?>? = (second as HashMap<String, MutableList<Any?>>)[s]
            if (handlers == null) {
                handlers = ArrayList<Any?>()
                (second as HashMap<String, MutableList<Any?>>)[s] = handlers
            }
            return handlers
        }

        @Synchronized fun findResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {

            // Results follow key order, then entry order, and each resource class is listed once.
            val handlers = ArrayList<Class<*>>()

            for (s in (first as ArrayList<String>)) {
                // Lists in second are read as RegistryEntry items, so any other element fails the
                // cast here. Keys with no list are skipped.
                val entries = (second as HashMap<String, List<RegistryEntry>>)[s] ?: continue
                for (d in entries)
                    // An entry matches when its dataClass is the requested class or a supertype of
                    // it, and its resourceClass is resourceClass or a subtype. For example, an
                    // entry for InputStream matches a FileInputStream request, and passing
                    // Any::class.java as resourceClass accepts every entry.
                    if (d.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(d.resourceClass))
                        if (!handlers.contains(d.resourceClass)) {
                            handlers.add(d.resourceClass)
                        }
            }
            return handlers
        }

        override fun get(): Any {
            // Builds a new ContextComponent on each call from the instance in the InstanceFactory
            // in first and whatever the Provider in second returns.
            return ContextComponent((first as InstanceFactory).instance as Context, (second as Provider).get() as ComponentDependency)
        }

        fun launchUrl(context: Context, uri: Uri) {
            // The intent in first is reused and its data replaced on every call; second is an
            // optional options Bundle.
            val intent = first as Intent
            intent.data = uri

            //noinspection ResourceType
            context.startActivity(intent, second as Bundle?)
        }

        fun launch(context: Context, uri: Uri) {
            launchUrl(context, uri)
        }

        fun tokenFor(id: WorkId): StartToken? {
            // Same lock as contains and remove.
            synchronized(second!!) { return (first as TokenStore).tokenFor(id) }
        }

        override fun load(param: Any?): SettingsTask {
            // param must be a non-null Boolean, or the cast throws.
            val send = param as Boolean
            val controller = second as CrashController
            // false discards everything cached and returns a finished task. It removes crash files
            // matching CRASH_FILE_FILTER in the main store and every file in the reports, priority
            // reports and native reports directories, then completes unsentReportsHandled.
            if (!send) {
                // The message is built only when verbose logging is enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                }
                val fileStore = controller.fileStore
                val filter = CrashController.CRASH_FILE_FILTER
                for (file in CrashFileStore.toList((fileStore.dir as File).listFiles(filter)) as List<File>) {
                    file.delete()
                }
                val reportStore = (controller.reportingCoordinator.reportManager as ReportManager).fileStore
                ReportManager.deleteFiles(CrashFileStore.toList((reportStore.reportsDir as File).listFiles()))
                ReportManager.deleteFiles(CrashFileStore.toList((reportStore.priorityReportsDir as File).listFiles()))
                ReportManager.deleteFiles(CrashFileStore.toList((reportStore.nativeReportsDir as File).listFiles()))
                controller.unsentReportsHandled.setResult(null)
                return TaskResults.completed(null)
            }
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val booleanValue = send
            val arbiter = controller.dataCollectionArbiter
            if (!booleanValue) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (arbiter.explicitApproval as TaskCompletion).setResult(null)
            val next = (first as ResultHolder).continueOnSuccess(controller.backgroundWorker.executor, DelegateHolder(this))
            // load hands back a SettingsTask, finished with the outcome of the chained send.
            val done = SettingsTask()
            next.k(kj.d_2 {
                val error = it.f()
                if (it.i()) done.setResult(it.g()) else if (error != null) done.setError(error) else done.cancel()
            })
            return done
        }

        fun remove(id: WorkId?): StartToken? {
            // Same lock as contains and tokenFor.
            synchronized(second!!) { return (first as TokenStore).remove(id) }
        }

        fun registerOperators(group: g7_2) {
            // Each operator in the group is keyed by its string form. A key already present is
            // overwritten, so the group registered last wins.
            for (operator in group.a as ArrayList<j7_2>) {
                val strOperator = operator.a.toString()
                //noinspection unchecked
                (first as HashMap<String, g7_2>)[strOperator] = group
            }
        }

        fun evaluate(env: a9_2, expression: b7_2): b7_2 {
            // ka_2.k is called on env before any dispatch.
            ka_2.k(env)

            // Only c7_2 expressions are dispatched; any other expression is returned as is.
            if (expression is c7_2) {
                val args = expression.b
                val name = expression.a

                //noinspection unchecked
                val operators = first as HashMap<String, g7_2>
                // Names missing from the table fall back to the group in second, which the default
                // constructor builds as g7_2(6).
                return (if (operators.containsKey(name)) operators[name] as g7_2 else second as g7_2).a(name, env, args)

            }
            return expression

        }


        override fun toString(): String {
            // Only kinds 0 and 5 have custom text. Kind 0 prints the name from first and never the
            // copied chars in second.
            return when(kind){
                0 -> "AuthenticationContext[" + (first as String?) + "@null]"
                5 -> "RomInfo{name=" + (first as String?) + ", version=" + (second as String?) + "}"
                else -> {
                    super.toString()
                }
            }
        }

        /**
         * The order is reversed relative to the slots: secondValue goes to second and firstValue
         * to first.
         */
        constructor(kind: Int, secondValue: Any?, firstValue: Any?, flag: Boolean) {
            this.kind = kind
            second = secondValue
            first = firstValue
        }

        /**
         * first gets firstValue and second the view; here kind is the last parameter.
         */
        constructor(owner: Any?, firstValue: Any?, view: View?, kind: Int) {
            this.kind = kind
            first = firstValue
            second = view
            barcodeScanner = firstValue
        }

        /** The scan screen's binding (kind 3): first, the barcode scanner view, under the name the screen reads. */
        @JvmField
        var barcodeScanner: Any? = null

        constructor(kind: Int) {
            this.kind = kind
            // Kind 5 leaves both slots null, and any kind not listed builds the operator table.
            when (kind) {
                5 -> {
                }
                7 -> {
                    // The JVM temp directory is created if missing and backs createFile and clear.
                    val file = File(System.getProperty("java.io.tmpdir"))
                    first = file
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    second = ArrayList<TempFile>()
                }
                8 -> {
                    val requestor = StandardRequestor.INSTANCE
                    // Throws before either slot is set when StandardRequestor has no instance.
                    if (requestor == null) {
                        throw NullPointerException("httpRequestor")
                    }
                    first = "FV File/1.0.0"
                    second = requestor
                }
                14 -> {
                    // Empty ordered key list and handler map for addKey and findResourceClasses.
                    first = ArrayList<String>()
                    second = HashMap<String, MutableList<Any?>>()
                }
                else -> {
                    // first maps operator strings to groups; second is the fallback group for
                    // names not in the map.
                    first = HashMap<String, g7_2>()
                    second = g7_2(6)

                    // Each group is created with its own number, filled with its operators and
                    // registered; the registration order decides which group wins if an operator
                    // appears twice.
                    val bitwise = g7_2(0)
                    val bitwiseOps = bitwise.a
                    bitwiseOps.add(j7_2.BITWISE_AND)
                    bitwiseOps.add(j7_2.BITWISE_LEFT_SHIFT)
                    bitwiseOps.add(j7_2.BITWISE_NOT)
                    bitwiseOps.add(j7_2.BITWISE_OR)
                    bitwiseOps.add(j7_2.BITWISE_RIGHT_SHIFT)
                    bitwiseOps.add(j7_2.BITWISE_UNSIGNED_RIGHT_SHIFT)
                    bitwiseOps.add(j7_2.BITWISE_XOR)
                    registerOperators(bitwise)

                    val comparison = g7_2(1)
                    val comparisonOps = comparison.a
                    comparisonOps.add(j7_2.EQUALS)
                    comparisonOps.add(j7_2.GREATER_THAN)
                    comparisonOps.add(j7_2.GREATER_THAN_EQUALS)
                    comparisonOps.add(j7_2.IDENTITY_EQUALS)
                    comparisonOps.add(j7_2.IDENTITY_NOT_EQUALS)
                    comparisonOps.add(j7_2.LESS_THAN)
                    comparisonOps.add(j7_2.LESS_THAN_EQUALS)
                    comparisonOps.add(j7_2.NOT_EQUALS)
                    registerOperators(comparison)

                    val control = g7_2(2)
                    val controlOps = control.a
                    controlOps.add(j7_2.APPLY)
                    controlOps.add(j7_2.BLOCK)
                    controlOps.add(j7_2.BREAK)
                    controlOps.add(j7_2.CASE)
                    controlOps.add(j7_2.DEFAULT)
                    controlOps.add(j7_2.CONTINUE)
                    controlOps.add(j7_2.DEFINE_FUNCTION)
                    controlOps.add(j7_2.FN)
                    controlOps.add(j7_2.IF)
                    controlOps.add(j7_2.QUOTE)
                    controlOps.add(j7_2.RETURN)
                    controlOps.add(j7_2.SWITCH)
                    controlOps.add(j7_2.TERNARY)
                    registerOperators(control)

                    val logical = g7_2(3)
                    val logicalOps = logical.a
                    logicalOps.add(j7_2.AND)
                    logicalOps.add(j7_2.NOT)
                    logicalOps.add(j7_2.OR)
                    registerOperators(logical)

                    val loops = g7_2(4)
                    val loopOps = loops.a
                    loopOps.add(j7_2.FOR_IN)
                    loopOps.add(j7_2.FOR_IN_CONST)
                    loopOps.add(j7_2.FOR_IN_LET)
                    loopOps.add(j7_2.FOR_LET)
                    loopOps.add(j7_2.FOR_OF)
                    loopOps.add(j7_2.FOR_OF_CONST)
                    loopOps.add(j7_2.FOR_OF_LET)
                    loopOps.add(j7_2.WHILE)
                    registerOperators(loops)

                    val arithmetic = g7_2(5)
                    val arithmeticOps = arithmetic.a
                    arithmeticOps.add(j7_2.ADD)
                    arithmeticOps.add(j7_2.DIVIDE)
                    arithmeticOps.add(j7_2.MODULUS)
                    arithmeticOps.add(j7_2.MULTIPLY)
                    arithmeticOps.add(j7_2.NEGATE)
                    arithmeticOps.add(j7_2.POST_DECREMENT)
                    arithmeticOps.add(j7_2.POST_INCREMENT)
                    arithmeticOps.add(j7_2.PRE_DECREMENT)
                    arithmeticOps.add(j7_2.PRE_INCREMENT)
                    arithmeticOps.add(j7_2.SUBTRACT)
                    registerOperators(arithmetic)

                    val misc = g7_2(7)
                    val miscOps = misc.a
                    miscOps.add(j7_2.ASSIGN)
                    miscOps.add(j7_2.CONST)
                    miscOps.add(j7_2.CREATE_ARRAY)
                    miscOps.add(j7_2.CREATE_OBJECT)
                    miscOps.add(j7_2.EXPRESSION_LIST)
                    miscOps.add(j7_2.GET)
                    miscOps.add(j7_2.GET_INDEX)
                    miscOps.add(j7_2.GET_PROPERTY)
                    miscOps.add(j7_2.NULL)
                    miscOps.add(j7_2.SET_PROPERTY)
                    miscOps.add(j7_2.TYPEOF)
                    miscOps.add(j7_2.UNDEFINED)
                    miscOps.add(j7_2.VAR)
                    registerOperators(misc)
                }
            }
        }

        constructor(activity: FragmentActivity) {
            kind = 17
            // second starts as an AtomicLong holding -1, and first is a TelemetryClient for the
            // activity with the given logging options.
            second = AtomicLong(-1L)
            val options = LoggingOptions("mlkit:vision")
            first = TelemetryClient(activity, null, TelemetryClient.API, options, ApiSettings.DEFAULT)
        }

        constructor(visionContext: VisionContext?, options: VisionOptions?, completion: TaskCompletion?) {
            kind = 16
            first = options
            second = completion
            // visionContext is checked only after the slots are set, so a null one throws with
            // options and completion already stored; the context itself is not kept.
            Objects.requireNonNull(visionContext)
        }

        constructor(name: String?, chars: CharArray) {
            kind = 0
            first = name
            // The chars are copied, so later changes to the caller's array do not reach this
            // instance.
            second = Arrays.copyOf(chars, chars.size)
        }

        /**
         * The notifier of a one-shot location listener registration: first is the location client
         * and second the result it completes; the listener's key is not kept.
         */
        constructor(client: app.location.Client?, key: app.listener.KeyHolder?, result: app.tasks.ResultHolder?) {
            kind = 13
            first = client
            second = result
        }

        constructor(store: TokenStore?) {
            kind = 11
            first = store
            // A fresh object used only as the monitor for contains, tokenFor and remove.
            second = Any()
        }

        constructor(editText: EditText) {
            kind = 12
            first = editText
            // The watcher is attached before the factory is installed.
            val watcher = EmojiWatcher(editText)
            second = watcher
            editText.addTextChangedListener(watcher)
            // The shared EmojiFactory is created on first use; the second null check under
            // EmojiFactory.LOCK keeps a racing thread from replacing an instance made in the
            // meantime.
            if (EmojiFactory.instance == null) {
                val lock = EmojiFactory.LOCK
                synchronized(lock) {
                    if (EmojiFactory.instance == null) {
                        val factory = EmojiFactory()
                        try {
                            // The DynamicLayout ChangeWatcher class is looked up without being
                            // initialized. Any failure is swallowed, and watcherClass keeps its
                            // previous value.
                            EmojiFactory.watcherClass = Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher", false,
                                EmojiFactory::class.java.classLoader
                            )
                        } catch (ignored: Throwable) {
                        }
                        EmojiFactory.instance = factory
                    }
                }
            }
            // Every EditText set up this way shares the one factory instance.
            editText.setEditableFactory(EmojiFactory.instance)
        }
}
