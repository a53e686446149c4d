/*
 * Holds four untyped slots (primary, secondary, tertiary, quaternary) plus metadataRoot. Which
 * constructor fills them decides which of the many callback roles an instance can serve. Each
 * overridden callback or helper casts the slots to the types its role expects: file-scan results,
 * a once-only success or failure hand-off, action-mode wrapping, delete-dialog progress text,
 * 7-Zip archive creation, a key/IV/tag builder, a dependency sort, bitmap subtitle decoding and
 * context-menu entries. Only methods that match the slot layout the caller built may be invoked;
 * any other call fails at its first cast. Some roles also write back into slots as caches: the
 * Inflater in quaternary, the last menu result in primary and the menu-wrapper map in quaternary.
 */
package app.holder

import app.util3.FormatUtils
import dramerex.q21
import dramerex.u21
import dramerex.uh3
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import binding.DeleteDialogBinding
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.JsonTask
import com.tellevo.file.HttpService
import com.tellevo.file.R
import com.tellevo.file.file.FileEntry
import com.tellevo.file.httpserver.handler.TaskCallable
import com.tellevo.file.service.HttpTileService
import com.tellevo.file.view.RotatingDotsDrawable
import event.EventMessage
import format.SizeFormatter
import app.ui2.DeleteFileDialogFragment
import app.fileops.ProgressFrames
import app.fileops.SevenZipCompressTask2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater
import net.sf.sevenzipjbinding.ICryptoGetTextPassword
import net.sf.sevenzipjbinding.IOutCreateCallback
import net.sf.sevenzipjbinding.IOutItem7z
import net.sf.sevenzipjbinding.ISequentialInStream
import net.sf.sevenzipjbinding.SevenZipException
import net.sf.sevenzipjbinding.impl.InputStreamSequentialInStream
import net.sf.sevenzipjbinding.impl.OutItemFactory
import app.transfer.StringCallback
import app.filebrowser2.ScanCallback
import app.filebrowser2.ScanFileItem
import app.archive3.ScanListener
import tile.ConnectionFlag
import tm.l0
import androidx.collection.ArrayMap

/**
 * 存储一些各种类型的临时变量或集合
 */
open class CallbackHolder() : l0, ScanCallback, app.shared.StorageScanListener,
    ScanListener, l.a_2, IOutCreateCallback<IOutItem7z>, ICryptoGetTextPassword, StringCallback, v3.l_2, app.error.ErrorCallback, app.subtitle.SubtitleDecoder {
    /**
     * First slot; its type depends on the role, for example the once-only AtomicBoolean in
     * onSuccess/onFailure, the key size in build(), the ActionMode.Callback for the action-mode
     * methods, or the cached menu result in getMenuItems().
     */
    @JvmField
    var primary : Any? = null
    /**
     * Second slot; for example the continuation-like s00.m_2, the Context used to build wrappers,
     * the IV size in build(), or the edge map walked by dfs().
     */
    @JvmField
    var secondary : Any? = null
    /**
     * Third slot; for example the handle closed or delivered by onSuccess/onFailure, the list of
     * action-mode wrappers, the tag size in build(), or the emoji tree root.
     */
    @JvmField
    var tertiary : Any? = null
    /**
     * Fourth slot; most often the owning task or service (TaskCallable, SevenZipCompressTask2,
     * HttpTileService), and in g() the lazily created Inflater.
     */
    @JvmField
    var quaternary : Any? = null

    /** The root node of the emoji code point tree, for the metadata-list role (the node in tertiary). */
    @JvmField
    var metadataRoot : Any? = null

    /**
     * Pre-fills all four slots with fresh containers chosen by a type code. Any code other than 3,
     * 10, 23, 27 or 28 gets four IntArray(10). Type 27 leaves quaternary null, and g() fills it
     * lazily with an Inflater.
     */
    constructor(type : Int): this(){
        when(type){
            3->{
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = HashMap<Any?, Any?>()
            }

            10->{
                // Type 10 gives secondary the map that dfs() indexes by node to find each node's
                // edge list.
                primary = t0.d_2<Any?>(10)
                secondary = s.l_2<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }

            23->{
                primary = ArrayMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                tertiary = androidx.collection.ArraySet<Any?>()
                quaternary = ArrayMap<Any?, Any?>(0)
            }

            27->{
                // This is the layout g() expects: two e2.w_2 buffers in primary and secondary and
                // the y3.a_2 decode state in tertiary.
                primary = e2.w_2()
                secondary = e2.w_2()
                tertiary = y3.a_2()
            }

            28->{
                primary = FloatArray(3)
                secondary = FloatArray(360)
                tertiary = IntArray(20)
                quaternary = SparseArray<Any?>()
            }

            else-> {
                primary = IntArray(10)
                secondary = IntArray(10)
                tertiary = IntArray(10)
                quaternary = IntArray(10)
            }
        }
    }

    /**
     * Single-value holder: only primary carries data, and the other three slots are explicitly
     * null.
     */
    constructor(primary : Any?) : this(){
        secondary = null
        tertiary = null
        quaternary = null
        this.primary = primary
    }

    /**
     * Note the argument order: quaternary comes first. Because the last parameter is Serializable,
     * a call whose fourth argument is Serializable picks this overload instead of the plain
     * four-Any one, which reorders the slots.
     */
    constructor(quaternary : Any?, primary : Any?, secondary : Any?, tertiary : Serializable?) : this(){
        this.quaternary = quaternary
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(primary : Any?, secondary : Any?, tertiary : Any?, quaternary : Any?) : this(){
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Copies the four maps a to d of the source into new HashMaps. Later puts on this holder's
     * maps therefore leave the source's maps unchanged.
     */
    constructor(o : bn.o0):this(){
        primary = HashMap(o.a)
        secondary = HashMap(o.b)
        tertiary = HashMap(o.c)
        quaternary = HashMap(o.d)
    }

    /**
     * Builds the emoji lookup from flatbuffer metadata. Each list entry's code point goes into
     * secondary at two chars per entry, and each entry is inserted into the tree held in tertiary
     * and metadataRoot.
     */
    constructor(typeface : Typeface, metadataList: n1.Mp4Box):this(){
        quaternary = typeface
        primary = metadataList
        tertiary = m1.r_2(1024)
        metadataRoot = tertiary
        // Reads the length of the flatbuffer vector found at field offset 6
        val capacityOffset = metadataList.a(6)
        // A flatbuffer field offset of 0 means the field is absent, and the vector length is then
        // taken as 0. Otherwise the int at the field position is a relative offset to the vector,
        // and the int at the vector start is its length.
        val capacity = if (capacityOffset != 0) {
            val position = capacityOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else 0
        secondary = CharArray(capacity * 2)
        val emojiListOffset = metadataList.a(6)
        val listLength = if (emojiListOffset != 0) {
            val position = emojiListOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else 0
        // Iterates over the same field-6 vector whose length sized secondary, so index i * 2 + 1
        // always stays within the array.
        for (i in 0 until listLength) {
            val item = m1.u_2(this, i)
            val metadata = item.b()
            val emojiIdOffset = metadata.a(4)
            // Field 4 of an entry's metadata is read as the emoji id int, and defaults to 0 when
            // the field is absent.
            val emojiIdInt = if (emojiIdOffset != 0) (metadata.buffer as ByteBuffer).getInt(emojiIdOffset + metadata.position) else 0
            Character.toChars(emojiIdInt, secondary as CharArray, i * 2)
            val emojiMetadata = item.b()
            val lengthOffset = emojiMetadata.a(16)
            val emojiMetadataCount = if (lengthOffset != 0) {
                val position = lengthOffset + emojiMetadata.position
                val vectorStart = (emojiMetadata.buffer as ByteBuffer).getInt(position) + position
                (emojiMetadata.buffer as ByteBuffer).getInt(vectorStart)
            } else 0
            // The field-16 codepoint vector of every entry is checked for a count above zero
            // before it is inserted.
            zi.y5_2.a("invalid metadata codepoint length", emojiMetadataCount > 0)
            val root = tertiary as m1.r_2
            val codepointMetadata = item.b()
            val codepointsOffset = codepointMetadata.a(16)
            val codepointsLength = if (codepointsOffset != 0) {
                val position = codepointsOffset + codepointMetadata.position
                val vectorStart = (codepointMetadata.buffer as ByteBuffer).getInt(position) + position
                (codepointMetadata.buffer as ByteBuffer).getInt(vectorStart)
            } else 0
            // Inserts the entry under its code point path, from index 0 up to the last code point.
            // For a 2-code-point sequence this is a(item, 0, 1).
            root.a(item, 0, codepointsLength - 1)
        }
    }

    constructor(source : nm.x2_2<*>?, options: Any?,
        details : Any?, target : Any?) : this(){
        // A null source falls back to nm.x2_2.e; the other three arguments are stored exactly as
        // given.
        primary = if (source != null) nm.n0_2.u(source) else nm.x2_2.e
        secondary = options
        tertiary = details
        quaternary = target
    }

    /**
     * File-scan role: primary is the output list and quaternary is the TaskCallable whose task is
     * updated.
     */
    override fun onFilesFound(
        ignore: ArrayList<*>?,
        files: ArrayList<*>?,
        filesQuantity : Long,
        foldersQuantity : Int
    ) {
        val task: JsonTask = (quaternary as TaskCallable).task
        val httpFileInfoList = primary as ArrayList<Any?>
        // files must be non-null here. Each element must be a ScanFileItem, and its item is what
        // gets collected.
        files!!.forEach {
            httpFileInfoList.add((it as ScanFileItem).item)
        }
        // The found files are appended first, even when the task has been canceled. Cancellation
        // then records the task as unsuccessful and canceled, and stamps its end time.
        if(task.isCanceled()){
            task.setSuccess(false)
            task.setCancel(true)
            task.timeEnd = System.currentTimeMillis()
        }
    }

    /**
     * Failure side of a once-only result pair with onSuccess below. The shared AtomicBoolean in
     * primary lets only the first of the two calls act, and any later call does nothing.
     */
    override fun onFailure(e: Throwable) {
        val it = secondary as s00.m_2
        val isQueueOfStartPosted = primary as AtomicBoolean
        if (isQueueOfStartPosted.compareAndSet(false, true)) {
            // For t1.s_2, t1.r_2 or any RuntimeException, the flag x of the uh3 in quaternary is
            // set before the handle is closed.
            if (e is t1.s_2 || e is t1.r_2 || e is RuntimeException) {
                val jesQueueOfStartMutex = quaternary as uh3
                jesQueueOfStartMutex.x.set(true)
            }
            val svcName = tertiary as t1.n_2
            svcName.close()
            // The failure is delivered, wrapped in q21 with the exception text, only when it.w()
            // returns true. The handle in tertiary is closed in either case.
            if (it.w()) {
                it.resumeWith(Result.success(q21("Isolate failed initial evaluation: $e")))
            }
        }
    }

    /**
     * Success side: the first caller to flip the flag either hands the tertiary handle to the
     * continuation or closes it itself.
     */
    override fun onSuccess(o: Any?) {
        val svcName = tertiary as t1.n_2
        val it = secondary as s00.m_2
        val isQueueOfStartPosted = primary as AtomicBoolean
        if (!isQueueOfStartPosted.compareAndSet(false, true)) {
            return
        }
        // When it.w() is false there is no one to receive the handle, so it is closed here. When
        // it is delivered inside u21, it is not closed here.
        if (!it.w()) {
            svcName.close()
            return
        }
        it.resumeWith(Result.success(u21(svcName)))
    }

    /**
     * Action-item click: wraps the support MenuItem with MenuItemWrapperICS and forwards it,
     * together with the mode wrapper from getOrCreateHelper, to the framework ActionMode.Callback
     * in primary.
     */
    override fun c(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean {
        val mActionModeCallbacks = primary as ActionMode.Callback
        val mActionMode = getOrCreateHelper(mode)
        val mContext = secondary as Context
        val menu = MenuItemWrapperICS(mContext, item as androidx.core.internal.view.SupportMenuItem)
        return mActionModeCallbacks.onActionItemClicked(mActionMode, menu)
    }

    /**
     * Delete-dialog progress role: primary is the dialog binding, secondary the spinner drawable,
     * tertiary the current folder path and quaternary the fragment.
     */
    override fun onScanProgress(
        directories: Long, filesCount: Long, skipped: Long, fileSize: Long,
        scanSpeed: Long, finished: Boolean
    ) {
        val currentDirPath = tertiary as String?
        val snmpPackets = primary as DeleteDialogBinding
        val loadingProgress = snmpPackets.progressImage as AppCompatImageView
        val task = quaternary as DeleteFileDialogFragment
        // Updates are skipped once the fragment is no longer added, because task.activity is cast
        // to a non-null Context below.
        if (task.isAdded) {
            // On the final callback the spinner is hidden, detached and stopped. The summary text
            // is still written afterwards.
            if (finished) {
                loadingProgress.visibility = View.GONE
                loadingProgress.setImageDrawable(null)
                (secondary as RotatingDotsDrawable).stop()
            }
            val context = task.activity as Context
            val progress = StringBuffer()
            val fileSizeDetails = context.let {
                FileUtil.formatSizeWithUnit(it, fileSize)
            }
            progress.append(fileSizeDetails).append('\n')
            // filesCount of 0 passes this check and uses the singular string, since only counts
            // above 1 pick the plural. For example, fileSize 2048, filesCount 3, directories 1 and
            // skipped 0 gives the size line, then count_files(3), a comma, and count_folder(1).
            if (filesCount >= 0)
                progress.append(
                    context.getString(
                        if (filesCount > 1) R.string.count_files else R.string.count_file, filesCount
                    )
                )
            if (directories > 0)
                progress
                    .append(",")
                    .append(
                        context.getString(if (directories > 1) R.string.count_folders else R.string.count_folder, directories)
                    )
            if (skipped > 0)
                progress
                    .append(",")
                    .append(
                        context.getString(if (skipped > 1) R.string.count_hidden_files else R.string.count_hidden_file, skipped)
                    )
            // The folder path is appended only when it is non-empty, quoted and set off by a blank
            // line and a fixed prefix.
            if (!TextUtils.isEmpty(currentDirPath))
                progress.append("\n\n@\uD83D\uDCC1\"").append(currentDirPath).append("\"")
            (snmpPackets.messageText as TextView).text = progress.toString()
        }
    }

    /**
     * Does nothing, so a failed request leaves the connection flag and the last URL unchanged.
     */
    override fun onFailure2(e: IOException) {
    }

    /**
     * Host-check role: primary is the ConnectionFlag, secondary the URL just tried, and tertiary
     * and quaternary are the HttpTileService read and passed on.
     */
    override fun onSuccess(response: String) {
        val service = quaternary as HttpTileService
        val serverAddress = tertiary as HttpTileService
        val connectedUrl = secondary as String?

        if (!TextUtils.isEmpty(response)) {
            // Only a non-empty response equal to HttpService.lastHostAddress counts as a
            // confirmation. Any other text is ignored.
            if (response == HttpService.lastHostAddress) {
                val queueIsScanning = primary as ConnectionFlag
                queueIsScanning.connected = true
                // The flag is set before this check, so a repeated confirmation for the same URL
                // still marks the connection as up. The save job and event 10200 are skipped in
                // that case.
                if (connectedUrl == serverAddress.lastUrl) return
                serverAddress.lastUrl = connectedUrl
                // Hands SaveHotspotHostIpCoroutine, carrying the service and the new URL, to
                // s00.d0_2.x, then broadcasts the URL as the payload of event 10200.
                s00.d0_2.x(
                    s00.d0_2.a(z00.d_2.c),
                    null,
                    null,
                    app.ui2.SaveHotspotHostIpCoroutine(service, connectedUrl, null, 1),
                    3
                )
                val event = EventMessage(10200)
                event.payload = connectedUrl
                app.filechange.ActionDispatcher.getInstance().sendResult(event)
            }
        }
    }

    /**
     * Scan-result role: secondary is the FileEntry list to fill and tertiary a LongArray with at
     * least one element.
     */
    override fun onScanFinished(
        foldersToScan1: HashMap<*, *>?,
        filesToScan: ArrayList<*>?,
        foldersToScan2: List<*>?,
        subfolders: List<*>?,
        foldersToScan3: List<*>?,
        totalFiles: Long,
        totalSize: Long,
        totalDirs: Long
    ) {
        val list = secondary as ArrayList<FileEntry>
        val times = tertiary as LongArray

        // filesToScan and foldersToScan2 must both be non-null. Every path from either list
        // becomes an entry flagged isDirectory, with its name and parent path split off by
        // FileUtil.
        filesToScan!!.forEach {
            val item = FileEntry()
            item.isDirectory = true
            item.name = FileUtil.getFileName(it as String)
            item.parentPath = FileUtil.getParentDirPath(it)
            list.add(item)
        }

        foldersToScan2!!.forEach {
            val item = FileEntry()
            item.isDirectory = true
            item.name = FileUtil.getFileName(it as String)
            item.parentPath = FileUtil.getParentDirPath(it)
            list.add(item)
        }

        // Only the file total is reported back through times[0]. totalSize and totalDirs are not
        // stored.
        times[0] = totalFiles
    }

    /**
     * Decodes one subtitle packet into bitmap cues. Typed sections are read in a loop; palette,
     * size and bitmap-data sections build up state in tertiary, and an end section (128) turns
     * that state into a cue. All cues from the packet are passed to emojiFrames in a single call.
     */
    override fun g(data: ByteArray, start: Int, length: Int,
        codecName1: v3.k_2, emojiFrames: e2.i
    ) {
        val bitmapFactoryOptions = tertiary as y3.a_2
        val netFrames = secondary as e2.w_2
        val bitmapFactoryOptions2 = primary as e2.w_2

        // The working buffer is pointed at the caller's bytes with limit start + length and
        // position start, so only the given slice is parsed.
        bitmapFactoryOptions2.L(start + length, data)
        bitmapFactoryOptions2.N(start)
        // The Inflater is created on first use and kept in quaternary, so later packets reuse the
        // same instance.
        if (quaternary as Inflater? == null) {
            quaternary = Inflater()
        }
        val netFrames2 = quaternary as Inflater

        // Compressed (zlib) input is inflated first
        if (bitmapFactoryOptions2.a() > 0 && bitmapFactoryOptions2.j() == 120 &&
            e2.l0.A(bitmapFactoryOptions2, netFrames, netFrames2)) {
            bitmapFactoryOptions2.L(netFrames.c, netFrames.a)
        }
        // Decode state is cleared at the start of every packet, so a half-built object from an
        // earlier packet cannot leak into this one.
        bitmapFactoryOptions.d = 0
        val palette = bitmapFactoryOptions.b
        val frames2 = bitmapFactoryOptions.a
        bitmapFactoryOptions.e = 0
        bitmapFactoryOptions.f = 0
        bitmapFactoryOptions.g = 0
        bitmapFactoryOptions.h = 0
        bitmapFactoryOptions.i = 0
        frames2.K(0)
        bitmapFactoryOptions.c = false
        val emojiFrames2 = ArrayList<d2.b>()
        // The loop continues while enough input remains for a section header, that is, a type
        // followed by a length.
        while (bitmapFactoryOptions2.a() >= 3) {
            val limit = bitmapFactoryOptions2.c
            val sectionType = bitmapFactoryOptions2.A()
            val sectionLength = bitmapFactoryOptions2.H()
            val sectionEnd = bitmapFactoryOptions2.b + sectionLength
            var cue: d2.b? = null
            // A section whose declared end passes the limit is not parsed. Jumping to the limit
            // ends the loop.
            if (sectionEnd > limit) {
                bitmapFactoryOptions2.N(limit)
            } else {
                when (sectionType) {
                    // Builds the bitmap cue from the collected sections, then resets them
                    128 -> {
                        val dataLimit = frames2.c
                        // A cue is built only when the plane size and the object size are known,
                        // all declared bitmap bytes have arrived (position equals limit), and a
                        // palette has been seen.
                        if (bitmapFactoryOptions.d != 0 && bitmapFactoryOptions.e != 0 &&
                            bitmapFactoryOptions.h != 0 && bitmapFactoryOptions.i != 0 &&
                            dataLimit != 0 && frames2.b == dataLimit && bitmapFactoryOptions.c) {
                            frames2.N(0)
                            val pixelCount = bitmapFactoryOptions.h * bitmapFactoryOptions.i
                            val iArr = IntArray(pixelCount)
                            var i7 = 0
                            while (i7 < pixelCount) {
                                val colorIndex = frames2.A()
                                // A non-zero index paints one pixel from the palette. A zero is
                                // followed by a flags value, and a flags value of 0 advances
                                // nothing.
                                if (colorIndex != 0) {
                                    iArr[i7] = palette[colorIndex]
                                    i7 += 1
                                } else {
                                    val flags = frames2.A()
                                    if (flags != 0) {
                                        // Run-length encoded span of one color
                                        val runLength = if ((flags and 0x40) == 0) {
                                            flags and 0x3f
                                        } else {
                                            ((flags and 0x3f) shl 8) or frames2.A()
                                        }
                                        // Bit 0x80 means the run's color index follows; otherwise
                                        // the run uses palette[0].
                                        val color = if ((flags and 0x80) == 0) {
                                            palette[0]
                                        } else {
                                            palette[frames2.A()]
                                        }
                                        Arrays.fill(iArr, i7, i7 + runLength, color)
                                        i7 += runLength
                                    }
                                }
                            }

                            val createBitmap =
                                Bitmap.createBitmap(iArr, bitmapFactoryOptions.h, bitmapFactoryOptions.i, Bitmap.Config.ARGB_8888)
                            // Position and size are stored as fractions of the plane. With a
                            // 1920x1080 plane, f = 480 gives 0.25 horizontally and g = 540 gives
                            // 0.5 vertically.
                            val planeWidth = bitmapFactoryOptions.d.toFloat()
                            val planeHeight = bitmapFactoryOptions.e.toFloat()
                            cue = d2.b(
                                    null, null, null,
                                    createBitmap,
                                    bitmapFactoryOptions.g / planeHeight,
                                    0,
                                    0, bitmapFactoryOptions.f / planeWidth,
                                    0, Int.MIN_VALUE, -3.4028235E38f,
                                    bitmapFactoryOptions.h / planeWidth,
                                    bitmapFactoryOptions.i / planeHeight,
                                    false,
                                    ViewCompat.MEASURED_STATE_MASK, Int.MIN_VALUE, 0.0f, 0
                                )
                        }
                        // The state is reset after every end section, whether or not a cue was
                        // built, so incomplete object data is discarded.
                        bitmapFactoryOptions.d = 0
                        bitmapFactoryOptions.e = 0
                        bitmapFactoryOptions.f = 0
                        bitmapFactoryOptions.g = 0
                        bitmapFactoryOptions.h = 0
                        bitmapFactoryOptions.i = 0
                        frames2.K(0)
                        bitmapFactoryOptions.c = false
                    }
                    // Palette entries in YCrCb with alpha, converted to ARGB
                    20 -> if (sectionLength % 5 == 2) {
                        bitmapFactoryOptions2.O(2)
                        // Cleared first, so indices missing from this section read as 0, which is
                        // fully transparent.
                        Arrays.fill(palette, 0)
                        val entryCount = sectionLength / 5
                        for (entry in 0 until entryCount) {
                            val index = bitmapFactoryOptions2.A()
                            val luma = bitmapFactoryOptions2.A()
                            val cr = bitmapFactoryOptions2.A()
                            val cb = bitmapFactoryOptions2.A()
                            val alpha = bitmapFactoryOptions2.A()
                            val lumaValue = luma.toDouble()
                            val crOffset = (cr - 128).toDouble()
                            val cbOffset = (cb - 128).toDouble()
                            // Standard YCbCr-to-RGB conversion: R = Y + 1.402·Cr', G = Y −
                            // 0.34414·Cb' − 0.71414·Cr', B = Y + 1.772·Cb'. Each result is passed
                            // through e2.l0.g with bounds 0 and 255, and alpha goes in the top
                            // byte.
                            val argb = (alpha shl 24) or
                                (e2.l0.g((1.402 * crOffset + lumaValue).toInt(), 0, 255) shl 16) or
                                (e2.l0.g((lumaValue - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8)
                            palette[index] = e2.l0.g((cbOffset * 1.772 + lumaValue).toInt(), 0, 255) or argb
                        }
                        // Marks that a palette is present, which the end section requires before
                        // it builds a cue.
                        bitmapFactoryOptions.c = true
                    }
                    // Bitmap data, possibly split over several sections
                    21 -> {
                        if (sectionLength >= 4) {
                            bitmapFactoryOptions2.O(3)
                            // Bit 0x80 marks the first fragment of an object. It carries a total
                            // length and the width and height before the pixel data begins.
                            val hasGlyphData = (0x80 and bitmapFactoryOptions2.A()) != 0
                            var remainingSegmentSize = sectionLength - 4
                            var canRead = true
                            if (hasGlyphData) {
                                canRead = false
                                if (remainingSegmentSize >= 7) {
                                    // The total length includes the 4 bytes of width and height,
                                    // so the pixel buffer is sized totalLength − 4. The data left
                                    // in this section is sectionLength − 11 (4 header bytes, 3
                                    // length bytes, 4 size bytes); for example, 100 becomes 89.
                                    val totalLength = bitmapFactoryOptions2.D()
                                    if (totalLength >= 4) {
                                        bitmapFactoryOptions.h = bitmapFactoryOptions2.H()
                                        bitmapFactoryOptions.i = bitmapFactoryOptions2.H()
                                        frames2.K(totalLength - 4)
                                        remainingSegmentSize = sectionLength - 11
                                        canRead = true
                                    }
                                }
                            }
                            if (canRead) {
                                val position = frames2.b
                                val limit2 = frames2.c
                                // Both first and continuation fragments append at the buffer's
                                // current position, copying no more than the space left. Anything
                                // beyond the declared total is dropped.
                                if (position < limit2 && remainingSegmentSize > 0) {
                                    val min = Math.min(remainingSegmentSize, limit2 - position)
                                    bitmapFactoryOptions2.k(position, frames2.a, min)
                                    frames2.N(position + min)
                                }
                            }
                        }
                    }
                    22->{
                        // Needs at least 19 bytes. It reads the plane width and height (d, e),
                        // skips 11, then reads the object's x and y (f, g) used for positioning.
                        if (sectionLength >= 19) {
                            bitmapFactoryOptions.d = bitmapFactoryOptions2.H()
                            bitmapFactoryOptions.e = bitmapFactoryOptions2.H()
                            bitmapFactoryOptions2.O(11)
                            bitmapFactoryOptions.f = bitmapFactoryOptions2.H()
                            bitmapFactoryOptions.g = bitmapFactoryOptions2.H()
                        }
                    }
                }
                // Always resumes at the declared section end, so unknown types and partly read
                // sections leave the parser aligned on the next header.
                bitmapFactoryOptions2.N(sectionEnd)
            }
            if (cue != null) {
                emojiFrames2.add(cue)
            }
        }
        // One result is emitted per packet, even when the list of cues is empty.
        emojiFrames.accept(
            v3.a_2(
                -9223372036854775807L,
                -9223372036854775807L,
                emojiFrames2
            )
        )
    }

    /**
     * Create callback: wrappers are cached in quaternary, keyed by the support menu. Create and
     * the later prepare calls for the same menu therefore hand the app the same MenuWrapperICS.
     */
    override fun h(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val mActionModeCallbacks = primary as ActionMode.Callback
        val mActionMode = getOrCreateHelper(mode)
        val w =  quaternary as s.l_2<Any?, Any?>
        val menus = w[menu] as Menu?
        if (menus == null) {
            val mContext = secondary as Context
            val wrapper = MenuWrapperICS(mContext, menu as androidx.appcompat.view.menu.n_2)
            w.put(menu, wrapper)
            return mActionModeCallbacks.onCreateActionMode(mActionMode, wrapper)
        }
        return mActionModeCallbacks.onCreateActionMode(mActionMode, menus)
    }

    /**
     * Prepare callback, using the same wrapper cache as h(), so a menu wrapped during create is
     * reused here instead of being wrapped again.
     */
    override fun j(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val mActionModeCallbacks = primary as ActionMode.Callback
        val mActionMode = getOrCreateHelper(mode)
        val w =  quaternary as s.l_2<Any?, Any?>
        val menus = w[menu] as Menu?
        if (menus == null) {
            val mContext = secondary as Context
            val wrapper = MenuWrapperICS(mContext, menu as androidx.appcompat.view.menu.n_2)
            w.put(menu, wrapper)
            return mActionModeCallbacks.onPrepareActionMode(mActionMode, wrapper)
        }
        return mActionModeCallbacks.onPrepareActionMode(mActionMode, menus)
    }

    /**
     * Destroy callback; forwards the mode wrapper only. Entries in the wrapper list and the menu
     * cache are left in place.
     */
    override fun k(mode: androidx.appcompat.view.ActionMode) {
        val mActionModeCallbacks = primary as ActionMode.Callback
        val mActionMode = getOrCreateHelper(mode)
        mActionModeCallbacks.onDestroyActionMode(mActionMode)
    }

    /**
     * Searches the wrapper list in tertiary by identity (===) on the wrapped mode, skipping null
     * entries, so every callback for one support ActionMode sees the same framework wrapper. A
     * mode with no match gets a new wrapper, which is appended.
     */
    fun getOrCreateHelper(mode: androidx.appcompat.view.ActionMode): l.f_2 {
        val modes = tertiary as ArrayList<Any?>
        val size = modes.size
        for (index in 0 until size) {
            val wrapper = modes[index] as l.f_2?
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = l.f_2(secondary as Context, mode)
        modes.add(wrapper)
        return wrapper
    }

    /**
     * Succeeds and counts one holder in secondary only while the tertiary flag is false. Each true
     * result must be matched by exactly one unblock().
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(tertiary as AtomicBoolean).get()) {
                (secondary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Checks the counter after decrementing it, so an unmatched call is reported by the exception
     * once the count is below zero.
     */
    fun unblock() {
        synchronized(this) {
            (secondary as AtomicInteger).decrementAndGet()
            if ((secondary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Every parameter must be set, and they are checked in the order key size, variant, IV size,
     * tag size. For example, after setKeySizeBytes(16), useDefaultIvSize() and useDefaultTagSize()
     * without a variant, the result is "Variant is not set".
     */
    @Throws(GeneralSecurityException::class)
    fun build(): wm.u_2 {
        val keySize = primary as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if (quaternary as wm.n_2? == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        if (secondary as Int? == null) {
            throw GeneralSecurityException("IV size is not set")
        }
        if (tertiary as Int? == null) {
            throw GeneralSecurityException("Tag size is not set")
        }
        // Passes key size, IV size, tag size and variant to wm.u_2, in that order.
        return wm.u_2(keySize, secondary as Int, tertiary as Int, quaternary as wm.n_2)
    }

    fun useDefaultIvSize() {
        // A 12-byte IV.
        secondary = 12
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySizeBytes(keySize: Int) {
        // Only 16, 24 or 32 are accepted. Any other value, such as 20, throws before primary is
        // touched, so any earlier key size stays in place.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    keySize
                )
            )
        }
        primary = keySize
    }

    fun useDefaultTagSize() {
        // A 16-byte tag.
        tertiary = 16
    }

    /**
     * Depth-first walk that appends every node after its dependencies.
     */
    fun dfs(node: Any?, result: ArrayList<Any?>, tmpMarked: HashSet<Any?>) {
        // A node already in result is skipped, so a node reachable along several paths is emitted
        // once.
        if (result.contains(node)) {
            return
        }
        // tmpMarked holds only the nodes on the current path, so seeing one of them again means
        // the walk has looped back to itself.
        if (tmpMarked.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        tmpMarked.add(node)
        // A node with no entry in the secondary map has no dependencies. With edges A→[B] and
        // B→[C], dfs(A) yields [C, B, A].
        val edges = (secondary as s.l_2<Any?, Any?>)[node] as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (index in 0 until size) {
                dfs(edges[index], result, tmpMarked)
            }
        }
        tmpMarked.remove(node)
        result.add(node)
    }

    suspend fun initialize() {
        val store = quaternary as d1.c0_2
        val tasks = tertiary as List<*>?
        val data = if (tasks != null && !tasks.isEmpty()) {
            store.g().a(d1.l_2(store, this, null)) as d1.d_2
        } else {
            d1.c0_2.f(store, false) as d1.d_2
        }
        (quaternary as d1.c0_2).h.Q(data)
    }

    suspend fun runIfNeeded() {
        // Checks G() before locking and again after taking the mutex, so callers that were waiting
        // on the lock do not run initialize() a second time.
        if ((secondary as s00.s_2<Unit>).G()) {
            return
        }
        val mutex = primary as b10.e_2
        mutex.a()
        try {
            if ((secondary as s00.s_2<Unit>).G()) {
                return
            }
            // If initialize() throws, I(Unit) is not reached, and the finally block still releases
            // the mutex.
            initialize()
            (secondary as s00.s_2<Unit>).I(Unit)
        } finally {
            mutex.c(null)
        }
    }

    /**
     * Returns the context menu entries for the selected content, reusing the last result for the same selection.
     */
    suspend fun getMenuItems(target: app.coroutines.Selection): Any? {
        val provider = quaternary as hv.c_2
        val selectAllKey = d5.i.d
        val copyKey = d5.i.a
        val cached = primary as d5.m_2?
        if (cached != null && cached.a == target) {
            return cached.b
        }
        if (target is app.coroutines.TextualSelection) {
            val list = provider.p(target) as List<*>
            // Textual selections take their entries entirely from the provider, and the result is
            // cached.
            primary = d5.m_2(target, list)
            return list
        }
        if (target is selection.ExternalLinkSelection) {
            val items = ArrayList<Any?>()
            val uri = target.uri.toString()
            val address = if (uri.startsWith("mailto:")) uri.substringAfter("mailto:", uri) else uri
            items.addAll(s00.d0_2.h(d5.h0(provider, address, null)) as Iterable<Any?>)

            val linkHelper = tertiary as app.coroutines.PackageQuery
            val context = linkHelper.context
            val linkItems = ArrayList<Any?>()
            val link = target.uri.toString()
            // Mail links get no copy-link entry. The order is: provider entries, copy link
            // (non-mail links only), copy, select all.
            if (!link.startsWith("mailto:")) {
                val copyLinkLabel = context.getString(androidx.pdf.R.string.label_copy_link)
                val copyLinkDesc = context.getString(androidx.pdf.R.string.desc_copy_link)
                val copyLinkAction = app.coroutines.ActionHandler(1, linkHelper)
                linkItems.add(d5.b(d5.i.b, copyLinkLabel, copyLinkDesc, copyLinkAction))
            }
            val copyLabel = context.getString(android.R.string.copy)
            val copyDesc = context.getString(androidx.pdf.R.string.desc_copy)
            val copyAction = app.coroutines.ActionHandler(0, context)
            val copyItem = d5.b(copyKey, copyLabel, copyDesc, copyAction)
            val selectAllLabel = context.getString(android.R.string.selectAll)
            val selectAllDesc = context.getString(androidx.pdf.R.string.desc_select_all)
            val selectAllAction = app.coroutines.SelectionFunctions(0)
            linkItems.addAll(listOf<d5.a_2>(copyItem, d5.b(selectAllKey, selectAllLabel, selectAllDesc, selectAllAction)))
            items.addAll(linkItems)
            primary = d5.m_2(target, items)
            return items
        }
        // In-document links get jump-to, copy and select all, built with the helper in secondary
        // rather than tertiary.
        if (target is selection.LinkSelection) {
            val selectionHelper = secondary as app.coroutines.PackageQuery
            val items = ArrayList<Any?>()
            val context = selectionHelper.context
            val jumpLabel = context.getString(androidx.pdf.R.string.label_jump_to)
            val jumpDesc = context.getString(androidx.pdf.R.string.desc_jump_to)
            val jumpAction = app.coroutines.SelectionFunctions(1)
            items.add(d5.b(d5.i.c, jumpLabel, jumpDesc, jumpAction))
            val copyLabel = context.getString(android.R.string.copy)
            val copyDesc = context.getString(androidx.pdf.R.string.desc_copy)
            val copyAction = app.coroutines.ActionHandler(0, context)
            val copyItem = d5.b(copyKey, copyLabel, copyDesc, copyAction)
            val selectAllLabel = context.getString(android.R.string.selectAll)
            val selectAllDesc = context.getString(androidx.pdf.R.string.desc_select_all)
            val selectAllAction = app.coroutines.SelectionFunctions(0)
            items.addAll(listOf<d5.a_2>(copyItem, d5.b(selectAllKey, selectAllLabel, selectAllDesc, selectAllAction)))
            primary = d5.m_2(target, items)
            return items
        }
        // Other selection types get an empty list, and the cached result is left unchanged.
        return emptyList<Any?>()
    }

    @Throws(SevenZipException::class)
    override fun getStream(index: Int): ISequentialInStream? {
        val sevenZipMutex = quaternary as SevenZipCompressTask2
        if (sevenZipMutex.cancelToken.isCanceled()) {
            throw SevenZipException("canceled")
        }
        val secondaryY = sevenZipMutex.files[index] as String
        val inputFile = File(secondaryY)
        if (inputFile.isDirectory) {
            return null
        }
        return try {
            InputStreamSequentialInStream(
                FileInputStream(
                    inputFile
                )
            )
        } catch (e: FileNotFoundException) {
            // A file that cannot be opened is logged and stops the operation.
            e.printStackTrace()
            throw SevenZipException("cannot open $secondaryY", e)
        }
    }

    @Throws(SevenZipException::class)
    override fun getItemInformation(index: Int, outItemFactory: OutItemFactory<IOutItem7z>):
            IOutItem7z {
        // Each item's metadata is checked for cancellation as well, so a cancel takes effect
        // before the next item.
        val sevenZipMutex = quaternary as SevenZipCompressTask2
        if (sevenZipMutex.cancelToken.isCanceled()) {
            throw SevenZipException("canceled")
        }

        val sevenZipItem: IOutItem7z = outItemFactory.createOutItem()

        val secondaryY = sevenZipMutex.files[index] as String
        val inputFile = File(secondaryY)
        if (inputFile.isDirectory) {
            sevenZipItem.setPropertyIsDir(true)
        } else {
            sevenZipItem.setDataSize(inputFile.length())
        }
        val dir = inputFile.absolutePath
        // Paths are stored relative to rootPath when the file lies under it. With root
        // "/sdcard/Docs", the file "/sdcard/Docs/a/b.txt" is stored as "/a/b.txt". A file outside
        // the root, or an empty root, keeps its absolute path.
        val dirName = if (TextUtils.isEmpty(sevenZipMutex.rootPath)) {
            dir
        } else {
            if (dir.startsWith(sevenZipMutex.rootPath!!)) {
                dir.substring(sevenZipMutex.rootPath!!.length)
            } else dir
        }
        sevenZipItem.setPropertyPath(dirName)

        return sevenZipItem
    }

    @Throws(SevenZipException::class)
    override fun setCompleted(complete: Long) {
        val task = quaternary as SevenZipCompressTask2
        if (task.cancelToken.isCanceled()) {
            throw SevenZipException("canceled")
        }
        val total = task.totalSize
        // Percentage of totalSize. With a total of 200 and 50 complete, this is 25; a total of 0
        // or 1 gives 0.
        task.progress = (if (total > 1L) complete * 100.0f / total else 0.0f).toInt()
        // Notification is refreshed at most every 125 ms, and always at the end
        if (System.currentTimeMillis() - task.lastNotifyTime <= 125L && complete != task.totalSize) {
            return
        }
        // The frame index cycles through 0..9, so ProgressFrames.FRAMES must hold at least ten
        // entries.
        val frameIndex = task.frameIndex
        val frame = ProgressFrames.FRAMES[frameIndex]
        task.frameIndex = (frameIndex + 1) % 10
        // The notification text is the animation frame, the label in primary and the completed
        // size. tertiary supplies the second string.
        val text = "$frame${primary as String?} ${FormatUtils.formatSize(complete)}"
        task.buildAndNotify(
            secondary as Context, task.notificationId, text, tertiary as String?,
            task.progress, R.drawable.ic_notification_archive, false, null
        )
        // Stamped after notifying, which starts the next 125 ms quiet period.
        task.lastNotifyTime = System.currentTimeMillis()
    }

    /** The 7z task's password; with none (null) 7-Zip writes the archive unencrypted. */
    override fun cryptoGetTextPassword(): String? {
        return (quaternary as SevenZipCompressTask2).password
    }

    override fun setOperationResult(operationResultOk: Boolean) {
        // Only logs the result; a failed item does not stop the run from here.
        Log.d("7ZipJCompressOpt", "operationResult:$operationResultOk")
    }

    override fun setTotal(total: Long) {
        (quaternary as SevenZipCompressTask2).totalSize = total
        val builder = dramerex.g_2.r("total:", " ", total)
        Log.i("7ZipJCompressOpt", builder.append(SizeFormatter.format(1, total, false)).toString())
    }

    /**
     * The remote create dialog's holder (primary the progress bar, quaternary the error text): a failed create hides
     * the progress bar and shows the server's message, as TaskDispatcher's kind 1 does.
     */
    override fun onError(message: String?) {
        (primary as androidx.core.widget.ContentLoadingProgressBar).visibility = View.GONE
        // The error view is shown even when message is null.
        val errorText = quaternary as androidx.appcompat.widget.AppCompatTextView
        errorText.visibility = View.VISIBLE
        errorText.text = message
    }
}
