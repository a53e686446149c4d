/*
 * Holds two untyped slots, `primary` and `secondary`, whose meaning is fixed by the `kind` chosen
 * at construction, and each method casts them to the types it needs. The constructors fill the
 * slots for a role: kind 4 builds an operator-name table for `evaluate`, kind 6 a rule set with a
 * tag index for `addRule`, kind 13 a lifecycle-keyed cache for `getRequestManager`, kind 11 a
 * guarded lookup for `containsId` and the `findEntry` methods, and kind 17 a crash-report pair for
 * `k`. A method called on an instance whose slots hold other types fails with a
 * ClassCastException, or with a NullPointerException where it uses `!!`.
 */
package app.core2

import dramerex.g_2
import dramerex.o7_2
import dramerex.um1

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle as p_2

import app.core.FileUtil2
import app.fileops.ParcelCache
import app.filebrowser2.VFolderFragment
import app.ui2.FolderChooserDialog
import app.ui2.PickerCallback

import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder

import com.tellevo.datadroid.requestmanager.Request
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.ka_2
import com.google.api.client.util.StreamingContent

import adload.AdLoadListener

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.zip.GZIPOutputStream

import app.fileops.l0

import yi.fa_2

/**
 * The interfaces let one instance be passed wherever any of them is expected, but each override
 * only works for the kind whose slots it casts.
 */
class MultiRoleHolder : StreamingContent, PickerCallback, kj.h_2, wu.a_2, bp.b {

    /**
     * Fixed at construction; only `toString` reads it, and only to check for 5.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped; each method assumes the type its kind stores here and casts on every use.
     */
    @JvmField
    var primary: Any?

    @JvmField
    var secondary: Any?

    /** Kind 14 (the SMB client's lock table): the lock the client sets up. */
    @JvmField
    var lock: ReentrantLock? = null

    /** Kind 14: the locked entries, set up by the client with the lock. */
    @JvmField
    var entries: HashMap<Any?, Any?>? = null

    /**
     * Stores the three values without checking that the slots suit the kind, so a mismatch only
     * shows when a method casts them.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * `flag` is ignored; both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 13: `getRequestManager` fills the empty map lazily, one entry per Lifecycle, using the
     * factory in `secondary` to create each entry.
     */
    constructor(factory: qa.l_2) : this(kind = 13, primary = HashMap<p_2, com.bumptech.glide.s_2>(), secondary = factory)

    /**
     * Kind 11: the fresh `Any` in `secondary` exists only as the monitor for `containsId`,
     * `findEntry` and `findEntryOrNull`, so all three run one at a time.
     */
    constructor(b1: m7.i) : this(kind = 11, primary = b1, secondary = Any())

    constructor(content: StreamingContent, encoding: dl.f_2) : this(kind = 7, primary = content, secondary = encoding)

    /**
     * The slots are filled in the reverse of the parameter order: `k` casts `secondary` to the
     * controller and `primary` to `kj.i`.
     */
    constructor(controller: xn.p_2, b1: kj.i) : this(kind = 17, primary = b1, secondary = controller)

    /**
     * Runs after the slots are nulled; any kind not listed below, 0 included, gets a bounded queue
     * of 8 Runnables in `primary` and keeps `secondary` null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> {
                val parts = IntArray(10)
                this.primary = parts
                this.secondary = IntArray(10)
            }
            4 -> {
                // Kind 4: `primary` maps operator names to groups, and group 6 in `secondary` is
                // never registered, so it serves only as the fallback `evaluate` uses for unknown
                // names.
                this.primary = HashMap<String, g7_2>()
                this.secondary = g7_2(6)
                // `registerGroup` overwrites by name, so an operator added to two groups would end
                // up mapped to the one registered later.
                var group = g7_2(0)
                group.a.add(j7_2.BITWISE_AND)
                group.a.add(j7_2.BITWISE_LEFT_SHIFT)
                group.a.add(j7_2.BITWISE_NOT)
                group.a.add(j7_2.BITWISE_OR)
                group.a.add(j7_2.BITWISE_RIGHT_SHIFT)
                group.a.add(j7_2.BITWISE_UNSIGNED_RIGHT_SHIFT)
                group.a.add(j7_2.BITWISE_XOR)
                this.registerGroup(group)
                group = g7_2(1)
                group.a.add(j7_2.EQUALS)
                group.a.add(j7_2.GREATER_THAN)
                group.a.add(j7_2.GREATER_THAN_EQUALS)
                group.a.add(j7_2.IDENTITY_EQUALS)
                group.a.add(j7_2.IDENTITY_NOT_EQUALS)
                group.a.add(j7_2.LESS_THAN)
                group.a.add(j7_2.LESS_THAN_EQUALS)
                group.a.add(j7_2.NOT_EQUALS)
                this.registerGroup(group)
                group = g7_2(2)
                group.a.add(j7_2.APPLY)
                group.a.add(j7_2.BLOCK)
                group.a.add(j7_2.BREAK)
                group.a.add(j7_2.CASE)
                group.a.add(j7_2.DEFAULT)
                group.a.add(j7_2.CONTINUE)
                group.a.add(j7_2.DEFINE_FUNCTION)
                group.a.add(j7_2.FN)
                group.a.add(j7_2.IF)
                group.a.add(j7_2.QUOTE)
                group.a.add(j7_2.RETURN)
                group.a.add(j7_2.SWITCH)
                group.a.add(j7_2.TERNARY)
                this.registerGroup(group)
                group = g7_2(3)
                group.a.add(j7_2.AND)
                group.a.add(j7_2.NOT)
                group.a.add(j7_2.OR)
                this.registerGroup(group)
                group = g7_2(4)
                group.a.add(j7_2.FOR_IN)
                group.a.add(j7_2.FOR_IN_CONST)
                group.a.add(j7_2.FOR_IN_LET)
                group.a.add(j7_2.FOR_LET)
                group.a.add(j7_2.FOR_OF)
                group.a.add(j7_2.FOR_OF_CONST)
                group.a.add(j7_2.FOR_OF_LET)
                group.a.add(j7_2.WHILE)
                this.registerGroup(group)
                group = g7_2(5)
                group.a.add(j7_2.ADD)
                group.a.add(j7_2.DIVIDE)
                group.a.add(j7_2.MODULUS)
                group.a.add(j7_2.MULTIPLY)
                group.a.add(j7_2.NEGATE)
                group.a.add(j7_2.POST_DECREMENT)
                group.a.add(j7_2.POST_INCREMENT)
                group.a.add(j7_2.PRE_DECREMENT)
                group.a.add(j7_2.PRE_INCREMENT)
                group.a.add(j7_2.SUBTRACT)
                this.registerGroup(group)
                group = g7_2(7)
                group.a.add(j7_2.ASSIGN)
                group.a.add(j7_2.CONST)
                group.a.add(j7_2.CREATE_ARRAY)
                group.a.add(j7_2.CREATE_OBJECT)
                group.a.add(j7_2.EXPRESSION_LIST)
                group.a.add(j7_2.GET)
                group.a.add(j7_2.GET_INDEX)
                group.a.add(j7_2.GET_PROPERTY)
                group.a.add(j7_2.NULL)
                group.a.add(j7_2.SET_PROPERTY)
                group.a.add(j7_2.TYPEOF)
                group.a.add(j7_2.UNDEFINED)
                group.a.add(j7_2.VAR)
                this.registerGroup(group)
            }
            6 -> {
                // Kind 6: `addRule` keeps the rule set in `primary` and the tag index in
                // `secondary` in step.
                this.primary = s.f_2(0)
                this.secondary = HashMap<String, e7.m0_2>()
            }
            8 -> {
                this.primary = "Sample Explorer/1.0.0"
                // Construction fails at once with a NullPointerException naming httpRequestor if
                // the static `kb.d_2.d` is null.
                this.secondary = kb.d_2.d ?: throw NullPointerException("httpRequestor")
            }
            else -> {
                this.primary = ArrayBlockingQueue<Runnable>(8)
            }
        }
    }

    // Writes the wrapped content gzip-compressed into the given stream.
    @Throws(IOException::class)
    override fun writeTo(stream: OutputStream) {
        val content = this.primary as StreamingContent
        val gzipStream: OutputStream = GZIPOutputStream(fm.g_2(stream))
        content.writeTo(gzipStream)
        // Closing the gzip stream writes its trailer; without this the compressed output would be
        // incomplete.
        gzipStream.close()
    }

    /**
     * If the `o7_2` call throws, the listener is never told; otherwise it receives whatever that
     * call returns.
     */
    suspend fun invokeAdLoader(request: um1) {
        val listener = primary as AdLoadListener
        val ad = (secondary as o7_2).invoke(request)
        listener.onAdLoaded(ad)
    }

    override fun clear() {
        (primary as wu.a_2).clear()
    }

    /**
     * Example: with rule A tagged "x" registered, adding B tagged "x" throws and changes nothing
     * when `throwOnDuplicate` is true; when it is false, A is removed from the set and "x" maps to
     * B.
     */
    public fun addRule(rule: e7.m0_2, throwOnDuplicate: Boolean) {
        val ruleTags = this.secondary as HashMap<String, e7.m0_2>
        val ruleSet = this.primary as s.f_2
        // A rule already in the set is a silent no-op, even when `throwOnDuplicate` is true.
        if (ruleSet.contains(rule)) {
            return
        }
        val tag = rule.a()
        // Untagged rules go only into the set, so the set's own `contains` check is the only guard
        // against duplicating them.
        if (tag == null) {
            ruleSet.add(rule)
            return
        }
        if (ruleTags.containsKey(tag)) {
            if (throwOnDuplicate) {
                throw IllegalArgumentException(
                    g_2.y(
                        "Duplicated tag: ",
                        tag,
                        ". Tag must be unique among all registered rules"
                    )
                )
            } else {
                val oldRule = ruleTags[tag]
                (ruleSet as MutableCollection<Any?>).remove(oldRule)
                ruleTags[tag] = rule
                ruleSet.add(rule)
            }
        } else {
            ruleTags[tag] = rule
            ruleSet.add(rule)
        }
    }

    public fun containsId(id: t7.j_2): Boolean {
        // Locks on the same monitor as `findEntry` and `findEntryOrNull`; `!!` throws if
        // `secondary` is null, which the kind 11 constructor prevents.
        synchronized(this.secondary!!) {
            return (this.primary as m7.i).a.containsKey(id)
        }
    }

    /**
     * Before storing, this removes the first existing key the comparator in `secondary` rates
     * equal to `key`, so equivalent keys do not pile up; the store itself then delegates to the
     * wrapped cache.
     */
    override fun f(key: String, bitmap: Bitmap): Boolean {
        synchronized(this.primary as wu.a_2) {
            var keyToRemove: String? = null
            for (entryKey in (this.primary as wu.a_2).c()) {
                val candidate = entryKey as String
                if ((this.secondary as a40.a_2).compare(key, candidate) == 0) {
                    keyToRemove = candidate
                    break
                }
            }
            if (keyToRemove != null) {
                (this.primary as wu.a_2).remove(keyToRemove)
            }
        }
        return (this.primary as wu.a_2).f(key, bitmap)
    }

    /**
     * Each operator's name is taken from `toString()` of its `a` field; registering a group again
     * simply rebinds the same names.
     */
    public fun registerGroup(group: g7_2) {
        val operators = group.a as ArrayList<j7_2>
        for (operator in operators) {
            val name = operator.a.toString()
            (this.primary as HashMap<String, g7_2>)[name] = group
        }
    }

    override fun onDirectoryChanged(dialog: FolderChooserDialog) { }

    override fun onFileSelected(dialog: FolderChooserDialog, uri: Uri) { }

    /**
     * `ka_2.k(state)` runs for every value, and anything that is not a `c7_2` comes back
     * unchanged; a call whose name was registered through group 5 goes to group 5, while an
     * unregistered name goes to the fallback group.
     */
    public fun evaluate(state: a9_2, value: b7_2): b7_2 {
        ka_2.k(state)
        if (value is c7_2) {
            val call = value
            val args = call.b
            val key: String = call.a
            val map = this.primary as HashMap<String, g7_2>
            val handler = if (map.containsKey(key)) { map[key] as g7_2 } else { this.secondary as g7_2 }
            return handler.a(key, state, args)
        }
        return value
    }

    override fun onPathSelected(
        dialog: FolderChooserDialog,
        selectedFolder: String
    ) {

        // Copies `fileItem` into the chosen folder: the name is sanitized and made unique, and the
        // item is handed over through ParcelCache under a random UUID, because request 510 carries
        // only that id and the destination.
        val fragment = this.secondary as VFolderFragment
        val fileItem = this.primary as FileItem
        val newFile = File(selectedFolder, FileUtil.sanitizeFileName(fileItem.name))
        val destPath = FileUtil2.getUniqueFile(newFile).absolutePath

        val id = ParcelUuid(UUID.randomUUID())
        val folder = Folder()
        // If the Folder's `items` is null, nothing is added and the cached folder carries no item.
        folder.items?.add(fileItem)
        ParcelCache.getInstance()
        ParcelCache.put(id.uuid, folder)

        val request = Request(510)
        // `toPath` is only put on a non-empty path; `fromId` is always sent.
        if (!TextUtils.isEmpty(destPath)) {
            request.putString("toPath", destPath)
        }
        request.putParcelable("fromId", id)
        @Suppress("UNUSED_VARIABLE")
        val firstResume = VFolderFragment.firstResume
        fragment.sendRequest(request)
        // Saves the chosen folder, not the final file path, so the next pick can start from it.
        DeviceUtils.savePreference(fragment.activity, "ContentChooserPathCloud_save_path", selectedFolder)
    }

    /**
     * Returns one cached manager per Lifecycle; only the first call for a lifecycle creates one,
     * registers a `qa.j_2` listener on its lifecycle wrapper and, if visible, calls `i()` on it,
     * so on later calls `isVisible` has no effect.
     */
    public fun getRequestManager(
        context: Context,
        coreComponent: com.bumptech.glide.d_2,
        lifecycle: p_2,
        childFragmentManager: FragmentManager,
        isVisible: Boolean
    ): com.bumptech.glide.s_2 {
        xa.m_2.a()
        xa.m_2.a()
        val fragmentHashMap = this.primary as HashMap<p_2, com.bumptech.glide.s_2>
        val requestManager4Fragment: com.bumptech.glide.s_2? = fragmentHashMap[lifecycle]
        if (requestManager4Fragment == null) {
            val lifecycleFragment = qa.h_2(lifecycle)
            val requestManagerFactory = secondary as qa.l_2
            val created: com.bumptech.glide.s_2 = requestManagerFactory.b(
                coreComponent,
                lifecycleFragment,
                ur.c_2(this, childFragmentManager),
                context
            )
            fragmentHashMap[lifecycle] = created
            lifecycleFragment.s(qa.j_2(this, lifecycle))
            if (isVisible) {
                created.i()
            }
            return created
        }
        return requestManager4Fragment
    }

    public fun findEntry(id: t7.j_2): m7.h_2 {
        synchronized(this.secondary!!) {
            return (this.primary as m7.i).b(id)
        }
    }

    override fun get(key: String): Bitmap? {
        return (primary as wu.a_2).get(key)
    }

    override fun c(): MutableCollection<String> {
        return (this.primary as wu.a_2).c()
    }

    public fun findEntryOrNull(id: t7.j_2): m7.h_2? {
        synchronized(this.secondary!!) {
            return (this.primary as m7.i).c(id)
        }
    }

    /**
     * Builds a new `zo.z_2` on each call, from the Context held by `primary` and an object fetched
     * from the provider in `secondary`.
     */
    override fun get(): Any {
        val context = (this.primary as c9.d_2).a as Context
        val dependency = (this.secondary as javax.inject.Provider<*>).get() as zo.c1
        return zo.z_2(context, dependency)
    }

    override fun remove(key: String): Bitmap? {
        return (primary as wu.a_2).remove(key)
    }

    /**
     * With false, this deletes the filtered report files and then the contents of three
     * directories, completes `task.r` with null and returns the result of `fa_2.e(null)`; with
     * true, it completes the `h` value of `b_2` and returns the task from `kj.i.j`.
     */
    override fun k(shouldSend: Any?): kj.q_2 {
        val shouldReport = shouldSend as Boolean
        val task = secondary as xn.p_2
        if (!shouldReport) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val reportDir = task.g.c as File
            val fileFilter = xn.p_2.v
            // Only files accepted by the filter `xn.p_2.v` are deleted from this directory; the
            // three directories below are cleared without a filter.
            val files = co.e_2.s(reportDir.listFiles(fileFilter)) as List<File>
            for (file in files) {
                file.delete()
            }

            val globalDir = (task.m.b_2 as co.c_2).b
            val sessionsDir = globalDir.e as File
            val sessions = sessionsDir.listFiles()
            val deletedSessions = co.e_2.s(sessions)
            co.c_2.b(deletedSessions)

            val reportsDir = globalDir.f as File
            val reports = reportsDir.listFiles()
            val deletedReports = co.e_2.s(reports)
            co.c_2.b(deletedReports)

            val filesDir = globalDir.g as File
            val files2 = filesDir.listFiles()
            val deletedFiles2 = co.e_2.s(files2)
            co.c_2.b(deletedFiles2)

            val dataCollectionValue = task.r
            dataCollectionValue.d(null)
            return fa_2.e(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val booleanValue = shouldReport
            val valueSupplier = task.b_2
            if (booleanValue) {
                (valueSupplier.h as kj.j_2).d(null)
                return (primary as kj.i).j(task.e.a, l0(this))
            } else {
                throw IllegalStateException("An invalid data collection token was used.")
            }
        }
    }

    /**
     * Example: with kind 5, `primary` "a" and `secondary` "2", this gives "RomInfo{name=a,
     * version=2}"; any other kind uses Object's default text.
     */
    override fun toString(): String {
        if (kind == 5) {
            val sb = StringBuilder()
            sb.append("RomInfo{name=")
            sb.append(primary as String)
            sb.append(", version=")
            sb.append(secondary as String)
            sb.append("}")
            return sb.toString()
        }
        return super.toString()
    }

    /**
     * A mutable static that starts null; access to it is not synchronized.
     */
    companion object {
        @JvmField
        var instance: MultiRoleHolder? = null
    }
}
