/*
 * Routes calls from many unrelated listener and callback interfaces through one class whose
 * behaviour depends on what sits in target, while kind is fixed when the instance is built. Each
 * constructor stores a target of a particular type, and each method casts target to the type it
 * needs, so a method must only run on an instance built with the matching target or it throws
 * ClassCastException. Some methods share state through target: the Block array built for kind 19
 * is filled by unpackSamples, transformed by transformBlocks, combined by innerProduct and written
 * out by packSamples. A TransferProgress target is updated by both onProgress and mkdir.
 */
package app.core2

import accessibility.AccessibilityCommand
import dialogs.ItemSelectedListener
import dramerex.UnexpectedStateException
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.preference.ListPreference
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.i0_2
import androidx.appcompat.app.h0
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.n_2
import androidx.appcompat.view.menu.y_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import cn.talbetor.common.FileOperationListener
import cn.talbetor.greendao.JsonTask
import codec.Block
import kotlinx.coroutines.flow.FlowCollector as StateCollector
import com.afollestad.dialogs.prefs.MaterialListPreference
import com.tellevo.file.httpserver.transfer.TransferProgress
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.material.internal.h_2
import com.google.android.material.textfield.TextInputEditText
import com.kyleduo.switchbutton.SwitchButton
import app.search.DocumentLoaded
import com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCreator as ConnectionFactory
import handler.HandlerFactory
import app.http.HttpCall
import app.http.ResponseHandler
import app.ui.FolderPicker
import app.ui.FolderPickerListener
import imageload.ImageLoadListener
import insets.InsetsListener
import insets.WindowInsetsState as InsetsState
import insets.ViewRegistry
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import app.layout.LayoutCallback
import app.tasks.Flags
import app.tasks.ServiceContext
import app.tasks.DataUtils
import measurement.NetworkResponseListener
import preview.PreviewHolder
import ntt.NttTables
import ntt.Params
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import pager.PageNavigator
import app.widget.StateListener
import app.pdf.ItemComparator
import app.dispatch3.TransparentActAdapter
import kotlin.reflect.KClass as TypeReference
import app.archive.ArchiveAdapter
import app.multi.MultiTypeHolder
import app.pdf.search.ProgressEvent
import app.pdf.search.DismissEvent
import app.pdf.search.ActionClickListener
import selection.SelectionCallback
import state.MutableState
import state.StateFactory
import store.StateStore
import app.support.DownloadUtils
import window.ConsumerInvocationHandler
import window.ListenerRegistration

/**
 * A class to handle the dispatch of various operations based on the specified kind and target.
 * It implements several interfaces to support a variety of operations such as file handling,
 * flow collection, and more.
 *
 * @property kind The type of operation to perform.
 * @property target The target object the operation acts on.
 */
class DispatchHandler : y_2, AccessibilityCommand, ImageLoadListener, FileOperationListener, h_2, InsetsListener,
    SelectionCallback, NetworkResponseListener, ItemSelectedListener, FolderPickerListener {
    /**
     * Set once by every constructor; among the shown methods only toString reads it, to choose its
     * output for kind 18.
     */
    @JvmField
    val kind: Int

    /**
     * The single object that all methods act on, cast to whatever type each method expects; null
     * after the Char constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Constructs a [DispatchHandler] of the given kind without a target.
     *
     * @param marker Only selects this overload.
     * @param kind The kind of the handler.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Takes the target as given; a call with two Int arguments resolves to the (size, kind)
     * constructor instead, because Int is the more specific match for the second parameter.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Constructs a [DispatchHandler] of a certain kind with a target created for that kind.
     *
     * @param marker Only selects this overload.
     * @param kind The kind of the handler.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        // Kind 2 gets the map that addFlag expects, 25 a StateStore, 28 a handler bound to the
        // main looper; every other kind falls back to an empty HashSet.
        target = when (kind) {
            2 -> HashMap<String, Int>()
            25 -> StateStore()
            28 -> HandlerFactory.create(Looper.getMainLooper())
            else -> HashSet<Any?>()
        }
    }

    /**
     * Constructs a [DispatchHandler] with a class loader.
     *
     * @param loader The class loader.
     */
    constructor(loader: ClassLoader) {
        // Kind 12 marks the class-loader target that loadConsumerClass and
        // registerWindowLayoutListener rely on.
        kind = 12
        target = loader
    }

    /**
     * Constructs a [DispatchHandler] that targets the given text input.
     *
     * @param layout The root layout.
     * @param editText The text input used as the target.
     * @param text A further edit text.
     * @param button A switch button.
     */
    constructor(
        layout: ConstraintLayout,
        editText: TextInputEditText,
        text: AppCompatEditText,
        button: SwitchButton
    ) {
        // Only the TextInputEditText is kept as the target.
        kind = 7
        target = editText
    }

    /**
     * Constructs a [DispatchHandler] with the given kind and array size.
     *
     * @param size The size of the target array.
     * @param kind Determines the kind of the handler.
     */
    constructor(size: Int, kind: Int) {
        this.kind = kind
        // Kind 19 gets an array of size Blocks for the packing and transform methods; any other
        // kind gets a MutableState over a zero-filled IntArray, which incrementTableCounts
        // updates.
        target = when (kind) {
            19 -> Array(size) { Block(21) }
            else -> StateFactory.create(IntArray(size))
        }
    }

    override fun onItemSelected(index: Int, text: CharSequence) {
        val pref = this.target as MaterialListPreference
        // onClick runs on every call, before the index is checked, so a negative index or missing
        // entry values still trigger it.
        pref.onClick(null, -1)
        if (index >= 0 && pref.entryValues != null) {
            try {
                // The chosen index is written straight into ListPreference's private field by
                // reflection; any failure is printed and swallowed, leaving the field unchanged.
                val declaredField = ListPreference::class.java.getDeclaredField("mClickedDialogEntryIndex")
                declaredField.isAccessible = true
                declaredField.set(pref, index)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
    }

    /**
     * Renames are ignored; only onProgress and mkdir change the shared TransferProgress.
     */
    override fun onRename(oldPath: String, newName: String, newPath: String) {
    }

    override fun onProgress(path: String, length: Long) {
        val progress = this.target as TransferProgress
        // Each call counts one finished file and adds its length, so after files of 10 and 20
        // bytes byteCount is 30 and fileCount is 2.
        progress.fileCount += 1L
        progress.byteCount += length
        val total = progress.byteCount
        val task = progress.task
        task.setProgress(total)
        // The item progress is directories plus files, matching what mkdir reports.
        task.setItemProgress(progress.dirCount + progress.fileCount)
    }

    /**
     * Sets the [depth] bits for [node] and tells whether none of them was set before.
     */
    fun addFlag(depth: Int, node: String): Boolean {
        val map = this.target as HashMap<String, Int>
        val existingDepth: Int = map[node] ?: 0
        // True when any bit of depth was already stored; for example, a stored 0b01 with depth
        // 0b10 gives false, stores 0b11 and returns true.
        val result: Boolean = (existingDepth and depth) != 0
        map[node] = depth or existingDepth
        return !result
    }

    /**
     * An UnexpectedStateException is thrown whenever collect returns, so this method never
     * finishes normally.
     */
    suspend fun collectFlow(collector: StateCollector<Any?>) {
        (target as MutableState).collect(collector)
        throw UnexpectedStateException(0.toByte(), 22)
    }

    fun registerWindowLayoutListener(
        value: Any,
        type: TypeReference<*>,
        activity: Activity,
        extensionCallback: LayoutCallback
    ): ListenerRegistration {
        // Resolves Consumer through the loader held in target, so target must be the ClassLoader
        // from the kind-12 constructor.
        val consumerClass = this.loadConsumerClass()
        val handler = ConsumerInvocationHandler(type, extensionCallback)
        // Calls on the proxy are handled by ConsumerInvocationHandler, which receives the type and
        // the extension callback.
        val proxy =
            Proxy.newProxyInstance(this.target as ClassLoader?, arrayOf(consumerClass), handler)
        // Looked up by name on the runtime class of value; getMethod throws NoSuchMethodException
        // when value has no such public method.
        val addListenerMethod =
            value.javaClass.getMethod(
                "addWindowLayoutInfoListener",
                Activity::class.java,
                consumerClass
            )
        addListenerMethod.invoke(value, activity, proxy)

        val removeListenerMethod =
            value.javaClass.getMethod("removeWindowLayoutInfoListener", consumerClass)
        // The registration keeps the remove method, the receiver and the same proxy instance, so
        // the listener can later be removed with the exact object that was added.
        return ListenerRegistration(removeListenerMethod, value, proxy)
    }

    @Throws(ClassNotFoundException::class)
    fun loadConsumerClass(): Class<*> {
        return (this.target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    /**
     * Only codes 200, 204 and 304 move past the first check; any other code is logged as a
     * warning, whatever the throwable.
     */
    override fun onDeepLinkResponse(code: Int, throwable: Throwable?, bytes: ByteArray?) {
        val service = this.target as ServiceContext
        val eventLogger = service.recorder
        val config = service.config
        val log = service.logger
        if (code != 200 && code != 204) {
            if (code != 304) {
                ServiceContext.checkLogger(log)
                log.warning.logWithValues(code, throwable, "Network Request for Deferred Deep Link failed. response, exception")
                return
            }
        }
        // An accepted code that still carries a throwable skips parsing and ends in the warning at
        // the bottom.
        if (throwable == null) {
            val prefs = service.state
            ServiceContext.checkComponent(prefs)
            // The retrieved flag is set before the body is inspected, so it is also set for empty,
            // blank or unparsable responses.
            prefs.deepLinkRetrieved.set(true)
            if (bytes != null && bytes.isNotEmpty()) {
                val str = String(bytes)
                try {
                    val json = JSONObject(str)
                    // optString with a default of "" means a missing key is treated the same as an
                    // empty one.
                    val deepLink = json.optString("deeplink", "")
                    if (TextUtils.isEmpty(deepLink)) {
                        ServiceContext.checkLogger(log)
                        log.verbose.log("Deferred Deep Link is empty.")
                        return
                    }
                    val gclid = json.optString("gclid", "")
                    val gbraid = json.optString("gbraid", "")
                    val adSource = json.optString("gad_source", "")
                    // A missing timestamp becomes 0.0, which is passed to storeDeepLink on the
                    // valid path.
                    val optDouble = json.optDouble("timestamp", 0.0)
                    val bundle = Bundle()
                    val utils = service.utils
                    ServiceContext.checkComponent(utils)
                    // A link that fails validation is only logged and may still produce a campaign
                    // event with addCampaignParams given false; it is never stored.
                    if (!utils.isValidDeepLink(deepLink)) {
                        ServiceContext.checkLogger(log)
                        log.warning.logThreeArgs(
                            "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                            gclid,
                            gbraid,
                            deepLink
                        )
                        u4_2.a()
                        if (config.isFlagEnabled(null, Flags.DEEP_LINK_CAMPAIGN) &&
                            DataUtils.isCampaignApp(service.identity().getAppId())
                        ) {
                            utils.addCampaignParams(bundle, Uri.parse(deepLink), false)
                            bundle.putString("_cis", "ddp")
                            eventLogger.logEvent("auto", "_cmp", bundle)
                        }
                        return
                    }
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, possibly as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid)
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource)
                    }
                    bundle.putString("gclid", gclid)
                    bundle.putString("_cis", "ddp")
                    u4_2.a()
                    if (config.isFlagEnabled(null, Flags.DEEP_LINK_CAMPAIGN) &&
                        DataUtils.isCampaignApp(service.identity().getAppId())
                    ) {
                        // Campaign parameters from the link are added only when the flag is on and
                        // campaigns are supported for the app id; the event below is logged in
                        // either case.
                        utils.addCampaignParams(bundle, Uri.parse(deepLink), true)
                    }
                    eventLogger.logEvent("auto", "_cmp", bundle)
                    // Reached only for a valid, non-empty link, after the event has been logged.
                    utils.storeDeepLink(deepLink, optDouble)
                    return
                } catch (e: JSONException) {
                    ServiceContext.checkLogger(log)
                    log.error.logValue(e, "Failed to parse the Deferred Deep Link response. exception")
                    return
                }
            }
            ServiceContext.checkLogger(log)
            log.verbose.log("Deferred Deep Link response empty.")
            return
        }
        ServiceContext.checkLogger(log)
        log.warning.logWithValues(
            code,
            throwable,
            "Network Request for Deferred Deep Link failed. response, exception"
        )
    }

    /**
     * name must be a URL whose connection is an HttpURLConnection, otherwise the cast throws
     * ClassCastException.
     */
    fun createRequest(name: String, role: String, block: MultiTypeHolder, listener: ResponseHandler): HttpCall {
        val connection: HttpURLConnection
        // A malformed URL becomes IllegalArgumentException and an I/O failure becomes
        // IllegalStateException, so callers see unchecked exceptions only.
        try {
            connection = URL(name).openConnection() as HttpURLConnection
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Url is malformed.", e)
        } catch (e2: IOException) {
            throw IllegalStateException("Http connection could not be created.", e2)
        }
        // target must be an Executor, which the request receives together with a retry policy
        // built with 3.
        return HttpCall(connection, role, block, listener, ArchiveAdapter(3), this.target as Executor)
    }

    override fun onEmpty(picker: FolderPicker) {
    }

    /**
     * Unpacks two 12-bit values from every three bytes into the blocks, starting at [offset].
     */
    fun unpackSamples(offset: Int, bytes: ByteArray) {
        // Block i reads 384 bytes starting at offset + i * 384, so bytes must hold at least offset
        // plus 384 bytes for every block.
        var i = 0
        while (true) {
            val blocks = this.target as Array<Block>
            if (i >= blocks.size) {
                return
            }
            val block = blocks[i]
            val base = i * 384 + offset
            for (j in 0 until 128) {
                val pos = j * 3 + base
                // Masking with 0xff turns the signed bytes into 0..255 before they are shifted.
                val low = bytes[pos].toInt() and 0xff
                val mid = bytes[pos + 1].toInt() and 0xff
                val high = bytes[pos + 2].toInt() and 0xff
                val values = block.data as ShortArray
                val index = j * 2
                // The first value is the low byte plus the low nibble of the middle byte: bytes
                // 0x21, 0x43, 0x65 give 0x321.
                values[index] = ((low or (mid shl 8)) and 0xfff).toShort()
                // The second value is the high nibble of the middle byte plus the third byte
                // shifted up: the same bytes give 0x654.
                values[index + 1] = (((high shl 4) or (mid shr 4)) and 0xfff).toShort()
            }
            i++
        }
    }

    override fun checkUri(picker: FolderPicker, uri: Uri) {
    }

    /**
     * An empty set returns at once without touching the state.
     */
    fun incrementTableCounts(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val counter = target as MutableState
            var current: Any?
            var updated: IntArray
            // Compare-and-set retry: a fresh copy is built from the current array and replaces it
            // only if no other writer changed the value meanwhile; otherwise the loop re-reads and
            // tries again.
            do {
                current = counter.value
                val counts = current as IntArray
                updated = IntArray(counts.size)
                for (i in counts.indices) {
                    // Indices in the set that lie outside the array are never matched, so they are
                    // ignored; counts [0, 2, 5] with ids {1, 3} become [0, 3, 5].
                    updated[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
                }
            } while (!counter.compareAndSet(current, updated))
        }
    }

    fun disableFavicons() {
        callBoundary(target as WebSettingsBoundaryInterface, "setDownloadFaviconsEnabled", false)
    }

    /**
     * The view is hidden only when it has a parent, but the listener is told state 0 in every
     * case.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as StateListener).onStateChanged(0)
    }

    /**
     * Counts one directory and reports directories plus files as item progress, without changing
     * byteCount.
     */
    override fun mkdir() {
        val progress = target as TransferProgress
        progress.dirCount += 1L
        val count = progress.dirCount

        val jsonTask: JsonTask = progress.task
        jsonTask.setItemProgress(count + progress.fileCount)
    }

    override fun o(menu: n_2): Boolean {
        val delegate = target as i0_2
        // The callback runs only when the menu equals its own k() result, E is true, l's callback
        // is non-null and P is false.
        if (menu === menu.k() && delegate.E) {
            val callback = delegate.l.callback
            if (callback != null && !delegate.P) {
                callback.onMenuOpened(108, menu)
            }
        }
        // Returns true whether or not the callback ran.
        return true
    }

    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        var current = menu
        val delegate = target as i0_2
        val rootMenu = current.rootMenu
        // A menu that differs from its k() result is treated as a sub-menu, and the panel search
        // then uses that result instead.
        val isSubMenu: Boolean = rootMenu !== current
        if (isSubMenu) {
            current = rootMenu
        }
        val panels = delegate.K
        // A null K counts as zero panels, so no panel is found and nothing is closed.
        val length: Int = panels?.size ?: 0
        var panel: h0? = null
        // Linear search; the first non-null panel whose h is the menu wins.
        for (i in 0 until length) {
            val candidate: h0? = panels!![i]
            if (candidate != null && candidate.h === current) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // For a sub-menu, x runs first and z is then called with true, ignoring closeAll.
            if (isSubMenu) {
                delegate.x(panel.a, panel, rootMenu)
                delegate.z(panel, true)
                return
            }
            // Otherwise closeAll is passed on as given.
            delegate.z(panel, closeAll)
        }
    }

    /**
     * onLoadingFailed and onLoadingCancelled act the same way, hiding the holder's preview ImageView.
     */
    override fun onLoadingFailed(uri: String) {
        val holder = target as FragmentMemoryBinding
        (holder.imageView as ImageView).visibility = View.GONE
    }

    override fun onLoadingCancelled() {
        val holder = target as FragmentMemoryBinding
        (holder.imageView as ImageView).visibility = View.GONE
    }

    /**
     * Shows the preview again once the bitmap has loaded; the bitmap itself is not used here.
     */
    override fun onLoadingComplete(str: String, view: View, bitmap: Bitmap) {
        val holder = target as FragmentMemoryBinding
        (holder.imageView as ImageView).visibility = View.VISIBLE
        Log.i("DeleteFileDF", "onLoadingComplete: $str")
    }

    /**
     * Runs the butterfly passes over the 256 values of every block, then reduces each block.
     */
    fun transformBlocks() {
        for (block: Block in target as Array<Block>) {
            val values: ShortArray = block.data as ShortArray
            // Twiddle entries are used in order from index 1, one per group: the passes with len
            // 128, 64, ..., 2 have 1, 2, ..., 64 groups, so indices 1 through 127 are consumed for
            // each block.
            var twiddleIndex = 1
            // Each pass halves len, giving seven passes over the 256 values before the block is
            // reduced.
            var len = 128
            while (len >= 2) {
                var start = 0
                while (start < 256) {
                    val twiddle: Short = NttTables.twiddles[twiddleIndex]
                    twiddleIndex++
                    var j = start
                    while (j < start + len) {
                        val value: Short = values[j]
                        val partner = j + len
                        // Only the product is reduced at each step; sums and differences stay
                        // unreduced until block.reduce.
                        val product: Short = NttTables.reduce(values[partner] * twiddle)
                        values[partner] = (value - product).toShort()
                        // The partner must be written first from the saved value, because
                        // values[j] is overwritten on the next line.
                        values[j] = (value + product).toShort()
                        j++
                    }
                    // After the inner loop j equals start + len, so the next group starts 2 * len
                    // past the old one: with len 128 the pass has a single group.
                    start = j + len
                }
                len = len shr 1
            }
            // Runs once per block, after all seven passes.
            block.reduce()
        }
    }

    /**
     * Handles different operations based on the search event type.
     *
     * @param searchViewEvent The event from the search view.
     */
    fun handleSearchEvent(searchViewEvent: ActionClickListener) {
        val viewer = (this.target as TransparentActAdapter).value as ItemComparator
        if (searchViewEvent is DismissEvent) {
            val viewModel = viewer.viewModel
            // The immersive mode flag is toggled only while the document is loaded; focus is
            // cleared either way.
            if (viewModel.uiState.value is DocumentLoaded) {
                val savedState = viewModel.savedStateHandle
                // A missing stored value counts as false, so the first close stores true.
                val oldValue = savedState.get<Boolean>("immersiveModeState")
                savedState["immersiveModeState"] = !(oldValue ?: false)
            }
            viewer.pdfSearchView.clearFocus()
            return
        }
        // Any event other than DismissEvent or ProgressEvent throws.
        if (searchViewEvent !is ProgressEvent) {
            throw UnexpectedStateException(false)
        }
        // Search is active exactly while the query is non-empty.
        val queryLength = searchViewEvent.progress
        viewer.viewModel.setTextSearchActive(queryLength > 0)
    }

    /**
     * Applies insets to the coordinator layout and returns them unchanged.
     *
     * @param view The view to which the insets are applied.
     * @param windowInsets The insets to apply.
     * @return The given insets.
     */
    override fun applyInsets(view: View, windowInsets: InsetsState): InsetsState {
        val impl = windowInsets.impl
        val coordinatorLayout = target as CoordinatorLayout

        // Only dispatch the insets if they have actually changed.
        if (!Objects.equals(coordinatorLayout.lastWindowInsets, windowInsets.toWindowInsetsCompat())) {
            // The new insets are stored before anything else, so a later call with equal insets
            // skips all of this block.
            coordinatorField("mLastInsets").set(coordinatorLayout, windowInsets.toWindowInsetsCompat())

            // Set or clear the draw flag based on whether we have an inset state.
            coordinatorField("mDrawStatusBarBackground").setBoolean(coordinatorLayout, windowInsets.topInset() > 0)
            // The view skips drawing only when the top inset is zero and it has no background.
            coordinatorLayout.setWillNotDraw(!coordinatorField("mDrawStatusBarBackground").getBoolean(coordinatorLayout) && coordinatorLayout.background == null)

            // Children are checked only while the insets are not yet consumed.
            if (!impl.isConsumed()) {
                var insets = windowInsets.toWindowInsetsCompat()
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    val views = ViewRegistry.views

                    // Each child that fits system windows and has a behavior in its layout params
                    // is given the insets; the loop stops once they are reported as consumed.
                    val behavior = (childAt.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).behavior
                    if (childAt.fitsSystemWindows && behavior != null) {
                        @Suppress("UNCHECKED_CAST")
                        insets = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(coordinatorLayout, childAt, insets)
                        if (insets.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // A layout pass is requested every time the insets change, whatever the loop found.
            coordinatorLayout.requestLayout()
        }
        // The same insets object is returned whether or not it changed.
        return windowInsets
    }

    /**
     * Moves the controlled pager to the page after the current one of the given view.
     *
     * @param view The ViewPager2 whose current page is the starting point.
     * @return Always true.
     */
    override fun perform(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val controller = target as PageNavigator
        // The next index comes from the view passed in, but it is applied to the controller's
        // pager, and only when that pager takes user input.
        val next = viewPager2.currentItem + 1
        val innerPager = controller.viewPager as ViewPager2
        if (innerPager.isUserInputEnabled) {
            innerPager.setCurrentItem(next, true)
        }
        return true
    }

    /**
     * Sets the folder name to the given TextView.
     *
     * @param picker The folder picker.
     * @param folder The name of the folder.
     */
    override fun setFolderName(picker: FolderPicker, folder: String) {
        (target as TextView).text = folder
    }

    /**
     * Packs the 12-bit values of the blocks into a byte array.
     *
     * @param bytes The output byte array to pack values into.
     */
    fun packSamples(bytes: ByteArray) {
        // Writes from byte 0 and 384 bytes per block, so bytes must hold at least 384 times the
        // number of blocks; unlike unpackSamples, no offset is taken.
        for (i: Int in 0 until (target as Array<Block>).size) {
            val block = (target as Array<Block>)[i]
            val base = i * 384
            // normalize runs on each block before its values are read, so the packed bytes reflect
            // the normalized values.
            block.normalize()
            for (j in 0 until 128) {
                val values = block.data as ShortArray
                val first: Short = values[j * 2]
                val second: Short = values[j * 2 + 1]
                // Two values share three bytes; values 0x321 and 0x654 give bytes 0x21, 0x43,
                // 0x65, the inverse of unpackSamples.
                val pos = j * 3 + base
                bytes[pos] = first.toByte()
                // The middle byte joins the top four bits of the first value with the low four
                // bits of the second.
                bytes[pos + 1] = ((first.toInt() shr 8) or (second.toInt() shl 4)).toByte()
                // toByte keeps only the low eight bits, here bits 4 to 11 of the second value.
                bytes[pos + 2] = (second.toInt() shr 4).toByte()
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 18 gets a custom description, in which just the connection factory is
            // shown and the other fields always appear as null.
            18 -> {
                val connectionFactory = this.target as ConnectionFactory
                val level = DownloadUtils.mode
                val locale = Locale.ENGLISH
                return "component: database[null], maxNetworkCount[null], outputStream[null], connection[" + connectionFactory +
                    "], connectionCountAdapter[null]"
            }

            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var sInstance: DispatchHandler? = null

        /**
         * Multiplies the blocks of [left] and [right] pairwise, sums the first [params] count of
         * products into [result] and reduces it.
         */
        @JvmStatic
        fun innerProduct(result: Block, left: DispatchHandler, right: DispatchHandler, params: Params) {
            // Scratch block that holds each product after the first before it is added to result.
            val temp = Block(21)
            val first = (left.target as Array<Block>)[0]
            val rightBlocks = right.target as Array<Block>
            // The first product goes straight into result, and the later products are accumulated
            // into it.
            Block.multiply(result, first, rightBlocks[0])
            // Both handlers must hold at least params.count blocks; with a count of 0 or 1 only
            // the first pair is multiplied.
            for (i in 1 until params.count) {
                Block.multiply(temp, (left.target as Array<Block>)[i], rightBlocks[i])
                result.add(temp)
            }
            // Reduction happens once, after all products have been added.
            result.reduce()
        }
    }
}

/** A private field of the served CoordinatorLayout, found by its real name (mLastInsets, mDrawStatusBarBackground). */
private fun coordinatorField(name: String): java.lang.reflect.Field =
    CoordinatorLayout::class.java.getDeclaredField(name).also { it.isAccessible = true }

/**
 * Calls a WebView boundary method the served boundary interface does not declare, by its real
 * name, through the proxy's handler and the interface as the WebView's own class loader has it.
 */
private fun callBoundary(proxy: Any, name: String, value: Boolean) {
    val handler = Proxy.getInvocationHandler(proxy)
    val boundary = Class.forName(WebSettingsBoundaryInterface::class.java.name, false, handler.javaClass.classLoader)
    handler.invoke(proxy, boundary.getMethod(name, java.lang.Boolean.TYPE), arrayOf<Any?>(value))
}
