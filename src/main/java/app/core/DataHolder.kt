/*
 * Holds the state of many unrelated jobs in one object: the integer kind chosen by the constructor
 * decides what the untyped slots base, payload and extra contain, and each method casts those
 * slots back to the types its own kind stored. The jobs include reading Data Matrix modules,
 * building QR segments and fitting a QR version, sending an HTTPS GET request, a media session
 * registry with a per-controller command queue, choosing a media extractor, reading image headers
 * from a markable stream, and building HMAC and ECDSA keys. A method works only on a holder whose
 * slots were filled for its job; on any other holder its casts throw ClassCastException or it
 * reads null. Methods of one job share state only through the slots, so some calls must come
 * first: addHeader before fetchResponse, setBackendName before build, and addController before the
 * other session calls.
 */
package app.core

import dramerex.c3_2
import dramerex.ExtractorNameFunction
import dramerex.g_2
import dramerex.o9 as jb_2
import dramerex.wg2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.DeadObjectException
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ToggleButton

import androidx.appcompat.view.menu.x_2
import androidx.appcompat.widget.z1_2
import androidx.media3.session.d_2
import androidx.media3.session.h5_2
import androidx.media3.session.j5_2
import androidx.media3.session.n2_2
import androidx.media3.session.x2_2
import androidx.pdf.view.PdfFormFillingState

import appcontext.ContextHolder

import audio.LoudnessControllers

import bytes.Bytes

import bitgrid.BitGrid

import cache.LocalCache

import callbacks.IndexedCallback as HolderCallback

import codecs.LoudnessListener
import codec.LoudnessParams
import codec.SharedCallback

import collect.FixedList
import collect.Transforms

import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.consent_sdk.a0_2
import com.google.android.gms.internal.consent_sdk.e6_2
import com.google.android.gms.internal.consent_sdk.f0_2
import com.google.android.gms.internal.consent_sdk.h0
import com.google.android.gms.internal.consent_sdk.h7_2
import com.google.android.gms.internal.consent_sdk.i7_2
import com.google.android.gms.internal.consent_sdk.z_2
import com.google.android.gms.internal.measurement.fg_2
import com.google.android.gms.internal.measurement.oe_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.ListenableFuture

import common.HttpResponse
import app.dispatch.UiThreadStats as StartUpResult
import common.TaskCallback

import coroutines.TaskScope
import config.ConfigDefaults

import datamatrix.SymbolVersion

import datasource.DataReader

import defaults.RuntimeDefaults

import misc.EcdsaParams
import ecdsa.EcdsaPubKey
import misc.EcdsaVariant

import encoding.EncodeHints

import registry.Registration as RegistryEntry

import errors.OperationError

import events.BackendContext

import tasks.DirectExecutor

import extractor.ExtractorProvider
import extractor.InputCursor
import extract.OutputSink
import extractor.StreamExtractor
import extract.TrackSink

import kotlinx.coroutines.flow.FlowCollector as EventEmitter
import kotlinx.coroutines.flow.MutableSharedFlow as EventStream
import decoding.HeaderParser

import helpers.OperationInfo
import helpers.ValueNode

import mac.HmacParams
import mac.HmacSecretKey
import mac.CmacVariant as HmacVariant

import imaging.BitmapDecoding
import imaging.ImageSource
import imaging.RecyclableStream as MarkableStream

import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.net.URL
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.CertificateFactory
import java.security.spec.ECPoint
import java.util.ArrayDeque
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock

import javax.net.ssl.HttpsURLConnection

import json.JsonMapper
import json.JsonTree as JsonNode

import cn.OutputPrefixes
import keyutil.PointValidator

import layout.ActivityCallback
import layout.CallbackRegistry

import lazyvalue.LazyValue

import loading.LoadRequest
import loading.LoadTarget

import arraymaps.IndexedMap
import arraymaps.BaseIndexedMap as SimpleIndexedMap

import app.playback.CommandState as CommandSet
import app.playback.CommandBuilder as CommandSetBuilder
import app.playback.FormatBuilder
import app.playback.MediaInfo as MediaTimeline
import app.playback.MimeTypeUtil
import app.playback.CommandFlags as TrackGroups

import mediautil.Constants as HandlerHelper

import options.LoadOptions

import org.chromium.net.X509Util
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface

import pdf.PageTask
import pdf.document.PdfDocument
import pdf.RemoteDocument

import pipeline.Pipeline

import extractor.OutputTarget
import playback.UnrecognizedStreamException

import pools.ByteArrayStore as BytePool

import priority.EventPriority

import qr.Capacity
import qr.PathNode
import qr.Segment

import encoding.CorrectionLevel
import qrspec.QrVersion
import qrspec.SegmentMode

import scanning.ScanFormatException

import secret.SecretBytes

import androidx.media3.session.h5_2 as ResultSequencer

import settings.ModeSettings

import sources.SourceConfig

import stages.Stage

import util.Conditions
import support.Memoizer

import text.TextJoiner

import threads.ThreadChecks

import tracking.LayoutTracker

import tracks.TrackIdGenerator

import upload.ResponseListener
import upload.UploadCore as UploadService

import util.ArrayConversions
import util.HeaderUtils

import validation.Checks

import androidx.window.layout.WindowLayoutInfo as LayoutInfo

/**
 * Each interface override assumes the slot layout of the one constructor that serves it: the
 * image-source methods need the kind 19 layout, and the start-up timing getters need a start-up
 * result object in extra.
 */
class DataHolder : l20.c_2, StartUpResult, i7_2, ResponseListener, ImageSource {
    /**
     * Fixed once set; the kind-only constructor branches on it, and toString gives custom text
     * only for 18 (QR segments) and 22 (named values).
     */
    @JvmField
    val kind: Int

    /**
     * Second slot; its type depends on kind, for example the chosen extractor for kind 26, the
     * controller-to-info map for kind 4, or the visited-module grid for kind 28.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Third slot; it often holds the mutable or outgoing part, such as the request headers for
     * kind 8, the session weak reference for kind 4, or the current input cursor for kind 26.
     */
    @JvmField
    var extra: Any? = null

    /**
     * First slot; it usually holds the main input, such as the URL, the extractor provider, the
     * key parameters or the extracted Data Matrix grid.
     */
    @JvmField
    var base: Any? = null

    /**
     * Stores the four values as given, so any layout can be built here; the caller must match the
     * layout that the later methods cast to.
     */
    constructor(kind: Int, base: Any?, payload: Any?, extra: Any?) {
        this.kind = kind
        this.extra = extra
        this.base = base
        this.payload = payload
    }

    /**
     * All three slots start null and are filled later through the public fields or setters, for
     * example setBackendName for build.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Same effect as the four-value constructor, but with a different argument order and payload
     * typed as a collection.
     */
    constructor(extra: Any?, base: Any?, payload: Collection<*>?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.base = base
        this.payload = payload
    }

    /**
     * getDataFile reads payload as the directory and extra as the file name, so the lazy value
     * built from source goes in payload and the one built from name goes in extra, each wrapped by
     * Memoizer.memoize.
     */
    constructor(source: y1_2, name: String) {
        kind = 10
        base = ConfigDefaults.DEFAULT
        payload = Memoizer.memoize(oe_2(1, source, this))
        extra = Memoizer.memoize(oe_2(0, name, this))
    }

    /**
     * Kind 1 layout: base holds the background scope, payload the HTTP client and extra the JSON
     * mapper.
     */
    constructor(backgroundScope: TaskScope, httpClient: jb_2, gson: JsonMapper) {
        kind = 1
        base = backgroundScope
        payload = httpClient
        extra = gson
    }

    /**
     * Only kinds 6, 21 and 23 have their own setup; every other kind number falls through to the
     * serial task runner used by enqueueTask.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 6 gets three separate 16-entry int arrays, one per slot.
            6 -> {
                base = IntArray(16)
                payload = IntArray(16)
                extra = IntArray(16)
            }
            // Kind 21 tracks codecs in base; extra stays null until setAudioSessionId creates a
            // loudness controller, so removeMediaCodec before that call only updates the set.
            21 -> {
                val params = LoudnessParams.DEFAULT
                base = HashSet<MediaCodec>()
                payload = params
            }
            // Kind 23 sets up certificate lookup: base is an X.509 certificate factory, payload
            // the Android CA key store, and extra the system cacerts directory.
            23 -> {
                base = CertificateFactory.getInstance("X.509")
                try {
                    val keyStore = KeyStore.getInstance("AndroidCAStore")
                    payload = keyStore
                    try {
                        // Loading with null parameters reads the platform store; if it throws
                        // IOException, payload still holds the unloaded store.
                        keyStore.load(null)
                    } catch (e: IOException) {
                        // the key store stays unloaded
                    }
                    // The directory path is built from the ANDROID_ROOT environment variable, so
                    // it is the device's system root followed by etc/security/cacerts.
                    extra = File(System.getenv("ANDROID_ROOT") + "/etc/security/cacerts")
                } catch (e: KeyStoreException) {
                    // no Android CA store available
                }
                // Registers one receiver for key chain, key access and trust store change
                // broadcasts on the shared application context, so this holder can hear when the
                // certificate set changes.
                val receiver = fg_2(2)
                val filter = IntentFilter()
                filter.addAction("android.security.action.KEYCHAIN_CHANGED")
                filter.addAction("android.security.action.KEY_ACCESS_CHANGED")
                filter.addAction("android.security.action.TRUST_STORE_CHANGED")
                ContextHolder.context.registerReceiver(receiver, filter, null, null, 0)
            }
            else -> {
                // Serial task runner: payload is the queue of waiting tasks, extra the task now
                // running (null when idle), and base an executor with exactly one thread and a
                // one-second keep-alive.
                payload = ArrayDeque<wg2>()
                extra = null
                val workQueue = LinkedBlockingQueue<Runnable>()
                base = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue)
            }
        }
    }

    constructor(pdfDocument: PdfDocument, formFillingState: PdfFormFillingState, errorFlow: EventStream<Any?>) {
        kind = 20
        base = pdfDocument
        payload = formFillingState
        extra = errorFlow
    }

    /**
     * Kind 28 checks the scanned Data Matrix grid, finds its symbol version, and copies only the
     * data regions into base, ready for readCodeword.
     */
    constructor(bitGrid: BitGrid) {
        kind = 28
        val numRows = bitGrid.height
        // Heights must be even and between 8 and 144, and widths even: a 10x10 grid passes, while
        // 9x10 or 146x146 throws a format exception.
        if (numRows < 8 || numRows > 144 || (numRows and 1) != 0) {
            throw ScanFormatException.getInstance()
        }
        val numColumns = bitGrid.width
        if ((numColumns and 1) != 0) {
            throw ScanFormatException.getInstance()
        }
        val versions = SymbolVersion.VERSIONS
        var version: SymbolVersion? = null
        // Scans the 48 known versions for one whose full symbol size matches exactly; the first
        // match wins, and no match throws.
        for (i in 0 until 48) {
            val candidate = versions[i]
            if (candidate.symbolRows == numRows && candidate.symbolColumns == numColumns) {
                version = candidate
                break
            }
        }
        if (version == null) {
            throw ScanFormatException.getInstance()
        }
        extra = version
        val symbolRows = version.symbolRows
        if (bitGrid.height != symbolRows) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }
        val regionRows = version.regionRows
        val regionColumns = version.regionColumns
        // Integer division works because each region's two border modules are fewer than its data
        // size. Example: a 10x10 symbol with 8x8 regions gives 10/8 = 1 region per axis.
        val rowRegions = symbolRows / regionRows
        val columnRegions = version.symbolColumns / regionColumns
        // copy the data regions without their alignment patterns
        val mapping = BitGrid(columnRegions * regionColumns, rowRegions * regionRows)
        for (rowRegion in 0 until rowRegions) {
            val rowOffset = rowRegion * regionRows
            for (columnRegion in 0 until columnRegions) {
                val columnOffset = columnRegion * regionColumns
                for (row in 0 until regionRows) {
                    // Each region spans regionRows+2 physical rows, and the +1 skips its top
                    // border. Example: regionRows 8, rowRegion 1, row 0 reads physical row 11 and
                    // writes row 8.
                    val readRow = (regionRows + 2) * rowRegion + 1 + row
                    val writeRow = rowOffset + row
                    for (column in 0 until regionColumns) {
                        // Columns use the same offset rule, so the left and right border columns
                        // of each region are never copied.
                        if (bitGrid.get((regionColumns + 2) * columnRegion + 1 + column, readRow)) {
                            mapping.set(columnOffset + column, writeRow)
                        }
                    }
                }
            }
        }
        // base keeps the extracted data grid that readBit reads; payload is an empty grid of the
        // same size in which readBit marks each module it visits.
        base = mapping
        payload = BitGrid(mapping.width, mapping.height)
    }

    /**
     * Kind 8 GET request: base is the URL and payload the query parameters; extra starts as an
     * empty header map that addHeader fills and fetchResponse sends.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 8
        base = url
        payload = queryParams
        extra = HashMap<String, String>()
    }

    /**
     * Kind 14 keeps the closed-caption formats in base and one empty track slot per format in
     * payload; createTracks fills the slots by index, so both must stay the same length.
     */
    constructor(formats: List<*>) {
        kind = 14
        base = formats
        payload = arrayOfNulls<TrackSink>(formats.size)
        extra = com.google.android.material.datepicker.c_2(HolderCallback(16, this))
    }

    /**
     * Kind 7 keeps the app bar, content layout and toggle; the root layout is not stored.
     */
    constructor(root: LinearLayout, appBar: AppBarLayout, content: RelativeLayout, toggle: ToggleButton) {
        kind = 7
        base = appBar
        payload = content
        extra = toggle
    }

    /**
     * Kind 26 chooses an extractor: payload stays null until readSample picks one, and extra later
     * holds the input cursor.
     */
    constructor(extractorProvider: ExtractorProvider) {
        kind = 26
        base = extractorProvider
    }

    /**
     * Both stages and the callback wrap the same Pipeline instance, so they share whatever state
     * it holds.
     */
    constructor(source: SourceConfig, settings: ModeSettings) {
        kind = 24
        val defaults = RuntimeDefaults.DEFAULT
        val pipeline = Pipeline(source, settings)
        base = SharedCallback(6, pipeline)
        payload = Stage(pipeline)
        extra = Stage(pipeline)
    }

    /**
     * Kind 4 session registry: base maps keys to controllers, payload maps controllers to their
     * info records, and extra holds the session weakly so this holder does not keep it alive.
     */
    constructor(session: x2_2) {
        kind = 4
        base = IndexedMap<Any?, Any?>(0)
        payload = IndexedMap<Any?, Any?>(0)
        extra = WeakReference(session)
    }

    /**
     * Kind 11: base collects array values for map entries and payload collects array values for
     * fields; applyValues later writes both into the target object held in extra.
     */
    constructor(target: com.google.api.client.util.r_2) {
        kind = 11
        base = com.google.api.client.util.ArrayMap.create<Any?, Any?>()
        payload = com.google.api.client.util.ArrayMap.create<Any?, Any?>()
        extra = target
    }

    /**
     * Kind 3 popup menu: payload is the anchor view, base the menu, and extra the popup built over
     * them with the given style attribute and resource; the menu and popup are given callbacks
     * that refer back to this holder.
     */
    constructor(context: Context, anchor: View, popupStyleAttr: Int, popupStyleRes: Int) {
        kind = 3
        payload = anchor
        val menu = androidx.appcompat.view.menu.n_2(context)
        base = menu
        menu.e = androidx.appcompat.widget.p_2(2, this)
        val popup = x_2(popupStyleAttr, popupStyleRes, context, anchor, menu, false)
        extra = popup
        popup.g = 17
        popup.k = z1_2(this)
    }

    /**
     * Kind 22 named value list: payload and extra both start at one empty head node; toString
     * skips that head and walks the next links from it.
     */
    constructor(className: String) {
        kind = 22
        val head = ValueNode()
        payload = head
        extra = head
        base = className
    }

    /**
     * Kind 19 image source: both checks run before any slot is set, and base wraps the buffer
     * together with the same byte pool stored in payload.
     */
    constructor(buffer: org.chromium.net.internal.com.google.protobuf.b, parsers: ArrayList<*>, bytePool: BytePool) {
        kind = 19
        Checks.checkNotNull(bytePool, "Argument must not be null")
        payload = bytePool
        Checks.checkNotNull(parsers, "Argument must not be null")
        extra = parsers
        base = com.bumptech.glide.load.data.h_2(buffer, bytePool)
    }

    /**
     * Kind 16 caches the last layout info per activity in a weak map, so closed activities can be
     * collected; payload is the lock that guards the map.
     */
    constructor(layoutTracker: LayoutTracker) {
        kind = 16
        base = layoutTracker
        payload = ReentrantLock()
        extra = WeakHashMap<Activity, LayoutInfo>()
    }

    /**
     * Kind 18 turns the chosen QR encoding path into a segment list in base, then stores in
     * payload the smallest version that fits within the size group of the given version.
     */
    constructor(hints: EncodeHints, version: QrVersion, lastNode: PathNode?) {
        kind = 18
        extra = hints
        base = ArrayList<Segment>()
        val segments = base as ArrayList<Segment>
        var node = lastNode
        var count = 0
        var needsEci = false
        val eci = SegmentMode.ECI
        // walk the path backwards, merging nodes of the same mode into segments
        while (node != null) {
            val charsetIndex = node.charsetIndex
            count += node.length
            val previous = node.previous
            val mode = node.mode
            // A charset switch happens when the first node is byte mode with a charset index other
            // than 0, or when the charset index differs from the previous node.
            val switchesCharset = mode == SegmentMode.BYTE && previous == null && charsetIndex != 0 ||
                previous != null && charsetIndex != previous.charsetIndex
            if (switchesCharset) {
                needsEci = true
            }
            // A boundary comes at the first node, at a mode change, or at a charset switch; the
            // accumulated count becomes that segment's length.
            if (previous == null || previous.mode != mode || switchesCharset) {
                segments.add(0, Segment(this, mode, node.start, charsetIndex, count))
                count = 0
            }
            // The ECI segment goes in front of the segment just added, so it comes right before
            // the data that uses the new charset.
            if (switchesCharset) {
                segments.add(0, Segment(this, eci, node.start, node.charsetIndex, 0))
            }
            node = previous
        }
        val gs1Format = hints.gs1Format
        val correctionLevel = hints.correctionLevel as CorrectionLevel
        // In GS1 mode an ECI segment is put first when any charset switch was seen and the list
        // does not already start with one; FNC1 then goes right after a leading ECI, or at the
        // very front.
        if (gs1Format) {
            val first = segments[0]
            if (first != null && first.mode != eci && needsEci) {
                segments.add(0, Segment(this, eci, 0, 0, 0))
            }
            val head = segments[0]
            segments.add(if (head.mode == eci) 1 else 0, Segment(this, SegmentMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var versionNumber = version.number
        var maxVersion = 26
        var minVersion = 1
        // The starting version picks a group: versions up to 9 pass 1, 10 to 26 pass 2, and higher
        // pass 3. Staying inside the group keeps bitCount valid, because QR character-count widths
        // change only at versions 10 and 27.
        val sizeGroup = g_2.z(if (versionNumber <= 9) 1 else if (versionNumber <= 26) 2 else 3)
        // sizeGroup 0 limits the search to versions 1 to 9, sizeGroup 1 to 10 to 26, and any other
        // value to 27 to 40.
        if (sizeGroup != 0) {
            if (sizeGroup != 1) {
                minVersion = 27
                maxVersion = 40
            } else {
                minVersion = 10
            }
        } else {
            maxVersion = 9
        }
        // Worked out once with the starting version's count widths; this is valid for every
        // version in the group.
        val bitCount = calculateBitCount(version)
        // First grows until the bits fit or the group maximum is reached, then shrinks while the
        // next smaller version still fits. Example: start 5 and first fit at 7 gives 7; start 5
        // with 3 also fitting shrinks to 3.
        while (versionNumber < maxVersion && !Capacity.fits(bitCount, QrVersion.forNumber(versionNumber), correctionLevel)) {
            versionNumber++
        }
        while (versionNumber > minVersion && Capacity.fits(bitCount, QrVersion.forNumber(versionNumber - 1), correctionLevel)) {
            versionNumber--
        }
        payload = QrVersion.forNumber(versionNumber)
    }

    constructor(loadRequest: LoadRequest, loadOptions: LoadOptions, loadTarget: LoadTarget) {
        kind = 12
        extra = loadRequest
        payload = loadOptions
        base = loadTarget
    }

    /**
     * The Dropbox client (the SDK's DbxClientV2) for a request config (PropertyHolder kind 8) and a
     * credential: c holds its files routes, as RemoteCallJob and PathLookupJob read them through
     * DelegateHolder.value. base keeps the config and payload the credential.
     */
    constructor(config: fileinfo.PropertyHolder, credential: com.dropbox.core.oauth.DbxCredential) :
        super(dropboxFiles(config, credential)) {
        kind = 30
        base = config
        payload = credential
    }

    /** The same client around the app's own Dropbox client (DropboxMode): its credential is used; payload keeps the client. */
    constructor(config: fileinfo.PropertyHolder, client: app.dropbox.DropboxClient) :
        super(dropboxFiles(config, client.credential)) {
        kind = 30
        base = config
        payload = client
    }

    companion object {
        /** The served client's files routes, for the config's client identifier (its first) and the credential. */
        private fun dropboxFiles(config: fileinfo.PropertyHolder, credential: com.dropbox.core.oauth.DbxCredential): tb.g_2 =
            tb.g_2(com.dropbox.core.v2.DbxClientV2(
                com.dropbox.core.DbxRequestConfig.newBuilder(config.first as String).build(), credential).files())

        /**
         * Volatile so the unlocked first check in getInstance sees a fully built holder.
         */
        @Volatile
        @JvmField
        var INSTANCE: DataHolder? = null

        /**
         * Double-checked creation of the kind 23 holder, locking on the same object as X509Util,
         * so creation never overlaps with code that synchronizes on that lock.
         */
        @JvmStatic
        fun getInstance(): DataHolder {
            if (INSTANCE == null) {
                val lock = X509Util.sLock
                synchronized(lock) {
                    if (INSTANCE == null) {
                        INSTANCE = DataHolder(23)
                    }
                }
            }
            return INSTANCE!!
        }

        @JvmStatic
        fun buildQueryString(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            if (!iterator.hasNext()) {
                return url
            }
            val entry = iterator.next()
            builder.append(entry.key as String)
            builder.append("=")
            // Keys are appended as they are, and only values are encoded as UTF-8.
            builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val next = iterator.next()
                builder.append("&")
                builder.append(next.key as String)
                builder.append("=")
                builder.append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // For a URL that already has a query, the text is joined with '&' unless the URL ends
            // in '&'. Example: "p?x=1" with "b=2" passes "&b=2" to g_2.x.
            if (url.contains("?")) {
                return g_2.x(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return g_2.m(url, "?", query)
        }

        @JvmStatic
        fun createEmptyResponse(holder: DataHolder, requestId: String): JsonNode {
            val response = JsonNode()
            response.addString("requestId", requestId)
            response.addNumber(0, "statusCode")
            response.addString("statusText", "")
            response.addString("body", "")
            response.addElement("headers", JsonNode())
            return response
        }
    }

    /**
     * Creates the cache on first use and then returns the same instance each time; base must be
     * null or a LocalCache.
     */
    fun getLazyCache(): LocalCache {
        if (base as LocalCache? == null) {
            base = LocalCache()
        }
        return base as LocalCache
    }

    /**
     * Chooses the extractor for a stream once and starts it on output; later calls only replace
     * the input cursor in extra, which getPosition reads.
     */
    fun readSample(
        dataReader: DataReader,
        uri: Uri,
        responseHeaders: Map<*, *>,
        position: Long,
        length: Long,
        output: OutputTarget
    ) {
        val input = InputCursor(dataReader, position, length)
        extra = input
        if (payload as StreamExtractor? != null) {
            return
        }
        val extractors = (base as ExtractorProvider).createExtractors(uri, responseHeaders)
        val sniffFailures = FixedList.builderWithCapacity(extractors.size)
        // With exactly one extractor it is used without sniffing; with zero or several each one is
        // sniffed in order, and the first that accepts wins.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        payload = extractor
                        break
                    }
                    // Rejected extractors are collected so the exception can report why each
                    // failed; an EOFException skips that extractor without recording it.
                    sniffFailures.add(extractor.underlying())
                } catch (e: EOFException) {
                    // the stream ended while sniffing; try the next extractor
                } finally {
                    // Sniffing may only peek, so the read position must be unchanged unless an
                    // extractor was chosen; resetting the peek position lets the next extractor
                    // start at the same bytes.
                    Conditions.checkState(payload as StreamExtractor? != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            // No extractor accepted: the message lists every candidate joined by ", ", and the
            // recorded failures travel with the exception.
            if (payload as StreamExtractor? == null) {
                val message = "None of the available extractors (" +
                    TextJoiner(", ", 1).join(Transforms.transform(FixedList.copyOfArray(extractors), ExtractorNameFunction(19))) +
                    ") could read the stream."
                throw UnrecognizedStreamException(message, sniffFailures.build())
            }
        } else {
            payload = extractors[0]
        }
        (payload as StreamExtractor).init(output)
    }

    /**
     * True when the controller has an info record, that is, after addController and before
     * removeSession.
     */
    fun isRegistered(controller: n2_2): Boolean {
        checkThread()
        return (payload as IndexedMap<Any?, Any?>)[controller] != null
    }

    /**
     * Needs the command in the controller's granted player commands and also in the set returned
     * by session.t.k0(); a collected session always gives false.
     */
    fun isPlayerCommandAvailable(controller: n2_2, command: Int): Boolean {
        checkThread()
        val info = (payload as IndexedMap<Any?, Any?>)[controller] as androidx.media3.session.h_2?
        val session = (extra as WeakReference<*>).get() as x2_2?
        if (info != null && info.e.contains(command) && session != null) {
            session.x()
            if (session.t.k0().contains(command)) {
                return true
            }
        }
        return false
    }

    /**
     * Granted if the command is in the controller's session command set, or if d_2.n accepts the
     * command's b value even when it is not in the set.
     */
    fun isSessionCommandAvailable(controller: n2_2, command: h5_2): Boolean {
        checkThread()
        val info = (payload as IndexedMap<Any?, Any?>)[controller] as androidx.media3.session.h_2?
        if (info != null) {
            val commands = info.d.a_2
            if (commands.contains(command) || d_2.n(command.b)) {
                return true
            }
        }
        return false
    }

    /**
     * Fetches form widget data for one page from the remote service and stores it in the page
     * cache. Pages run from 0 to state.a minus 1; other numbers throw IllegalArgumentException,
     * which the remote handler below does not catch.
     */
    suspend fun fetchFormWidgetInfo(pageNumber: Int): Any? {
        try {
            val document = base as PdfDocument
            val remoteDocument = document as RemoteDocument
            val list = remoteDocument.runOnService(PageTask(pageNumber, remoteDocument, 0)) as List<*>
            val state = payload as PdfFormFillingState
            if (pageNumber >= 0 && pageNumber < state.a) {
                state.b[pageNumber] = list
                return list
            }
            throw IllegalArgumentException("Page number out of range")
        } catch (e: RemoteException) {
            val message = e.message
            // Only a message containing "unimplemented" in any case, or a dead service, is turned
            // into an emitted error with a null result; every other RemoteException is thrown
            // again.
            if ((message == null || !message.contains("unimplemented", ignoreCase = true)) && e !is DeadObjectException) {
                throw e
            }
            // services without form support report the failure instead of throwing
            val error = OperationError(OperationInfo(18, "formWidgetInfo", IntRange(pageNumber, pageNumber)), e, 12)
            (extra as EventEmitter<Any?>).emit(error)
            return null
        }
    }

    /**
     * Stores the new info for the activity under the lock, then calls every callback registered
     * for that activity outside the lock; info equal to the cached value causes no callbacks.
     */
    fun onActivityStateChanged(activity: Activity, info: LayoutInfo) {
        val infoByActivity = extra as WeakHashMap<Activity, LayoutInfo>
        val lock = payload as ReentrantLock
        lock.lock()
        try {
            if (info == infoByActivity[activity]) {
                return
            }
            infoByActivity.put(activity, info)
        } finally {
            lock.unlock()
        }
        // Callbacks for other activities are skipped, and each matching callback records the info
        // before its consumer is called.
        val iterator = ((base as LayoutTracker).callbackHolder as CallbackRegistry).callbacks.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next() as ActivityCallback
            if (callback.activity != activity) {
                continue
            }
            callback.lastInfo = info
            callback.consumer.accept(info)
        }
    }

    /**
     * Collects one element of an array value per field; the first call for a field fixes its
     * component type, and a later call with another type fails the argument check.
     */
    fun addArrayValue(field: Field, componentType: Class<*>, value: Serializable) {
        val arrayValues = payload as com.google.api.client.util.ArrayMap<Any?, Any?>
        var values = arrayValues.get(field) as com.google.api.client.util.d_2?
        if (values == null) {
            values = com.google.api.client.util.d_2(componentType)
            arrayValues.put(field, values)
        }
        Conditions.checkArgument(componentType === values.a)
        values.b.add(value)
    }

    /**
     * Marks the module as visited in payload and returns its bit from the data grid in base.
     * Positions past the edges wrap to the other side as in Data Matrix module placement.
     */
    fun readBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var currentRow = row
        var currentColumn = column
        // positions outside the symbol wrap around to the opposite edge
        if (currentRow < 0) {
            // Rows above the top wrap to the bottom and shift the column by 4 - ((numRows+4) mod
            // 8). Example: numRows 12 gives 16 & 7 = 0, so the column moves 4 to the right.
            currentRow += numRows
            currentColumn += 4 - ((numRows + 4) and 7)
        }
        if (currentColumn < 0) {
            // Columns left of the edge wrap likewise, shifting the row by 4 - ((numColumns+4) mod
            // 8); a row that then passes the bottom is wrapped back by the next check.
            currentColumn += numColumns
            currentRow += 4 - ((numColumns + 4) and 7)
        }
        if (currentRow >= numRows) {
            currentRow -= numRows
        }
        (payload as BitGrid).set(currentColumn, currentRow)
        return (base as BitGrid).get(currentColumn, currentRow)
    }

    /**
     * Reads the eight modules of one codeword in a fixed shape ending at (row, column), with the
     * first module as the most significant bit. Example: only (row, column) set gives 1; only
     * (row-2, column-2) set gives 128.
     */
    fun readCodeword(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        val rowMinus2 = row - 2
        val columnMinus2 = column - 2
        var value = (if (readBit(rowMinus2, columnMinus2, numRows, numColumns)) 1 else 0) shl 1
        val columnMinus1 = column - 1
        value = (if (readBit(rowMinus2, columnMinus1, numRows, numColumns)) value or 1 else value) shl 1
        val rowMinus1 = row - 1
        value = (if (readBit(rowMinus1, columnMinus2, numRows, numColumns)) value or 1 else value) shl 1
        value = (if (readBit(rowMinus1, columnMinus1, numRows, numColumns)) value or 1 else value) shl 1
        value = (if (readBit(rowMinus1, column, numRows, numColumns)) value or 1 else value) shl 1
        value = (if (readBit(row, columnMinus2, numRows, numColumns)) value or 1 else value) shl 1
        value = (if (readBit(row, columnMinus1, numRows, numColumns)) value or 1 else value) shl 1
        if (readBit(row, column, numRows, numColumns)) {
            return value or 1
        }
        return value
    }

    /**
     * Indexes the entry under its descriptor key and under its source name while holding the write
     * lock, so readers never see it in only one map; an existing key is overwritten.
     */
    fun register(entry: RegistryEntry) {
        val descriptor = entry.descriptor
        val lock = base as ReentrantReadWriteLock
        lock.writeLock().lock()
        try {
            (payload as HashMap<Any?, Any?>).put(descriptor.name, entry)
            (extra as HashMap<Any?, Any?>).put((descriptor.type as types.TypeInfo).name, entry)
        } finally {
            lock.writeLock().unlock()
        }
    }

    /**
     * Drops the controller's info and key mapping and releases its result sequencer; when the
     * session is still alive and its l() is false, e_2 is posted through the session's handler via
     * HandlerHelper.postOrRun.
     */
    fun removeSession(controller: n2_2) {
        checkThread()
        val info = (payload as IndexedMap<Any?, Any?>).remove(controller) as androidx.media3.session.h_2?
        if (info != null) {
            (base as IndexedMap<Any?, Any?>).remove(info.a)
            info.b.release()
            val session = (extra as WeakReference<*>).get() as x2_2?
            if (session != null && !session.l()) {
                HandlerHelper.postOrRun(session.l, androidx.media3.session.e_2(session, controller, 0))
            }
        }
    }

    /**
     * Forwards the removal to the loudness controller only when the codec was tracked here.
     */
    fun removeMediaCodec(codec: MediaCodec) {
        if ((base as HashSet<MediaCodec>).remove(codec)) {
            val controller = extra as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Replaces any current controller with one for the new audio session and registers every
     * tracked codec with it; codecs the new controller rejects are removed from the tracked set.
     */
    fun setAudioSessionId(audioSessionId: Int) {
        val current = extra as LoudnessCodecController?
        if (current != null) {
            current.close()
            extra = null
        }
        val controller = LoudnessControllers.create(audioSessionId, LoudnessListener(this))
        extra = controller
        val iterator = (base as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    /**
     * A null name throws at once instead of failing later in build.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        base = backendName
    }

    /**
     * Writes the collected values into the target in extra: map entries become map puts, field
     * entries are set through FieldInfo.setFieldValue, each converted to an array of its recorded component type.
     */
    fun applyValues() {
        val target = extra
        val mapValues = base as com.google.api.client.util.ArrayMap<Any?, Any?>
        val iterator = mapValues.entries.iterator()
        while (true) {
            val entries = iterator
            if (!entries.hasNext()) {
                break
            }
            val entry = entries.next() as Map.Entry<*, *>
            val map = target as MutableMap<Any?, Any?>
            val key = entry.key
            val value = entry.value as com.google.api.client.util.d_2
            map.put(key, ArrayConversions.toArray(value.b, value.a))
        }
        val fieldValues = payload as com.google.api.client.util.ArrayMap<Any?, Any?>
        val fieldIterator = fieldValues.entries.iterator()
        while (true) {
            val entries = fieldIterator
            if (!entries.hasNext()) {
                return
            }
            val entry = entries.next() as Map.Entry<*, *>
            val key = entry.key as Field
            val value = entry.value as com.google.api.client.util.d_2
            com.google.api.client.util.FieldInfo.setFieldValue(key, target, ArrayConversions.toArray(value.b, value.a))
        }
    }

    /**
     * Checks that the call runs on the session's looper thread; once the session has been
     * collected the check is skipped.
     */
    fun checkThread() {
        val session = (extra as WeakReference<*>).get() as x2_2?
        if (session != null) {
            Conditions.checkState(Looper.myLooper() == session.l.looper)
        }
    }

    /**
     * Builds "directory/name.pb" from the two lazy values. Example: "files" and "cfg" give
     * "files/cfg.pb", and the capacity 5+1+3+3 = 12 is exactly that length.
     */
    fun getDataFile(): File {
        val directory = (payload as LazyValue).get() as String?
        val name = (extra as LazyValue).get() as String?
        val capacity = directory.toString().length + 1 + name.toString().length + 3
        val path = StringBuilder(capacity).append(directory).append('/').append(name).append(".pb").toString()
        return File(path)
    }

    /**
     * Ties the task to this holder and queues it; the head is started only when no task is in
     * extra, so tasks run one at a time in arrival order.
     */
    fun enqueueTask(task: wg2) {
        task.a = this
        val queue = payload as ArrayDeque<wg2>
        queue.add(task)
        if (extra == null) {
            val next = queue.poll()
            extra = next
            next?.executeOnExecutor(base as ThreadPoolExecutor)
        }
    }

    /**
     * A new key gets a controller entry and an info record seeded with the session's current
     * timeline, plus track groups when command 30 is available; a known key only has its two
     * command sets replaced.
     */
    fun addController(key: Any, controller: n2_2, sessionCommands: j5_2, playerCommands: CommandSet) {
        val infos = payload as SimpleIndexedMap<Any?, Any?>
        checkThread()
        val existing = getController(key)
        if (existing == null) {
            (base as IndexedMap<Any?, Any?>).put(key, controller)
            val emptyTimeline = MediaTimeline.EMPTY
            var trackGroups = TrackGroups.EMPTY
            val session = (extra as WeakReference<*>).get() as x2_2?
            val timeline: MediaTimeline
            // With the session already collected, the empty timeline and empty track groups are
            // used.
            if (session != null) {
                session.x()
                val impl = session.t
                timeline = impl.i()
                if (impl.B1(30)) {
                    trackGroups = impl.Q()
                }
            } else {
                timeline = emptyTimeline
            }
            infos.put(
                controller,
                androidx.media3.session.h_2(key, ResultSequencer(), sessionCommands, playerCommands, timeline, trackGroups)
            )
            return
        }
        val info = infos.get(existing) as androidx.media3.session.h_2
        info.d = sessionCommands
        info.e = playerCommands
    }

    /**
     * Adds the command to the controller's pending set and queues the task; an unknown controller
     * is ignored.
     */
    fun addPendingCommand(controller: n2_2, command: Int, task: androidx.media3.session.g_2) {
        checkThread()
        val info = (payload as IndexedMap<Any?, Any?>)[controller] as androidx.media3.session.h_2?
        if (info != null) {
            val commands = info.g
            val builder = CommandSetBuilder(commands)
            builder.flags.add(command)
            info.g = builder.build()
            info.c.add(task)
        }
    }

    override fun getTaskTimes(): List<Any?> {
        return base as ArrayList<Any?>
    }

    /**
     * Rewinds the shared stream first, so decoding always starts at the first byte whatever was
     * read before.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (base as com.bumptech.glide.load.data.h_2).b as MarkableStream
        stream.reset()
        return BitmapDecoding.decodeStream(stream, options, this)
    }

    /**
     * Checks that the key bytes have the size the parameters require and that an ID is given
     * exactly when the parameters require one, then picks the output prefix from the variant.
     */
    fun buildHmacKey(): HmacSecretKey {
        val params = base as HmacParams?
        if (params != null) {
            val keyBytes = payload as SecretBytes?
            if (keyBytes != null) {
                if (params.keySizeBytes != keyBytes.toByteArray().size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                if (params.hasIdRequirement() && (extra as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (!(base as HmacParams).hasIdRequirement() && (extra as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val variant = (base as HmacParams).variant
                val prefix: Bytes
                // NO_PREFIX gives an empty prefix, LEGACY and CRUNCHY the legacy prefix, and
                // STANDARD the standard prefix, each built from the ID in extra; any other variant
                // throws.
                if (variant === HmacVariant.NO_PREFIX) {
                    prefix = OutputPrefixes.EMPTY_PREFIX
                } else if (variant !== HmacVariant.LEGACY && variant !== HmacVariant.CRUNCHY) {
                    if (variant !== HmacVariant.TINK) {
                        throw IllegalStateException("Unknown HmacParameters.Variant: " + (base as HmacParams).variant.toString())
                    }
                    prefix = OutputPrefixes.tinkPrefix(extra as Int)
                } else {
                    prefix = OutputPrefixes.legacyPrefix(extra as Int)
                }
                return HmacSecretKey(base as HmacParams, payload as SecretBytes, prefix, extra as Int?)
            }
        }
        // Reached when the parameters or the key bytes are missing.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    override fun getTaskNames(): List<Any?> {
        return payload as List<Any?>
    }

    override fun getMaxTimePerTaskInUiThreadMillis(): Long? {
        return (extra as WebViewStartUpResultBoundaryInterface).maxTimePerTaskInUiThreadMillis
    }

    override fun getTotalTimeInUiThreadMillis(): Long? {
        return (extra as WebViewStartUpResultBoundaryInterface).totalTimeInUiThreadMillis
    }

    /**
     * Tries each parser from the start of the stream and stops at the first match; the reset in
     * finally rewinds even when a parser throws, so the next parser sees the same bytes.
     */
    fun matchesImageType(): Boolean {
        val parsers = extra as List<*>
        val stream = (base as com.bumptech.glide.load.data.h_2).b as MarkableStream
        stream.reset()
        val bytePool = payload as BytePool
        stream.mark(5242880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            val matched = try {
                parser.checkFeature(stream, bytePool)
            } finally {
                stream.reset()
            }
            if (matched) {
                return true
            }
        }
        return false
    }

    /**
     * Same build order as the HMAC builder, but the public point must first pass the curve check
     * for the parameters' curve.
     */
    fun buildEcdsaKey(): EcdsaPubKey {
        val params = base as EcdsaParams? ?: throw GeneralSecurityException("Cannot build without parameters")
        val point = payload as ECPoint? ?: throw GeneralSecurityException("Cannot build without public point")
        PointValidator.checkOnCurve(point, params.curveType.spec.curve)
        if ((base as EcdsaParams).hasIdRequirement() && (extra as Int?) == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (!(base as EcdsaParams).hasIdRequirement() && (extra as Int?) != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        val variant = (base as EcdsaParams).variant
        val prefix: Bytes
        if (variant === EcdsaVariant.NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY_PREFIX
        } else if (variant !== EcdsaVariant.LEGACY && variant !== EcdsaVariant.CRUNCHY) {
            if (variant !== EcdsaVariant.STANDARD) {
                throw IllegalStateException("Unknown EcdsaParameters.Variant: " + (base as EcdsaParams).variant.toString())
            }
            prefix = OutputPrefixes.tinkPrefix(extra as Int)
        } else {
            prefix = OutputPrefixes.legacyPrefix(extra as Int)
        }
        return EcdsaPubKey(base as EcdsaParams, payload as ECPoint, prefix, extra as Int?)
    }

    /**
     * Collects every missing required value before throwing. Example: with both unset the message
     * is "Missing required properties: backendName priority". payload may stay null.
     */
    fun build(): BackendContext {
        var missing = if (base as String? == null) " backendName" else ""
        if (extra as EventPriority? == null) {
            missing += " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return BackendContext(base as String, payload as ByteArray?, extra as EventPriority)
    }

    /**
     * Sets the stream's mark limit to its current buffer size while holding the stream's lock.
     */
    fun resetCount() {
        val stream = (base as com.bumptech.glide.load.data.h_2).b as MarkableStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun l(): Any {
        (base as h7_2<*>).l() as com.google.android.gms.internal.consent_sdk.a
        val application = (payload as e6_2).b as Application
        val defaults: com.google.android.gms.internal.consent_sdk.e0_2 = f0_2.b
        h0.c(defaults)
        val consentInfo = (extra as h7_2<*>).l() as z_2
        return a0_2(application, defaults, consentInfo, false)
    }

    /**
     * Passes the result on to the upload service, with base as the text argument and payload as
     * the list argument.
     */
    override fun onResponse(url: String, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<Any?, Any?>?) {
        (extra as UploadService).handleResult(true, statusCode, error, body, base as String, payload as ArrayList<*>, headers)
    }

    /**
     * Creates one output track per stored caption format, each with a fresh id from the generator,
     * and keeps it in the matching payload slot.
     */
    fun createTracks(extractorOutput: OutputSink, idGenerator: TrackIdGenerator) {
        val outputs = payload as Array<TrackSink?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (base as List<*>)[i] as androidx.media3.common.b
            val mimeType = format.p
            // Only CEA-608 and CEA-708 MIME types are accepted; anything else fails with the type
            // in the message.
            Conditions.checkArgumentWithMessage(
                mimeType,
                "Invalid closed caption MIME type provided: %s",
                "application/cea-608" == mimeType || "application/cea-708" == mimeType
            )
            var id = format.a
            // A format without its own id takes the generator's current format id.
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.P
            builder.initializationData = format.s
            output.setFormat(androidx.media3.common.b(builder))
            outputs[i] = output
        }
    }

    /**
     * Rewinds the shared stream and lets HeaderUtils ask the parsers in extra for the orientation.
     */
    fun getOrientation(): Int {
        val parsers = extra as List<*>
        val stream = (base as com.bumptech.glide.load.data.h_2).b as MarkableStream
        stream.reset()
        return HeaderUtils.getOrientation(parsers, stream, payload as BytePool)
    }

    /**
     * Rewinds the stream and asks the parsers for the image type, the same way as getOrientation.
     */
    fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = extra as List<*>
        val stream = (base as com.bumptech.glide.load.data.h_2).b as MarkableStream
        stream.reset()
        return HeaderUtils.getType(parsers, stream, payload as BytePool)
    }

    /**
     * Must run off the main thread. Sends a GET with the query from payload and the headers from
     * extra, with 10-second connect and read timeouts, and returns the status code and the body
     * read as UTF-8.
     */
    fun fetchResponse(): HttpResponse {
        ThreadChecks.checkBackgroundThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = buildQueryString(base as String, payload as HashMap<*, *>)
            val message = "GET Request URL: $url"
            // The full URL is logged only when verbose logging (level 2) is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in extra as HashMap<*, *>) {
                connection.addRequestProperty(key as String, value as String)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // For error status codes HttpURLConnection throws from getInputStream, so the
            // exception leaves after the finally block closes the connection.
            stream = connection.inputStream
            if (stream != null) {
                val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    // Reads in 8192-character chunks until end of stream, so bodies of any length
                    // are joined.
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return HttpResponse(responseCode, body)
        } finally {
            stream?.close()
            connection?.disconnect()
        }
    }

    /**
     * Runs queued tasks for one controller until a task returns a future that is not yet done,
     * then attaches a callback so draining can go on later; an empty queue clears the draining
     * flag.
     */
    fun drainCommands(info: androidx.media3.session.h_2) {
        val session = (extra as WeakReference<*>).get() as x2_2? ?: return
        checkThread()
        var future: ListenableFuture<*>
        // run queued commands until one of them completes asynchronously
        do {
            val task = info.c.poll() as androidx.media3.session.g_2?
            if (task == null) {
                info.f = false
                return
            }
            val reference = AtomicReference<Any?>()
            getController(info.a)
            reference.set(task.run())
            future = reference.get() as ListenableFuture<*>
        } while (future.isDone)
        future.addListener(TaskCallback(5, this, session, info), DirectExecutor.INSTANCE)
    }

    /**
     * Moves the controller's pending command set into one queued task and resets the set to empty;
     * draining starts only if it is not already running, so queued tasks are never run twice at
     * once.
     */
    fun enqueueCommand(controller: n2_2) {
        checkThread()
        val info = (payload as IndexedMap<Any?, Any?>)[controller] as androidx.media3.session.h_2?
        if (info != null) {
            val commands = info.g
            info.g = CommandSet.EMPTY
            info.c.add(androidx.media3.session.f_2(this, controller, commands))
            if (!info.f) {
                info.f = true
                drainCommands(info)
                return
            }
        }
    }

    /**
     * Kind 18 prints its segments joined by commas. Kind 22 prints className{name=value, ...},
     * starting after the head node; nameless values appear without "name=".
     */
    override fun toString(): String {
        when (kind) {
            18 -> {
                val builder = StringBuilder()
                var previous: Segment? = null
                for (segment in base as ArrayList<Segment>) {
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(segment.toString())
                    previous = segment
                }
                return builder.toString()
            }
            22 -> {
                val builder = StringBuilder(32)
                builder.append(base as String)
                builder.append('{')
                var node = (payload as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    val name = node.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Wrapping the array once more lets deepToString print nested arrays, and the
                    // outer brackets are cut away. Example: int array [1, 2] gives "[[1, 2]]",
                    // printed as "[1, 2]".
                    if (value != null && value.javaClass.isArray) {
                        val deepToString = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    fun getSessionValues(): FixedList<*> {
        checkThread()
        // Returns a fixed copy, so later registrations do not change the list returned.
        return FixedList.copyOf((base as IndexedMap<Any?, Any?>).values)
    }

    fun getController(key: Any?): n2_2? {
        checkThread()
        return (base as IndexedMap<Any?, Any?>)[key] as n2_2?
    }

    /**
     * The position of the latest cursor from readSample, or -1 before the first call.
     */
    fun getPosition(): Long {
        val input = extra as InputCursor?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    /**
     * The controller's result sequencer, or null when the controller is not registered.
     */
    fun getSessionState(controller: n2_2): ResultSequencer? {
        checkThread()
        val info = (payload as IndexedMap<Any?, Any?>)[controller] as androidx.media3.session.h_2?
        if (info != null) {
            return info.b
        }
        return null
    }

    /**
     * Adds up, for each segment, 4 mode bits, the count-field width for the version, and the data
     * bits of its mode.
     */
    fun calculateBitCount(version: QrVersion): Int {
        var total = 0
        for (segment in base as ArrayList<Segment>) {
            val characterCount = segment.characterCount
            val mode = segment.mode
            val countBits = mode.getCharacterCountBits(version)
            var bits = countBits + 4
            val ordinal = mode.ordinal
            var remainderBits = 4
            // Ordinal 1 is costed like QR numeric data: c3_2.c is given the count, group size 3
            // and 10 bits, then a remainder of 1 adds 4 bits and 2 adds 7. Example: 7 digits leave
            // remainder 1, adding 4.
            if (ordinal != 1) {
                var oddBits = 6
                // Ordinal 2 uses pairs at 11 bits, and an odd count adds 6 bits for the last
                // character.
                if (ordinal != 2) {
                    // Ordinal 4 adds 8 bits per encoded byte, ordinal 5 a fixed 8 bits on top of
                    // the header, and ordinal 6 13 bits per character; other modes cost only their
                    // header.
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                bits += characterCount * 13
                            }
                        } else {
                            bits = countBits + 12
                        }
                    } else {
                        bits += segment.getByteCount() * 8
                    }
                } else {
                    val pairBits = c3_2.c(characterCount, 2, 11, bits)
                    if (characterCount % 2 != 1) {
                        oddBits = 0
                    }
                    bits = pairBits + oddBits
                }
            } else {
                val tripleBits = c3_2.c(characterCount, 3, 10, bits)
                val remainder = characterCount % 3
                if (remainder != 1) {
                    remainderBits = if (remainder == 2) 7 else 0
                }
                bits = tripleBits + remainderBits
            }
            total += bits
        }
        return total
    }

    /**
     * Adds a request header sent by fetchResponse; a repeated key replaces the earlier value.
     */
    fun addHeader(key: String, value: String) {
        (extra as HashMap<String, String>).put(key, value)
    }
}
