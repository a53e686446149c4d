/*
 * Holds four untyped slots, `first` to `fourth`, whose meaning is fixed by the `kind` chosen at
 * construction. Each method casts the slots to the types its constructor stored, so a method works
 * only on an instance built for that role; on any other instance it fails on a cast. The roles
 * include an HTTP call dispatcher (ready, running and synchronous deques plus a lazily built
 * thread pool), a message bus with a subscription registry and error handlers, a weak-reference
 * resource cache, Winternitz-chain and Merkle-tree helpers for hash-based signatures, an
 * HMAC-driven deterministic number generator, a Bundle persisted as JSON in preferences, and an
 * action-mode callback adapter. It also covers a 7z compression callback, an AES-CTR/HMAC key
 * builder, view model lookup and script-isolate and HTTP-probe callbacks.
 */
package app.holder2

import actionmode.ActionModeWrapper
import actionmode.CompatActionMode
import actionmode.ModeCallback
import addressing.Address
import dramerex.q21
import dramerex.u21
import dramerex.uh3
import aead.CtrHmacKey
import aead.CtrHmacParameters
import aead.CtrHmacVariant
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup
import android.widget.TextSwitcher
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.appcompat.view.menu.n_2
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.b1_2
import androidx.lifecycle.e1
import androidx.lifecycle.h1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.x0_2
import app.fileops.SevenZipCompressTask2
import app.fileops.ProgressFrames
import bytes.Bytes
import busconfig.MissingFeatureException
import busconfig.SyncFeature
import busruntime.BusRuntime
import bytes.BigIntegerUtils
import bytes.ByteUtils
import cache.CacheThreadFactory
import cache.CachedResource
import keys.ResourceKey
import cache.ResourceListener
import cache.ResourceReference
import calls.HttpCall
import calls.QueuedCall
import channels.ChannelFactory
import app.signin.Preconditions
import com.tellevo.file.HttpService
import com.tellevo.file.R
import com.tellevo.file.service.HttpTileService
import com.google.android.gms.internal.consent_sdk.a0_2
import com.google.android.gms.internal.consent_sdk.f_2
import com.google.android.gms.internal.consent_sdk.g_2
import com.google.android.gms.internal.consent_sdk.h7_2
import com.google.android.gms.internal.consent_sdk.i7_2
import com.google.android.gms.internal.consent_sdk.p_2
import com.google.android.gms.internal.consent_sdk.r0_2
import com.google.android.gms.internal.consent_sdk.z2_2
import com.google.android.material.datepicker.w_2
import com.google.api.client.json.webtoken.JsonWebSignature
import com.google.api.client.json.webtoken.JsonWebToken
import completion.CompletionHandler
import completion.CompletionTarget
import consentproviders.InformationProvider
import coroutines.BuildersKt
import coroutines.Job as JobHandle
import coroutines.JobKey
import coroutines.ResumableContinuation
import coroutines.TaskScope
import digests.HashAlgorithm
import dispatch.BackgroundDispatcher
import dsa.KCalculator
import errors.ErrorHandler
import app.filechange.ActionDispatcher
import app.filechange.PathRenamedEvent
import factory.SubscriptionBuilder
import features.FeatureOptions
import features.FeatureService
import format.SizeFormatter
import futures.ResultCallback
import gate.GateOwner
import handlers.HandlerMetadata
import handlers.MetadataReader
import app.util3.AnnotationUtils
import values.TaggedValue
import app.transfer.StringCallback
import httpcore.HttpUtil
import httpcore.NamedThreadFactory
import inject.Factory
import inject.InstanceHolder
import inject.Provider
import isolate.IsolateStoppedException
import isolate.SandboxUnavailableException
import isolate.ScriptIsolate
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.ReferenceQueue
import java.math.BigInteger
import java.net.URL
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.crypto.Cipher
import keys.ParameterEntry
import keys.SecretKeyParameter
import kotlin.reflect.KClass
import lists.ArrayFrozenList
import lists.FrozenList
import mac.HmacEngine
import collection.CompactMap
import app.tasks.PreferenceStore
import app.tasks.TransparentActAdapter
import menuitem.CompatMenuItem
import messages.UnhandledMessage
import model.ConsentComponents
import model.ErrorRecord
import model.FilterConfig
import model.OutputConfig
import source.SourceConfig
import model.TaggedPair
import modules.ModuleConfig
import net.sf.sevenzipjbinding.IOutCreateCallback
import net.sf.sevenzipjbinding.IOutItem7z
import net.sf.sevenzipjbinding.IOutItemBase
import net.sf.sevenzipjbinding.ISequentialInStream
import net.sf.sevenzipjbinding.SevenZipException
import net.sf.sevenzipjbinding.impl.InputStreamSequentialInStream
import net.sf.sevenzipjbinding.impl.OutItemFactory
import network.SocketProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import params.ParameterSpec
import playback.PlaybackDefaults
import cn.OutputPrefixes
import scheduling.TaskScheduler
import secret.SecretBytes
import shared.ManagerProvider
import shared.SharedObject
import sphincs.Engine
import sphincs.TreeNode
import storage.DataRepository
import com.google.android.material.datepicker.StateHolder
import subscription.Subscription
import subscriptions.SubscriptionRegistry
import tasks.HolderTask
import text.StringJoin
import tile.ConnectionFlag
import app.ui2.SaveHotspotHostIpCoroutine
import tostring.ToStringNode
import viewmodel.CreationData
import viewmodel.MutableCreationData
import winternitz.Wots
import wots.HashFunctions
import wots.WotsUtil
import wotsresult.WotsPublicKey

/** Holder whose four slots are interpreted according to [kind]. */
open class TaggedHolder : ResultCallback<Any?>, Factory, i7_2, ModeCallback,
    IOutCreateCallback<IOutItemBase>, KCalculator, StringCallback {

    /**
     * Fixed at construction; `toString` and `l` branch on it, and it tells which constructor
     * filled the slots and therefore which methods can run.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on `kind`: for example the thread pool for the dispatcher, the error handler
     * list for the bus, the executor for the cache, or the parameters `params` for kind 25.
     */
    @JvmField
    var first: Any? = null

    /**
     * Meaning depends on `kind`: for example the ready-call deque for the dispatcher, the
     * reference map for the cache, or the HashFunctions for kind 25.
     */
    @JvmField
    var second: Any? = null

    /**
     * Meaning depends on `kind`: for example the running async calls for the dispatcher, the
     * subscription registry for the bus, or the cached Bundle for kind 12.
     */
    @JvmField
    var third: Any? = null

    /**
     * Meaning depends on `kind`: for example the running synchronous calls for the dispatcher, the
     * BusRuntime for the bus, the Wots instance for kind 23, or the range bound set by `seedState`
     * for kind 22.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Leaves all four slots null so the caller can fill them afterwards; `flag` is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the slots in argument order; roles without a dedicated constructor use it. For
     * example, `buildKey` expects parameters, AES key bytes, HMAC key bytes and an optional Int
     * id, and the isolate callbacks expect an AtomicBoolean, a continuation, the isolate and a
     * `uh3`.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // kind = 0
    constructor(errorHandler: ErrorHandler) {
        // Sets up the message bus. `first` gets the error handler list, `second` the publication
        // factory, `third` the subscription registry and `fourth` the BusRuntime. `publish` and
        // `findHandlers` read exactly these slots.
        this.kind = 0
        // The only key ever put here is the SyncFeature class, so the "bus.id" lookup below always
        // falls back to the generated UUID.
        val featureMap = HashMap<Any, Any?>()
        val errorHandlers = ArrayList<ErrorHandler>()
        val syncFeature = SyncFeature()
        syncFeature.metadataReader = MetadataReader()
        syncFeature.publicationFactory = SharedObject(3)
        syncFeature.subscriptionFactory = SubscriptionBuilder(16)
        syncFeature.managerProvider = ManagerProvider(16)
        featureMap[SyncFeature::class.java] = syncFeature
        errorHandlers.add(errorHandler)
        val configuredHandlers = ArrayList<ErrorHandler>()
        // The list is stored before it is filled, so `publish` later iterates this very object,
        // with the handlers added just below.
        this.first = configuredHandlers
        configuredHandlers.addAll(Collections.unmodifiableCollection(errorHandlers))
        if (configuredHandlers.isEmpty()) {
            configuredHandlers.add(ErrorHandler(0))
            println("INFO: No error handler has been configured to handle exceptions during publication.\nPublication error handlers can be added by IBusConfiguration.addPublicationErrorHandler()\nFalling back to console logger.")
        }
        val runtime = BusRuntime(6, false)
        val properties = HashMap<Any?, Any?>()
        runtime.properties = properties
        // Back-reference from the runtime to this bus, set before the runtime is stored in
        // `fourth`.
        runtime.owner = this
        // Exposes a read-only view of the handler list under "bus.handlers.error"; `toString`
        // reads "bus.id" from the same map.
        properties["bus.handlers.error"] = Collections.unmodifiableCollection(errorHandlers)
        val generatedId: Any = UUID.randomUUID().toString()
        properties["bus.id"] = if (featureMap.containsKey("bus.id")) featureMap["bus.id"] else generatedId
        this.fourth = runtime
        // Re-reads the feature stored above. A missing entry raises MissingFeatureException with a
        // message naming the SyncFeature class, before `second` and `third` are set.
        val busFeatures = featureMap[SyncFeature::class.java] as SyncFeature?
        if (busFeatures == null) {
            val message = StringJoin.join(
                SyncFeature::class.java, "The expected feature ",
                " was missing. Use addFeature() in IBusConfiguration to add features."
            )
            val error = MissingFeatureException()
            error.details = message
            throw error
        }
        val reader = busFeatures.metadataReader
        val subscriptionBuilder = busFeatures.subscriptionFactory
        // The registry keeps the metadata reader, the subscription builder and the runtime;
        // `findHandlers` reads its `subscriptionsByType` map under its read-write lock.
        this.third = SubscriptionRegistry(reader, subscriptionBuilder, runtime)
        this.second = busFeatures.publicationFactory
    }

    /**
     * Kind 9 builds the resource cache, kind 10 the call dispatcher, and every other kind gets the
     * fixed-size arrays in the last branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                // A single background thread for the cache. HolderTask receives this holder and
                // runs on it as soon as the constructor reaches `execute`.
                val executor: Executor = Executors.newSingleThreadExecutor(CacheThreadFactory(0))
                this.second = HashMap<Any?, Any?>()
                this.third = ReferenceQueue<Any>()
                this.first = executor
                // Runs after `second` and `third` are assigned, so the task already sees the map
                // and the reference queue that `putReference` and `removeEntry` use.
                executor.execute(HolderTask(9, this))
            }

            10 -> {
                // Dispatcher queues: `second` holds ready async calls, `third` running async calls
                // and `fourth` running synchronous calls. `first` stays null until `getExecutor`
                // creates the pool.
                this.second = ArrayDeque<Any>()
                this.third = ArrayDeque<Any>()
                this.fourth = ArrayDeque<Any>()
            }

            else -> {
                // For kinds other than 9 and 10, the slots hold float arrays of 3 and 360 entries,
                // an int array of 20 and an empty SparseArray.
                this.first = FloatArray(3)
                this.second = FloatArray(360)
                this.third = IntArray(20)
                this.fourth = SparseArray<Any>()
            }
        }
    }

    // kind = 5
    constructor(
        root: NestedScrollView?,
        topBar: ContentLoadingProgressBar?,
        verticalFill: RadioGroup?,
        textClose: AppCompatRadioButton?,
        logContainer: TextSwitcher?,
        btnReset: AppCompatTextView?
    ) {
        // Keeps four of the six views; `root` and `textClose` are not stored.
        this.kind = 5
        first = topBar
        second = verticalFill
        third = logContainer
        fourth = btnReset
    }

    // kind = 8
    constructor(scope: TaskScope, target: CompletionTarget?, panelState: androidx.slidingpanelayout.widget.e_2?) {
        // The scope goes into `first` and the panel state into `second`; `third` gets a channel
        // from ChannelFactory and `fourth` a StateHolder.
        this.kind = 8
        this.first = scope
        this.second = panelState
        this.third = ChannelFactory.create<Any?>(Int.MAX_VALUE, null, null, 6)
        this.fourth = StateHolder(13)

        // When the scope's context carries a job, a CompletionHandler holding `target` and this
        // holder is attached to it; without a job nothing is registered.
        val job = scope.context().get(JobKey.KEY) as JobHandle?
        job?.onCompletion(CompletionHandler(1, target, this))
    }

    // kind = 11
    constructor(pluginInfo: ArrayFrozenList?, dataSource: SourceConfig?, filterFactory: FilterConfig?, outputStreamBase: OutputConfig?) {
        // A null plugin list becomes the shared empty list and any other list is copied with
        // `FrozenList.copyOf`, so `first` is never null for this kind.
        this.kind = 11
        val list: FrozenList
        if (pluginInfo != null) {
            list = FrozenList.copyOf(pluginInfo)
        } else {
            list = ArrayFrozenList.EMPTY
        }
        this.first = list
        this.second = dataSource
        this.third = filterFactory
        this.fourth = outputStreamBase
    }

    // kind = 12
    constructor(analytics: PreferenceStore?) {
        // Persisted Bundle store. `first` is the preferences key, `second` an empty default
        // Bundle, `third` the cached Bundle (null until `loadBundle` or `saveBundle` runs) and
        // `fourth` the PreferenceStore.
        this.kind = 12
        this.fourth = analytics
        Preconditions.checkNotEmpty("default_event_parameters")
        this.first = "default_event_parameters"
        this.second = Bundle()
    }

    // kind = 13
    constructor(owner: GateOwner?) {
        // Gate state: `second` counts successful `tryAcquire` calls and `third` blocks new
        // acquisitions while true. Both `tryAcquire` and `unblock2` lock on this holder.
        this.kind = 13
        this.first = owner
        this.second = AtomicInteger(0)
        this.third = AtomicBoolean(false)
        this.fourth = AtomicBoolean(false)
    }

    // kind = 15
    constructor(androidUrl: androidx.media3.common.b?) {
        this.kind = 15
        this.first = androidUrl
        this.second = null
        this.third = PlaybackDefaults.DEFAULT
        this.fourth = null
    }

    // kind = 16
    constructor(context: Context?, callback: ActionMode.Callback?) {
        // Action-mode adapter. `first` caches one ActionModeWrapper per mode, `second` is the
        // platform callback, `third` the context and `fourth` maps each menu to the menu wrapper
        // built for it.
        this.kind = 16
        this.third = context
        this.second = callback
        this.first = ArrayList<ActionModeWrapper?>()
        this.fourth = CompactMap<Any, Any>(0)
    }

    // kind = 17
    constructor(
        header: JsonWebSignature.Header?,
        payload: JsonWebToken.Payload,
        signingInput: ByteArray,
        signatureBytes: ByteArray
    ) {
        // JWS parts; `toString` prints only the header and the payload, never the signing input or
        // the signature bytes.
        this.kind = 17
        this.first = header
        this.second = payload
        this.third = signingInput
        this.fourth = signatureBytes
    }

    // kind = 18
    constructor(task: SevenZipCompressTask2?, archiveName: String?, context: Context?, title: String?) {
        // 7z compression callback. `fourth` is the task, `first` the archive name, `second` the
        // context and `third` the notification title used by `setCompleted`.
        kind = 18
        fourth = task
        first = archiveName
        second = context
        third = title
    }

    // kind = 19
    constructor(entries: Array<ParameterEntry>, specs: Array<ParameterSpec>) {
        // The list views wrap the same arrays, so a write to an element of `entries` or `specs`
        // also shows through `third` and `fourth`.
        this.kind = 19
        this.first = entries
        this.second = specs
        this.third = Collections.unmodifiableList(entries.asList())
        this.fourth = Collections.unmodifiableList(specs.asList())
    }

    // kind = 20
    constructor(cipher: Cipher?) {
        this.kind = 20
        this.first = null
        this.second = cipher
        this.third = null
        this.fourth = null
    }

    // kind = 21
    constructor(url: URL?, socketFactory: SocketProvider?, proxyUrl: String?, proxyAuth: String?) {
        // `third` receives `proxyAuth` and `fourth` receives `proxyUrl`, in the opposite order to
        // the parameters.
        this.kind = 21
        this.first = url
        this.second = socketFactory
        this.fourth = proxyUrl
        this.third = proxyAuth
    }

    // kind = 22
    constructor(digest: org.bouncycastle.crypto.ExtendedDigest?) {
        // Deterministic generator state. `first` is the HMAC engine and `second` and `third` are
        // the `byte_v0` and `byte_v` buffers of `macSize` bytes. `fourth` stays null until
        // `seedState` stores the bound, so `nextRandomInRange` needs `seedState` first.
        this.kind = 22
        val mac = HmacEngine(digest)
        this.first = mac
        val macSize = mac.macSize
        this.third = ByteArray(macSize)
        this.second = ByteArray(macSize)
    }

    // kind = 23
    constructor(engine: Engine?, primaryBytes: ByteArray?, secondaryBytes: ByteArray?) {
        // Tree helper. `third` is the engine used for tree hashing and height, and `fourth` wraps
        // the same engine in Wots for the one-time chains used by `computeAuthPath`, `signTree`
        // and `generateKeys`.
        this.kind = 23
        this.first = primaryBytes
        this.second = secondaryBytes
        this.third = engine
        this.fourth = Wots(engine)
    }

    // kind = 25
    constructor(params: w_2) {
        // `third` and `fourth` are seed buffers of `params.a_2` bytes. `setSeeds` copies into
        // them, `computeLeafNode` reads `third` and `computeChain` reads `fourth`.
        this.kind = 25
        this.first = params
        val a_2 = params.a_2
        this.second = HashFunctions(params.e as HashAlgorithm?, a_2)
        this.third = ByteArray(a_2)
        this.fourth = ByteArray(a_2)
    }

    // kind = 27
    constructor(owner: j1_2, factory: h1_2, defaultCreationExtras: CreationData) {
        // `fourth` is a fresh lock object that `getViewModel` synchronizes on; `first`, `second`
        // and `third` hold the store, the factory and the default creation extras.
        this.kind = 27
        this.first = owner
        this.second = factory
        this.third = defaultCreationExtras
        this.fourth = SharedObject(26)
    }

    companion object {
        /**
         * Records finished calls, queues a new call and starts every ready call that fits the
         * limits. Bits 1, 2 and 4 of [flags] drop the corresponding optional call argument.
         */
        @JvmStatic
        fun pumpQueues(
            dispatcher: TaggedHolder,
            enqueuedCall: QueuedCall?,
            finishedCall: HttpCall?,
            finishedAsyncCall: QueuedCall?,
            flags: Int
        ) {
            // For example, `flags` = 3 discards the enqueued and synchronous arguments and keeps
            // only `finishedAsyncCall`; the recursive calls below use this to report one finished
            // async call.
            val enqueued: QueuedCall? = if ((flags and 1) != 0) null else enqueuedCall
            val finishedSync: HttpCall? = if ((flags and 2) != 0) null else finishedCall
            val finishedAsync: QueuedCall? = if ((flags and 4) != 0) null else finishedAsyncCall

            // Read once before taking the lock, so queue handling and delivery both follow the
            // same shutdown state even if it changes meanwhile.
            val isShutdown = (dispatcher.getExecutor() as ThreadPoolExecutor).isShutdown

            val executable = synchronized(dispatcher) {
                // A finished synchronous call must still be in the `fourth` deque; otherwise this
                // throws before any queue is changed.
                if (finishedSync != null && !(dispatcher.fourth as ArrayDeque<Any?>).remove(finishedSync)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (finishedAsync != null) {
                    // The per-host counter drops before the removal check, so it is lowered even
                    // when the check then throws.
                    finishedAsync.callsPerHost.decrementAndGet()
                    if (!(dispatcher.third as ArrayDeque<Any?>).remove(finishedAsync)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (enqueued != null) {
                    (dispatcher.second as ArrayDeque<QueuedCall>).add(enqueued)
                    // `findCall` searches running calls first, then queued ones. The new call
                    // takes over the counter of the first call to the same host, so all calls to
                    // one host share one AtomicInteger. With no other call for that host, it finds
                    // the new call itself and keeps its own counter.
                    val existingCall = dispatcher.findCall(enqueued.call.originalRequest.url.host)
                    if (existingCall != null) {
                        enqueued.callsPerHost = existingCall.callsPerHost
                    }
                }
                if ((finishedSync != null || finishedAsync != null) &&
                    (isShutdown || (dispatcher.third as ArrayDeque<Any?>).isEmpty())
                ) {
                    (dispatcher.fourth as ArrayDeque<Any?>).isEmpty()
                }
                // Promotion stops once 64 calls are running. A call whose host already has 5
                // running stays queued while later calls for other hosts are still considered. For
                // example, with 63 running and two ready calls for free hosts, the first is
                // promoted and the loop stops before the second.
                if (!isShutdown) {
                    val readyCalls = ArrayList<QueuedCall>()
                    val iterator = (dispatcher.second as ArrayDeque<QueuedCall>).iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((dispatcher.third as ArrayDeque<QueuedCall>).size >= 64) {
                            break
                        }
                        if (next.callsPerHost.get() < 5) {
                            iterator.remove()
                            next.callsPerHost.incrementAndGet()
                            readyCalls.add(next)
                            (dispatcher.third as ArrayDeque<QueuedCall>).add(next)
                        }
                    }
                    TaggedValue(13, readyCalls)
                } else {
                    // After shutdown, every queued call is drained so it can be failed outside the
                    // lock; none is moved to the running deque.
                    val readyCalls = (dispatcher.second as ArrayDeque<QueuedCall>).toList()
                    (dispatcher.second as ArrayDeque<QueuedCall>).clear()
                    TaggedValue(13, readyCalls)
                }
            }

            // Calls are started or failed after the lock is released, so `execute` and the failure
            // callbacks never run while the dispatcher lock is held.
            val calls = executable.value as List<QueuedCall>
            val size = calls.size
            for (i in 0 until size) {
                val asyncCall = calls[i]
                // Drained calls get an "executor rejected" InterruptedIOException with a null
                // cause, then `noMoreExchanges` and `onFailure`. They were never counted as
                // running, so no pump follows.
                if (isShutdown) {
                    val rejectionException = InterruptedIOException("executor rejected")
                    rejectionException.initCause(null)
                    val realCall = asyncCall.call
                    realCall.noMoreExchanges(rejectionException)
                    asyncCall.responseCallback.onFailure(realCall, rejectionException)
                } else {
                    val executorInstance = dispatcher.getExecutor()
                    val realCall = asyncCall.call
                    try {
                        try {
                            (executorInstance as ThreadPoolExecutor).execute(asyncCall)
                            // A call that was handed to the pool skips the pump below; only
                            // rejected calls are reported finished from here.
                            continue
                        } catch (failureException: RejectedExecutionException) {
                            // The RejectedExecutionException becomes the cause of the
                            // InterruptedIOException passed to `noMoreExchanges` and `onFailure`.
                            val rejectionException = InterruptedIOException("executor rejected")
                            rejectionException.initCause(failureException)
                            val rejectedCall = asyncCall.call
                            rejectedCall.noMoreExchanges(rejectionException)
                            asyncCall.responseCallback.onFailure(rejectedCall, rejectionException)
                        }
                    } catch (e: Throwable) {
                        // If failing the call throws, the call is still reported finished to its
                        // client's dispatcher before rethrowing, so its running slot and host
                        // count are released.
                        pumpQueues(realCall.client.dispatcher, null, null, asyncCall, 3)
                        throw e
                    }
                    // Reports the rejected call finished, which removes it from the running deque
                    // and lowers its host counter. This recursive pump may also promote further
                    // ready calls.
                    pumpQueues(realCall.client.dispatcher, null, null, asyncCall, 3)
                }
            }
        }

        /** Splits [bs] into base-16 digits, stopping after [i] digits. */
        @JvmStatic
        fun baseWDigits(i: Int, bs: ByteArray): ArrayList<Int> {
            // Each digit has `l` bits, four for a base of 16.
            val l = WotsUtil.log2(16)

            // At most two digits per byte: for example, 32 bytes allow up to 64 digits, and asking
            // for 65 throws.
            if (i > bs.size * 8 / l) {
                throw IllegalArgumentException("outLength too big")
            }

            val res: ArrayList<Int> = ArrayList<Int>()

            for (j in bs.indices) {
                // `k` takes 4 and then 0, so the high nibble comes first: byte 0xA7 gives 10, then
                // 7.
                var k = 8 - l
                while (k >= 0) {
                    res.add((bs[j].toInt() shr k) and 0xf)
                    if (res.size == i) {
                        return res
                    }
                    k -= l
                }
            }

            // Reached when `i` equals the full digit count, or when `i` is 0 or less, in which
            // case every digit is returned because the size check never matches.
            return res
        }
    }

    fun setSeeds(byte_secretKeySeed: ByteArray, byte_publicSeed: ByteArray) {
        // Both seeds are checked against `params.a_2` with `WotsUtil.checkLength` before anything
        // is copied.
        val len = (first as w_2).a_2

        WotsUtil.checkLength("secretKeySeed", len, byte_secretKeySeed)
        WotsUtil.checkLength("publicSeed", len, byte_publicSeed)

        // Copies into the buffers made by the kind 25 constructor, so later changes to the
        // caller's arrays do not affect the holder.
        System.arraycopy(byte_secretKeySeed, 0, this.third as ByteArray, 0, (this.third as ByteArray).size)
        System.arraycopy(byte_publicSeed, 0, this.fourth as ByteArray, 0, (this.fourth as ByteArray).size)
    }

    fun publish(message: Any): PendingPublication {
        val runtime = fourth as BusRuntime

        // Includes handlers registered for supertypes and interfaces that accept this class.
        val handlerArray = findHandlers(message.javaClass)

        // Messages nobody listens to are wrapped and sent to the handlers of the wrapper type
        val returnable = if (handlerArray.isEmpty() && message.javaClass != UnhandledMessage::class.java) {
            val originalEvent = findHandlers(UnhandledMessage::class.java)
            val wrapped = UnhandledMessage(message)
            PendingPublication(runtime, originalEvent, wrapped)
        } else {
            PendingPublication(runtime, handlerArray, message)
        }

        // A failure inside `execute` goes to every handler in `first`; a handler that throws only
        // prints its stack trace, so the remaining handlers still run. The same publication is
        // returned in both cases.
        try {
            returnable.execute()
            return returnable
        } catch (failureException: Throwable) {
            try {
                val status = ErrorRecord(11, false)
                status.message = "Error during publication of message"
                status.cause = failureException
                for (handler in (first as ArrayList<ErrorHandler>)) {
                    try {
                        handler.handleError(status)
                    } catch (handlerFailure: Throwable) {
                        handlerFailure.printStackTrace()
                    }
                }
            } catch (ignored: Throwable) {
            }
            return returnable
        }
    }

    /** Computes the root of the subtree of height [targetHeight] whose first leaf is [startIndex]. */
    fun computeAuthPath(secretKeySeed: ByteArray, startIndex: Int, targetHeight: Int, publicSeed: ByteArray, address: Address): ByteArray? {
        // `startIndex` must be a multiple of 2^`targetHeight`. With height 2, start 6 gives (6
        // ushr 2) shl 2 = 4 ≠ 6 and returns null, while start 8 passes.
        if (startIndex ushr targetHeight shl targetHeight != startIndex) {
            return null
        }

        // Index 0 is the top of the stack; nodes are pushed with `add(0, ...)` and popped with
        // `removeAt(0)`.
        val stack = LinkedList<TreeNode>()
        val nodeAddress = Address(address)
        for (i in 0 until (1 shl targetHeight)) {
            nodeAddress.setType(0)
            var leafIndex = startIndex + i
            nodeAddress.setKeyPairAddress(leafIndex)
            val wots = fourth as Wots
            val leafAddress = Address(nodeAddress)
            val engine = wots.engine as Engine
            val length = engine.wotsLength

            // build the one-time public key of this leaf
            val chains = arrayOfNulls<ByteArray>(length)
            // For each chain, `prf` derives the secret under a type 5 address, then `chain` walks
            // it 15 steps from position 0 under a type 0 address with the same key pair and chain
            // index.
            for (k in 0 until length) {
                val chainAddress = Address(nodeAddress)
                val rawAddress = chainAddress.value as ByteArray
                chainAddress.setType(5)
                chainAddress.setKeyPairAddress(nodeAddress.getKeyPairAddress())
                // Chain index `k` goes into the word at offset 24 and 0 into offset 28 of the raw
                // address bytes, once for the `prf` call and again for the chain.
                ByteUtils.writeInt(k, rawAddress, 24)
                ByteUtils.writeInt(0, rawAddress, 28)
                val secret = engine.prf(chainAddress, publicSeed, secretKeySeed)

                chainAddress.setType(0)
                chainAddress.setKeyPairAddress(nodeAddress.getKeyPairAddress())
                ByteUtils.writeInt(k, rawAddress, 24)
                ByteUtils.writeInt(0, rawAddress, 28)
                chains[k] = wots.chain(secret, 0, 15, publicSeed, chainAddress)
            }

            // compress the chains into the leaf
            leafAddress.setType(1)
            leafAddress.setKeyPairAddress(nodeAddress.getKeyPairAddress())
            // The leaf is `hashMany` over all chain ends, concatenated, under a type 1 address.
            var node = engine.hashMany(leafAddress, publicSeed, ByteUtils.concat(chains))

            nodeAddress.setType(2)
            nodeAddress.setTreeHeight(1)
            nodeAddress.setTreeIndex(leafIndex)

            // merge with equal-height nodes on the stack
            var height = 1
            // Pops the equal-height node as the left child and hashes it with the current node.
            // For example, with start 4 and height 1, leaf 4 is pushed, then leaf 5 merges with
            // it; the parent index is (5-1)/2 = 2 and the height rises to 2.
            while (!stack.isEmpty() && stack[0].height == height) {
                leafIndex = (leafIndex - 1) / 2
                nodeAddress.setTreeIndex(leafIndex)

                val top = stack.removeAt(0)

                node = (third as Engine).hashPair(publicSeed, nodeAddress, top.value, node)

                height++
                nodeAddress.setTreeHeight(height)
            }

            // Whatever cannot merge is pushed with its height, so the stack stays in strictly
            // rising heights from top to bottom.
            stack.add(0, TreeNode(node, height))
        }

        // After 2^`targetHeight` leaves, all merges are complete and the stack holds one node, the
        // subtree root.
        return stack[0].value
    }

    fun unblock2() {
        synchronized(this) {
            (second as AtomicInteger).decrementAndGet()
            // More `unblock2` calls than successful `tryAcquire` calls drive the counter below
            // zero and throw IllegalStateException.
            if ((second as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /** Recomputes the tree root from a signature and its authentication path. */
    fun signTree(idx_tree: Int, t: TaggedPair, message: ByteArray, byte_publicSeed: ByteArray, address: Address): ByteArray {
        val treeEngine = third as Engine
        val nodeAddress = Address(address)
        // These are the live bytes of `nodeAddress`, so the chain index written into them below
        // goes straight into the address passed to `chain`.
        val byte_rand = nodeAddress.value as ByteArray
        nodeAddress.setType(0)
        nodeAddress.setKeyPairAddress(idx_tree)

        val signature = t.left as ByteArray
        // The pair built by `generateKeys`: left is the concatenated one-time signature and right
        // the authentication path, one node per level.
        val authPath = t.right as Array<ByteArray>

        val wots = fourth as Wots
        val leafAddress = Address(nodeAddress)
        val engine = wots.engine as Engine

        val length = engine.wotsLength
        val n = engine.hashLength
        val digits = IntArray(length)
        wots.baseW(message, 0, digits, 0, engine.wotsLength1)

        var checksum = 0
        for (i in 0 until engine.wotsLength1) {
            // Each message digit adds 15 minus its value: all-15 digits give 0, and all-0 digits
            // give 15 × `wotsLength1`.
            checksum += 15 - digits[i]
        }

        val checksumBits = engine.wotsLength2 * engine.logW
        // Left-aligns the checksum bits within their bytes. With `wotsLength2` 3 and `logW` 4
        // there are 12 bits, so the checksum is shifted by 4 into 2 bytes, and `baseW` reads from
        // offset 4 − 2 = 2 of the four bytes from `intToBytes`.
        val shiftedChecksum = checksum shl (8 - checksumBits % 8)
        val checksumBytes = (checksumBits + 7) / 8
        wots.baseW(ByteUtils.intToBytes(shiftedChecksum), 4 - checksumBytes, digits, engine.wotsLength1, engine.wotsLength2)

        val sk = ByteArray(n)
        val chains = arrayOfNulls<ByteArray>(length)
        for (i in 0 until length) {
            ByteUtils.writeInt(i, byte_rand, 24)
            System.arraycopy(signature, i * n, sk, 0, n)
            val start = digits[i]
            // The signer stopped each chain at its digit, so the walk resumes there for 15 − d
            // steps. A digit of 3 needs 12 more steps to reach position 15, where
            // `computeAuthPath` ends its chains.
            chains[i] = wots.chain(sk, start, 15 - start, byte_publicSeed, nodeAddress)
        }

        leafAddress.setType(1)
        leafAddress.setKeyPairAddress(nodeAddress.getKeyPairAddress())
        var byte_node = engine.hashMany(leafAddress, byte_publicSeed, ByteUtils.concat(chains))

        nodeAddress.setType(2)
        nodeAddress.setTreeIndex(idx_tree)
        // Bit `i2` of `idx_tree` tells whether the node is a left child (sibling on the right) or
        // a right child (sibling on the left). For example, idx 5 = 101b puts the path node on the
        // left at levels 0 and 2 and on the right at level 1.
        for (i2 in 0 until treeEngine.treeHeight) {
            nodeAddress.setTreeHeight(i2 + 1)

            byte_node =
                if (((1 shl i2) and idx_tree) == 0) {
                    // The parent index is taken from the word at offset 28 of the address: halved
                    // for a left child, and (x − 1)/2 for a right child.
                    nodeAddress.setTreeIndex(ByteUtils.readInt(28, byte_rand) / 2)
                    treeEngine.hashPair(byte_publicSeed, nodeAddress, byte_node, authPath[i2])
                } else {
                    nodeAddress.setTreeIndex((ByteUtils.readInt(28, byte_rand) - 1) / 2)
                    treeEngine.hashPair(byte_publicSeed, nodeAddress, authPath[i2], byte_node)
                }
        }
        return byte_node
    }

    /** Builds the authentication path and the one-time signature of [message] for leaf [idx]. */
    fun generateKeys(message: ByteArray, byte_secretKeySeed: ByteArray, idx: Int, byte_pkSeed: ByteArray, address: Address): TaggedPair {
        val height = (third as Engine).treeHeight
        val authPath = arrayOfNulls<ByteArray>(height)

        val treeAddress = Address(address)
        treeAddress.setType(2)
        val rawAddress = address.value as ByteArray
        // After the type change, the layer word (offset 0) and the tree word (offset 8) are
        // re-applied from the caller's raw address bytes.
        treeAddress.setLayerAddress(ByteUtils.readInt(0, rawAddress))
        treeAddress.setTreeAddress(ByteUtils.readLong(8, rawAddress))
        for (i in 0 until height) {
            // Each level takes the sibling subtree of height `i`, which is always aligned, so
            // `computeAuthPath` never returns null here. For idx 5: level 0 uses leaf 4, level 1
            // uses leaves 6–7, and level 2 uses leaves 0–3.
            authPath[i] = computeAuthPath(byte_secretKeySeed, ((idx ushr i) xor 1) shl i, i, byte_pkSeed, treeAddress)
        }

        val leafAddress = Address(address)
        leafAddress.setType(0)
        leafAddress.setKeyPairAddress(idx)

        val wots = fourth as Wots
        val chainAddress = Address(leafAddress)
        val byte_tmpAdrs = chainAddress.value as ByteArray
        val engine = wots.engine as Engine

        val length = engine.wotsLength
        val length2 = engine.wotsLength2
        val digits = IntArray(length)
        wots.baseW(message, 0, digits, 0, engine.wotsLength1)

        var checksum = 0
        for (i in 0 until engine.wotsLength1) {
            checksum += 15 - digits[i]
        }

        val logW = engine.logW
        // The shift is skipped when `logW` is a multiple of 8. With `logW` 4 and `length2` 3, 12 %
        // 8 = 4, so the shift is 4 and the checksum fills 2 bytes.
        val shiftedChecksum = if (logW % 8 != 0) checksum shl (8 - length2 * logW % 8) else checksum
        val checksumBytes = (length2 * logW + 7) / 8
        wots.baseW(ByteUtils.intToBytes(shiftedChecksum), 4 - checksumBytes, digits, engine.wotsLength1, engine.wotsLength2)

        val signature = arrayOfNulls<ByteArray>(length)
        for (i in 0 until length) {
            chainAddress.setType(5)
            chainAddress.setKeyPairAddress(leafAddress.getKeyPairAddress())
            ByteUtils.writeInt(i, byte_tmpAdrs, 24)
            ByteUtils.writeInt(0, byte_tmpAdrs, 28)

            val byte_prf = engine.prf(chainAddress, byte_pkSeed, byte_secretKeySeed)

            chainAddress.setType(0)
            chainAddress.setKeyPairAddress(leafAddress.getKeyPairAddress())
            ByteUtils.writeInt(i, byte_tmpAdrs, 24)
            ByteUtils.writeInt(0, byte_tmpAdrs, 28)

            // Each chain stops after `digits[i]` steps from position 0; `signTree` then completes
            // the remaining 15 − digit steps.
            signature[i] = wots.chain(byte_prf, 0, digits[i], byte_pkSeed, chainAddress)
        }

        // Holds the concatenated chain values of `wotsLength` × `hashLength` bytes, which
        // `signTree` reads back as the signature.
        val byte_root = ByteUtils.concat(signature)

        return TaggedPair(15, byte_root, authPath)
    }

    fun loadBundle(): Bundle {
        val analytics = fourth as PreferenceStore
        // The Bundle is loaded once; while `third` is set, preferences are not read again.
        if (third as Bundle? == null) {
            val bundleStorageKey = this.first as String
            val sharedPreferences = analytics.getPreferences()
            val service = analytics.service as TransparentActAdapter
            // The stored value is a JSON array of objects with "n" for the key, "t" for the type
            // code and "v" for the value as text, as written by `saveBundle`.
            val bundleJsonString = sharedPreferences.getString(bundleStorageKey, null)
            if (bundleJsonString != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(bundleJsonString)
                    for (i in 0 until array.length()) {
                        try {
                            val `object` = array.getJSONObject(i)
                            val key = `object`.getString("n")
                            val typeString = `object`.getString("t")
                            when (typeString) {
                                "d" -> {
                                    bundle.putDouble(key, `object`.getString("v").toDouble())
                                }

                                "l" -> {
                                    bundle.putLong(key, `object`.getString("v").toLong())
                                }

                                "s" -> {
                                    bundle.putString(key, `object`.getString("v"))
                                }

                                "ia" -> {
                                    // Arrays are stored as `Arrays.toString` text such as "[1, 2,
                                    // 3]", which parses as a JSON array; `optInt` gives 0 for an
                                    // element that is not a number.
                                    val arrayString =
                                        JSONArray(`object`.getString("v"))
                                    val values = IntArray(arrayString.length())
                                    for (j in values.indices) {
                                        values[j] = arrayString.optInt(j)
                                    }
                                    bundle.putIntArray(key, values)
                                }

                                "la" -> {
                                    val valueString =
                                        JSONArray(`object`.getString("v"))
                                    val values = LongArray(valueString.length())
                                    for (j in values.indices) {
                                        values[j] = valueString.optLong(j)
                                    }
                                    bundle.putLongArray(key, values)
                                }

                                else -> {
                                    val logger = service.logger
                                    TransparentActAdapter.ensureInitialized(logger)
                                    logger.warning.logValue(typeString, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (e: JSONException) {
                            val logger = service.logger
                            TransparentActAdapter.ensureInitialized(logger)
                            logger.warning.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val logger = service.logger
                            TransparentActAdapter.ensureInitialized(logger)
                            logger.warning.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    third = bundle
                } catch (e: JSONException) {
                    val logger = service.logger
                    TransparentActAdapter.ensureInitialized(logger)
                    logger.warning.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            if (third as Bundle? == null) {
                // Falls back to the empty default Bundle from `second` when nothing was stored or
                // the stored text could not be parsed.
                third = second as Bundle?
            }
        }
        val stored = third as Bundle?
        Preconditions.checkNotNull(stored)
        // Returns a copy, so a caller's changes do not alter the cached Bundle.
        return Bundle(stored)
    }

    // kind = 6
    fun buildConfig(): ConsentComponents {
        // Calls `l()` on each slot in order and passes the four results, cast to their types, to
        // ConsentComponents.
        val errorDetails = (first as h7_2<*>).l() as r0_2
        val notification = (second as f_2).l()
        val descriptor = (third as h7_2<*>).l() as g_2
        val identity = (fourth as h7_2<*>).l() as a0_2

        return ConsentComponents(errorDetails, notification, descriptor, identity)
    }

    fun saveBundle(savedValues: Bundle?) {
        val bundleStorageKey = this.first as String
        val analytics = fourth as PreferenceStore

        // A null argument is treated as an empty Bundle, which removes the stored key.
        var bundle = if (savedValues == null) {
            Bundle()
        } else {
            Bundle(savedValues)
        }

        val editor = analytics.getPreferences().edit()

        // With no values the key is removed, so the next fresh load falls back to the default.
        if (bundle.size() == 0) {
            editor.remove(bundleStorageKey)
        } else {
            val values = JSONArray()
            for (key in bundle.keySet()) {
                // Null values are skipped and not written.
                val valueObj = bundle[key] ?: continue
                try {
                    val `object` = JSONObject()
                    `object`.put("n", key)
                    // Only String, Long, IntArray, LongArray and Double are written; for example,
                    // Long 5 becomes {"n":key,"v":"5","t":"l"}. Any other type, such as Int or
                    // Boolean, is logged and left out of the JSON.
                    if (valueObj is String) {
                        `object`.put("v", valueObj.toString())
                        `object`.put("t", "s")
                    } else if (valueObj is Long) {
                        `object`.put("v", valueObj.toString())
                        `object`.put("t", "l")
                    } else if (valueObj is IntArray) {
                        `object`.put("v", Arrays.toString(valueObj))
                        `object`.put("t", "ia")
                    } else if (valueObj is LongArray) {
                        `object`.put("v", Arrays.toString(valueObj))
                        `object`.put("t", "la")
                    } else if (valueObj is Double) {
                        `object`.put("v", valueObj.toString())
                        `object`.put("t", "d")
                    } else {
                        val logger = (analytics.service as TransparentActAdapter).logger
                        TransparentActAdapter.ensureInitialized(logger)
                        logger.warning.logValue(valueObj.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                        continue
                    }
                    values.put(`object`)
                } catch (e: JSONException) {
                    val logger = (analytics.service as TransparentActAdapter).logger
                    TransparentActAdapter.ensureInitialized(logger)
                    logger.warning.logValue(e, "Cannot serialize bundle value to SharedPreferences")
                }
            }
            // The new array replaces the whole stored value under the key.
            editor.putString(bundleStorageKey, values.toString())
        }
        editor.apply()
        // The cache is updated right after the edit, so `loadBundle` returns these values without
        // reading preferences.
        third = bundle
    }

    override fun onActionItemClicked2(mode: CompatActionMode, item: MenuItem): Boolean {
        // Wraps the mode through `obtainActionWrapper`, so every callback for the same mode gets
        // the same wrapper.
        val actionMode = obtainActionWrapper(mode)

        val menuItem = MenuItemWrapperICS(third as Context?, item as CompatMenuItem)

        // Forwards the click to the platform callback with the wrapped mode and the item wrapped
        // in `MenuItemWrapperICS`.
        return (second as ActionMode.Callback).onActionItemClicked(actionMode, menuItem)
    }

    override fun unsupportedRandom(integer: BigInteger?, random: SecureRandom?) {
        // Random initialisation is refused; this generator is set up through `seedState`.
        throw IllegalStateException("Operation not supported")
    }

    override fun onError2(e: IOException) {
    }

    override fun onCreateMenu(mode: CompatActionMode, menu: Menu): Boolean {
        val actionCallback = second as ActionMode.Callback
        val actionMode = obtainActionWrapper(mode)
        // Reuse the wrapper created for this menu before
        val foundAdapter = (((fourth as CompactMap<Any, Any>)[menu] as Menu?)
            ?: (MenuWrapperICS(
                third as Context?,
                menu as n_2
            )
                    ).also { (fourth as CompactMap<Any, Any>).put(menu, it) })
        // The menu wrapper is looked up in `fourth` by the original menu, so `onCreateMenu` and
        // `onPrepareMenu` pass the same object to the callback.
        return actionCallback.onCreateActionMode(actionMode, foundAdapter)
    }

    override fun nextRandomInRange(): BigInteger {
        val byte_v0 = second as ByteArray
        val byte_v = third as ByteArray

        val mac = first as HmacEngine
        // `fourth` is the bound stored by `seedState`; each candidate has as many bytes as that
        // bound.
        val blockSize = BigIntegerUtils.unsignedLength(fourth as BigInteger)
        val bytes = ByteArray(blockSize)

        while (true) {
            var i = 0
            // Fills the block by repeatedly setting `byte_v` to the HMAC of `byte_v` and copying
            // it. With a 32-byte MAC, a 48-byte block takes two rounds, and the second round
            // copies 16 bytes.
            while (i < blockSize) {
                mac.update(byte_v, 0, byte_v.size)
                mac.doFinal(byte_v, 0)
                val length: Int = Math.min(blockSize - i, byte_v.size)
                System.arraycopy(byte_v, 0, bytes, i, length)
                i += length
            }

            val m = blockSize * 8
            val bitLength = (fourth as BigInteger).bitLength()

            var candidate = BigInteger(1, bytes)

            // Keeps the leftmost `bitLength` bits. For example, 32 bytes (256 bits) against a
            // 250-bit bound shift right by 6.
            if (m > bitLength) {
                candidate = candidate.shiftRight(m - bitLength)
            }

            // Only 1 ≤ candidate < bound is accepted; any other value rekeys and loops again.
            if (candidate.signum() > 0 && candidate.compareTo(fourth as BigInteger) < 0) {
                // The temporary block is zero-filled before the accepted value is returned.
                Arrays.fill(bytes, 0.toByte())
                return candidate
            }

            // On rejection, `byte_v0` becomes the HMAC of `byte_v` followed by 0x00, the engine is
            // rekeyed with it, and `byte_v` is then refreshed with one more HMAC.
            mac.update(byte_v, 0, byte_v.size)
            mac.update(0x00.toByte())
            mac.doFinal(byte_v0, 0)

            mac.init(SecretKeyParameter(byte_v0))

            mac.update(byte_v, 0, byte_v.size)
            mac.doFinal(byte_v, 0)
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onPrepareMenu(mode: CompatActionMode, menu: Menu): Boolean {
        val actionCallback = second as ActionMode.Callback
        val actionMode = obtainActionWrapper(mode)
        // Reuse the wrapper created for this menu before
        val foundAdapter = (((fourth as CompactMap<Any, Any>)[menu] as Menu?)
            ?: (MenuWrapperICS(
                third as Context?,
                menu as n_2
            )
                    ).also { (fourth as CompactMap<Any, Any>).put(menu, it) })
        // Uses the same menu-wrapper cache as `onCreateMenu`.
        return actionCallback.onPrepareActionMode(actionMode, foundAdapter)
    }

    override fun get(): Any {
        // The three providers are asked again on every call, so each FeatureService gets whatever
        // instances they return at that time.
        val moduleConfig = (first as InstanceHolder).instance as ModuleConfig
        val repository = (second as Provider).get() as DataRepository
        val scheduler = (third as Provider).get() as TaskScheduler
        val options = (fourth as Provider).get() as FeatureOptions
        return FeatureService(moduleConfig, repository, scheduler, options)
    }

    @Throws(SevenZipException::class)
    override fun getItemInformation(index: Int, factory: OutItemFactory<IOutItemBase>?): IOutItemBase? {
        val task = fourth as SevenZipCompressTask2
        // Cancellation is checked for every item and aborts the archive with a SevenZipException.
        if (task.cancelToken.isCanceled()) {
            throw SevenZipException("canceled")
        }
        // `factory` must not be null; `!!` throws otherwise.
        val item = factory!!.createOutItem() as IOutItem7z
        val path = (task.files as List<*>)[index] as String
        val file = File(path)
        // Directories are flagged as such; files report their length.
        if (file.isDirectory) {
            item.setPropertyIsDir(true)
        } else {
            item.setDataSize(file.length())
        }
        val name = file.absolutePath
        // Stores the path relative to `task.rootPath` when the absolute path starts with it: base
        // "/sdcard/" and file "/sdcard/a/b.txt" give "a/b.txt". An empty base keeps the absolute
        // path.
        item.setPropertyPath(if (!TextUtils.isEmpty(task.rootPath) && name.startsWith(task.rootPath)) name.substring(task.rootPath.length) else name)
        return item
    }

    @Throws(SevenZipException::class)
    override fun getStream(index: Int): ISequentialInStream? {
        val task = fourth as SevenZipCompressTask2
        if (task.cancelToken.isCanceled()) {
            throw SevenZipException("canceled")
        }
        val path = (task.files as List<*>)[index] as String
        val file = File(path)
        // Directories have no content, so no stream is returned.
        if (file.isDirectory) {
            return null
        }
        try {
            return InputStreamSequentialInStream(FileInputStream(file))
        } catch (e: FileNotFoundException) {
            // A file that cannot be opened prints its stack trace and aborts the archive with a
            // SevenZipException naming the path.
            e.printStackTrace()
            throw SevenZipException("Cannot open file: $path", e)
        }
        return null
    }

    override fun onDestroyMenu(mode: CompatActionMode) {
        (second as ActionMode.Callback).onDestroyActionMode(obtainActionWrapper(mode))
    }

    override fun seedState(byte_seed: BigInteger, max: BigInteger, personalisation: ByteArray) {
        val byte_v0 = second as ByteArray
        val byte_v = third as ByteArray
        val mac = first as HmacEngine

        // The seed becomes the bound that `nextRandomInRange` samples below.
        fourth = byte_seed

        val m = personalisation.size * 8
        val bitLength = byte_seed.bitLength()

        // The personalisation bytes are cut to `bitLength` bits as a number, the same way
        // `nextRandomInRange` cuts its candidates.
        var candidate = BigInteger(1, personalisation)

        if (m > bitLength) {
            candidate = candidate.shiftRight(m - bitLength)
        }

        // One subtraction is enough: the candidate is below 2^`bitLength`, which is at most twice
        // the seed, so the result is below the seed.
        val x = if (candidate.compareTo(byte_seed) >= 0) candidate.subtract(byte_seed) else candidate

        // Both `max` and the reduced value are encoded in the seed's byte length before being fed
        // to the MAC.
        val len = BigIntegerUtils.unsignedLength(byte_seed)

        val byte_max = BigIntegerUtils.toUnsignedBytes(len, max)

        val byte_x = BigIntegerUtils.toUnsignedBytes(len, x)

        // Both buffers get fixed starting contents before the two mixing rounds.
        Arrays.fill(byte_v0, 0.toByte())

        Arrays.fill(byte_v, 1.toByte())
        mac.init(SecretKeyParameter(byte_v0))

        // First round: `byte_v0` becomes the HMAC of `byte_v`, 0x00, `max` and `x`, then the
        // engine is rekeyed and `byte_v` refreshed. The second round repeats this with 0x01.
        mac.update(byte_v, 0, byte_v.size)
        mac.update(0x00.toByte())
        mac.update(byte_max, 0, byte_max.size)
        mac.update(byte_x, 0, byte_x.size)
        mac.doFinal(byte_v0, 0)

        mac.init(SecretKeyParameter(byte_v0, 0, byte_v0.size))
        mac.update(byte_v, 0, byte_v.size)
        mac.doFinal(byte_v, 0)

        mac.update(byte_v, 0, byte_v.size)
        mac.update(0x01.toByte())
        mac.update(byte_max, 0, byte_max.size)
        mac.update(byte_x, 0, byte_x.size)
        mac.doFinal(byte_v0, 0)

        mac.init(SecretKeyParameter(byte_v0, 0, byte_v0.size))
        mac.update(byte_v, 0, byte_v.size)
        mac.doFinal(byte_v, 0)

        Arrays.fill(byte_max, 0.toByte())
    }

    @Synchronized
    fun putReference(key: ResourceKey?, resource: CachedResource?) {
        // Each reference is tied to the queue in `third`, which the background task started by the
        // kind 9 constructor holds.
        val keyedWeakReference = ResourceReference(
            key, resource, third as ReferenceQueue<Any>?)

        val dest = (second as HashMap<Any?, ResourceReference?>)
        val prior = dest.put(key, keyedWeakReference)

        // A replaced entry has its resource dropped and is cleared, so it no longer holds the
        // earlier resource.
        if (prior != null) {
            prior.resource = null
            prior.clear()
        }
    }

    /** Returns the base-16 digits of [byte_input] followed by the digits of their checksum. */
    fun appendChecksum(byte_input: ByteArray): ArrayList<Int> {
        val params = first as w_2
        val checksumLength = params.d
        val messageLength = params.c

        // `params.c` digits come from the input, and `params.d` checksum digits are appended after
        // them.
        val baseW = baseWDigits(messageLength, byte_input)

        var cksum = 0
        for (i in 0 until messageLength) {
            cksum += 15 - baseW[i]
        }

        // Left-aligns the checksum in `size` bytes. For example, `d` = 3 gives 12 bits, a shift of
        // 4 and 2 bytes. With 64 zero digits the checksum 960 becomes 0x3C00, and the bytes 3C 00
        // yield the digits 3, 12, 0.
        cksum = cksum shl (8 - WotsUtil.log2(16) * checksumLength % 8)
        val size = Math.ceil(WotsUtil.log2(16) * checksumLength / 8.0).toInt()
        val byte_cksum = ByteArray(size)
        val count = Math.min(size, 8)
        // The value goes into the last min(`size`, 8) bytes of the buffer.
        ByteUtils.writeLong(cksum.toLong(), byte_cksum, size - count, count)
        baseW.addAll(baseWDigits(checksumLength, byte_cksum))

        return baseW
    }

    override fun l(): Any {
        return when (kind) {
            // For kind 6, `l()` returns the ConsentComponents from `buildConfig`. Any other kind
            // calls `l()` on the slots and passes the results to `z2_2`.
            6 -> buildConfig()
            else -> {
                val g = (first as h7_2<*>).l() as g_2
                val information = (second as InformationProvider).l()
                val p = (third as h7_2<*>).l() as p_2
                val a0 = (fourth as h7_2<*>).l() as a0_2

                z2_2(g, information, p, a0)
            }
        }
    }

    fun tryAcquire(): Boolean {
        synchronized(this) {
            // Fails while the flag in `third` is set; a success raises the count that `unblock2`
            // later lowers, under the same lock.
            if (!(this.third as AtomicBoolean).get()) {
                (this.second as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey(): CtrHmacKey {
        // Parameters, AES key bytes and HMAC key bytes must all be present, and both key sizes
        // must equal the sizes in the parameters.
        val params = this.first as CtrHmacParameters? ?: throw GeneralSecurityException("Cannot build without parameters")

        val aesKeyBytes = this.second as SecretBytes? ?: throw GeneralSecurityException("Cannot build without key material")

        val hmacKeyBytes = this.third as SecretBytes? ?: throw GeneralSecurityException("Cannot build without key material")

        if (params.aesKeySizeBytes != (aesKeyBytes.bytes as Bytes).array.size) {
            throw GeneralSecurityException("AES key size mismatch")
        }

        if (params.hmacKeySizeBytes != (hmacKeyBytes.bytes as Bytes).array.size) {
            throw GeneralSecurityException("HMAC key size mismatch")
        }

        // Whether an Int id is present in `fourth` must match `hasIdRequirement`, in both
        // directions.
        if (params.hasIdRequirement() && this.fourth as Int? == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }

        if (!(this.first as CtrHmacParameters).hasIdRequirement() && this.fourth as Int? != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }

        val variant = (this.first as CtrHmacParameters).variant
        val outputPrefix: Bytes
        // NO_PREFIX uses the empty prefix; STANDARD and LEGACY derive the prefix from the id
        // through OutputPrefixes; any other variant throws.
        if (variant == CtrHmacVariant.NO_PREFIX) {
            outputPrefix = OutputPrefixes.EMPTY_PREFIX
        } else if (variant == CtrHmacVariant.STANDARD) {
            outputPrefix = OutputPrefixes.tinkPrefix(this.fourth as Int)
        } else {
            if (variant != CtrHmacVariant.LEGACY) {
                throw IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: " + (this.first as CtrHmacParameters).variant)
            }
            outputPrefix = OutputPrefixes.legacyPrefix(this.fourth as Int)
        }

        return CtrHmacKey(this.first as CtrHmacParameters, this.second as SecretBytes, this.third as SecretBytes, outputPrefix, this.fourth as Int?)
    }

    @Synchronized
    fun cancelAll() {
        // Cancels ready, running and synchronous calls under the dispatcher lock but leaves them
        // in their deques.
        for (readyCall in (this.second as ArrayDeque<QueuedCall>)) {
            readyCall.call.cancel()
        }

        for (runningCall in (this.third as ArrayDeque<QueuedCall>)) {
            runningCall.call.cancel()
        }

        for (syncCall in (this.fourth as ArrayDeque<HttpCall>)) {
            syncCall.cancel()
        }
    }

    override fun onFailure(t: Throwable) {
        val cont = second as ResumableContinuation
        // Only the first of `onFailure` and `onSuccess` acts; the shared flag in `first` turns
        // every later call into a no-op.
        if ((first as AtomicBoolean).compareAndSet(false, true)) {
            // For isolate-stopped, sandbox-unavailable or any RuntimeException failure, the `x`
            // flag of `fourth` is set before the isolate is closed.
            if (t is IsolateStoppedException || t is SandboxUnavailableException || t is RuntimeException) {
                (fourth as uh3).x.set(true)
            }
            (third as ScriptIsolate).close()
            // The continuation is resumed with the error message only while it is still active.
            if (cont.isActive()) {
                cont.resumeWith(Result.success(q21("Isolate failed initial evaluation: $t")))
            }
        }
    }

    override fun onSuccess(response: String) {
        val tileService = fourth as HttpTileService
        val boundService = third as HttpTileService
        val address = second as String

        // Only a response equal to `HttpService.lastHostAddress` counts; any other response
        // changes nothing, and `connected` is not reset.
        if (!TextUtils.isEmpty(response) && response == HttpService.lastHostAddress) {
            (first as ConnectionFlag).connected = true

            // Only refresh when the address changed
            if (address != boundService.lastUrl) {
                // Records the address first, so repeated successes for the same address neither
                // refresh the tile nor post an event again.
                boundService.lastUrl = address

                // Launches a SaveHotspotHostIpCoroutine for the new address on the background dispatcher,
                // then posts PathRenamedEvent 10200 carrying the address.
                BuildersKt.launch(
                    BuildersKt.scopeOf(BackgroundDispatcher.INSTANCE), null, null,
                    SaveHotspotHostIpCoroutine(tileService, address, null, 0), 3
                )

                val event = PathRenamedEvent(10200)
                event.path = address
                ActionDispatcher.getInstance().sendResult(event)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val isolate = third as ScriptIsolate
        val cont = second as ResumableContinuation
        result as String
        // An earlier success or failure already settled the outcome, so this call does nothing.
        if (!(first as AtomicBoolean).compareAndSet(false, true)) {
            return
        }
        // No active continuation will take the isolate, so it is closed here; otherwise the
        // continuation is resumed with it.
        if (!cont.isActive()) {
            isolate.close()
            return
        }
        cont.resumeWith(Result.success(u21(isolate)))
    }

    /** Applies [int_steps] chain steps to [byte_startHash], starting at chain position [int_startIdx]. */
    fun computeChain(byte_startHash: ByteArray, int_startIdx: Int, int_steps: Int, byte_adrs: ByteArray, byte_key: ByteArray, byte_mask: ByteArray): ByteArray {
        var byte_t = byte_startHash
        val byte_publicSeed = fourth as ByteArray

        val hashFunctions = second as HashFunctions
        val a_2 = (first as w_2).a_2

        // The start value must be exactly `params.a_2` bytes.
        if (byte_startHash.size != a_2) {
            throw IllegalArgumentException(dramerex.g_2.j(a_2, "startHash needs to be ", "bytes"))
        }

        // The walk must end at position 15 or earlier: start 3 with 12 steps is accepted, and 13
        // steps throw.
        if (int_startIdx + int_steps > 15) {
            throw IllegalArgumentException("max chain length must not be greater than w")
        }

        val byte_tmp = ByteArray(a_2)

        // Zero steps return a copy, so the caller never gets its own array back.
        if (int_steps == 0) {
            System.arraycopy(byte_startHash, 0, byte_tmp, 0, a_2)
            return byte_tmp
        }

        var i = 0
        while (i != int_steps) {
            // Each step writes the chain position to offset 24 of the caller's address, derives
            // the key with 0 and the mask with 1 at offset 28, mixes the mask into the current
            // value and hashes with the key into `byte_tmp`. The caller's address keeps the last
            // step's words afterwards.
            ByteUtils.writeInt(int_startIdx + i, byte_adrs, 24)
            ByteUtils.writeInt(0, byte_adrs, 28)
            hashFunctions.hashInto(byte_publicSeed, byte_adrs, byte_key, 3, 0)
            ByteUtils.writeInt(1, byte_adrs, 28)
            hashFunctions.hashInto(byte_publicSeed, byte_adrs, byte_mask, 3, 0)
            ByteUtils.xorInto(a_2, byte_t, byte_mask)
            (second as HashFunctions).hashInto(byte_key, byte_mask, byte_tmp, 0, 0)
            i++
            byte_t = byte_tmp
        }

        return byte_tmp
    }

    fun removeEntry(entry: ResourceReference) {
        // The map entry is removed under the lock. Entries that are not cacheable, or whose
        // resource is already gone, stop here and return from inside the lock.
        val resource = synchronized(this) {
            (second as HashMap<Any?, Any?>).remove(entry.key)
            if (!entry.isCacheable) {
                return
            }
            entry.resource ?: return
        }
        // The listener is notified outside the lock with a new CachedResource wrapping the
        // resource that was released.
        val referenceCopy = CachedResource(resource, true, false, entry.key, fourth as ResourceListener)
        (fourth as ResourceListener).onResourceReleased(entry.key, referenceCopy)
    }

    @Synchronized
    fun getExecutor(): ExecutorService {
        if (this.first as ThreadPoolExecutor? == null) {
            val name = HttpUtil.clientName + " Dispatcher"
            // No core threads, an unbounded maximum and a 60-second idle timeout. The
            // SynchronousQueue hands each task straight to a thread, so every submitted call runs
            // at once; the 64-call and 5-per-host limits come from `pumpQueues`, not from the
            // pool.
            this.first = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(name, false)
            )
        }
        return this.first as ThreadPoolExecutor
    }

    @Throws(SevenZipException::class)
    override fun setCompleted(completedValue: Long) {
        val task = fourth as SevenZipCompressTask2

        if (task.cancelToken.isCanceled()) {
            throw SevenZipException("canceled")
        }

        val total = task.totalSize
        // Progress is a percentage of `totalSize`: 50 of 200 gives 25, and a total of 0 or 1 gives
        // 0.
        task.progress = (if (total > 1L) completedValue * 100.0f / total else 0.0f).toInt()

        // Throttle notification updates unless the work is complete
        if (System.currentTimeMillis() - task.lastNotifyTime <= 125L && completedValue != task.totalSize) {
            return
        }
        val iconIdx = task.frameIndex
        val prefix = ProgressFrames.FRAMES[iconIdx]
        // Steps through frames 0 to 9 of `ProgressFrames.FRAMES`, one per posted update.
        task.frameIndex = (iconIdx + 1) % 10
        // The text is the frame, then the archive name, a space and the formatted byte count; the
        // title in `third` goes to the notification separately.
        val text = prefix + (first as String?) + " " + SizeFormatter.formatSize(completedValue)
        task.buildAndNotify(
            second as Context?,
            task.notificationId,
            text,
            third as String?,
            task.progress,
            R.drawable.ic_notification_archive,
            false,
            null
        )
        // The timestamp is taken after posting, and it is what the throttle compares against.
        task.lastNotifyTime = System.currentTimeMillis()
    }

    override fun setOperationResult(operationResultOk: Boolean) {
        Log.d("7ZipJCompressOpt", "operationResult:$operationResultOk")
    }

    override fun setTotal(e: Long) {
        (fourth as SevenZipCompressTask2).totalSize = e
        val builder = dramerex.g_2.r("total:", " ", e)
        Log.i("7ZipJCompressOpt", builder.append(SizeFormatter.format(1, e, false)).toString())
    }

    fun computeLeafNode(idx: Int, byte_adrs: ByteArray, byte_out: ByteArray) {
        val numLeaves = (this.first as w_2).b_2
        // The index must lie in [0, `params.b_2`); `generatePublicKey` loops over exactly this
        // range.
        if (idx < 0 || idx >= numLeaves) {
            throw IllegalArgumentException("index out of bounds")
        }

        // The index fills the 8 bytes at offset 24 of the address. The hash then uses the seed in
        // `third`, so `setSeeds` must run first.
        ByteUtils.writeLong(idx.toLong(), byte_adrs, 24, 8)
        (this.second as HashFunctions).hashInto(this.third as ByteArray, byte_adrs, byte_out, 3, 0)
    }

    override fun toString(): String {
        val builder = when (this.kind) {
            // Kind 0 prints the simple class name and the bus id, kind 17 prints the header and
            // payload, and every other kind uses the default text.
            0 -> TaggedHolder::class.java.simpleName + "(" + (this.fourth as BusRuntime).getProperty("bus.id") + ")"
            17 -> {
                val className = this.javaClass.simpleName
                val head = ToStringNode(10, false)
                val header = this.first as JsonWebSignature.Header?
                val headerField = ToStringNode(10, false)
                head.next = headerField
                headerField.value = header
                headerField.name = "header"
                val payload = this.second as JsonWebToken.Payload
                val payloadField = ToStringNode(10, false)
                headerField.next = payloadField
                payloadField.value = payload
                payloadField.name = "payload"
                val jsonStringBuilder = StringBuilder(32)
                jsonStringBuilder.append(className)
                jsonStringBuilder.append('{')
                // The head node is only an anchor; printing starts at its successor, giving text
                // such as TaggedHolder{header=…, payload=…}.
                var nextField = head.next as ToStringNode?
                var separator = ""
                while (nextField != null) {
                    jsonStringBuilder.append(separator)
                    val name = nextField.name as String?
                    if (name != null) {
                        jsonStringBuilder.append(name)
                        jsonStringBuilder.append('=')
                    }
                    jsonStringBuilder.append(nextField.value)
                    nextField = nextField.next as ToStringNode?
                    separator = ", "
                }
                jsonStringBuilder.append('}').toString()
            }
            else -> super.toString()
        }
        return builder
    }

    fun findCall(callName: String): QueuedCall? {
        // Check for running call
        for (call in (third as ArrayDeque<QueuedCall>)) {
            // Matches on the host of the original request. Running calls are searched before
            // queued ones, and `pumpQueues` calls this while holding the dispatcher lock.
            if (call.call.originalRequest.url.host == callName) {
                return call
            }
        }

        // Check for enqueued call
        for (call in (second as ArrayDeque<QueuedCall>)) {
            if (call.call.originalRequest.url.host == callName) {
                return call
            }
        }

        return null
    }

    /** Returns the cached wrapper for the given action mode, creating one if needed. */
    fun obtainActionWrapper(mode: CompatActionMode): ActionModeWrapper {
        val list = first as ArrayList<ActionModeWrapper?>
        var presentation: ActionModeWrapper?
        for (foundItem in list) {
            presentation = foundItem
            // Linear search by equality on the wrapped mode. Wrappers are never removed, so the
            // list grows with each distinct mode.
            if (presentation != null && presentation.wrappedMode == mode) {
                return presentation
            }
        }

        presentation = ActionModeWrapper(
            third as Context?, mode
        )
        list.add(presentation)
        return presentation
    }

    /** Computes the end of every chain, writing each chain index into [address] at offset 20. */
    fun generatePublicKey(address: ByteArray): WotsPublicKey {
        val params = first as w_2
        val n = params.a_2
        val count = params.b_2

        val byte_wotsPlusPk = arrayOfNulls<ByteArray>(count)

        val byte_leafAdrs = ByteArray(32)
        val byte_startHash = ByteArray(n)
        val byte_key = ByteArray(n)
        val byte_mask = ByteArray(n)
        for (i in 0 until count) {
            ByteUtils.writeInt(i, address, 20)

            // Leaf `i` supplies the chain's start value, which is then walked the full 15 steps
            // from position 0. `byte_key` and `byte_mask` are reused as scratch, but
            // `computeChain` returns a new array each time, so the key entries do not share
            // storage.
            computeLeafNode(i, byte_leafAdrs, byte_startHash)
            byte_wotsPlusPk[i] = computeChain(byte_startHash, 0, 15, address, byte_key, byte_mask)
        }

        return WotsPublicKey(13, byte_wotsPlusPk)
    }

    /**
     * Returns a tree set with the handlers registered for the class itself and those of its
     * supertypes that accept the class.
     */
    fun findHandlers(c1: Class<*>): TreeSet<Subscription> {
        var c: Class<*> = c1
        val registeredHandlers = third as SubscriptionRegistry
        val handlerMap = registeredHandlers.subscriptionsByType as HashMap<Any?, ArrayList<Subscription>?>

        // Ordered by `Subscription.PRIORITY_ORDER`, so iteration follows that order and entries
        // equal under it appear only once.
        val handlerTree: TreeSet<Subscription> = TreeSet<Subscription>(Subscription.PRIORITY_ORDER)

        // The read lock is held for the whole lookup so the map stays unchanged during it, and it
        // is released in `finally`.
        val readLock = (registeredHandlers.lock as ReentrantReadWriteLock).readLock()
        try {
            readLock.lock()

            val initial = handlerMap.get(c1)
            if (initial != null) {
                handlerTree.addAll(initial)
            }

            // Collect superclasses and interfaces
            val inheritedHandlers = ArrayList<Class<*>?>()
            AnnotationUtils.collectInterfaces(c1, inheritedHandlers)
            // Climbs superclasses up to and including Object, collecting interfaces at each level.
            // For an interface argument, only its own interfaces are added.
            while (c != Any::class.java && !c.isInterface) {
                inheritedHandlers.add(c.superclass)
                c = c.superclass
                AnnotationUtils.collectInterfaces(c, inheritedHandlers)
            }

            val size = inheritedHandlers.size
            val defs = arrayOfNulls<Class<*>>(size)
            inheritedHandlers.toArray(defs)
            for (i in 0 until size) {
                val active = handlerMap.get(defs[i])
                if (active != null) {
                    for (j in 0 until active.size) {
                        val handler = active[j]
                        val handlerInfo = handler.invocation.metadata as HandlerMetadata

                        // Only take the handler if it handles this type or accepts subtypes
                        for (superRng in handlerInfo.handledTypes) {
                            // A handler found under a supertype is kept when it lists this exact
                            // class, or lists a supertype and accepts subtypes.
                            if (superRng == c1 || superRng.isAssignableFrom(c1) && handlerInfo.acceptsSubtypes) {
                                handlerTree.add(handler)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            readLock.unlock()
        }

        return handlerTree
    }

    fun <T : e1> getViewModel(modelClass: KClass<T>, key: String): T {
        // All lookups and creations for this store are serialized on the lock object in `fourth`.
        synchronized(fourth as SharedObject) {
            val store = first as j1_2
            val existing = store.a.get(key) as e1?
            if (modelClass.isInstance(existing)) {
                val factory = second as h1_2
                if (factory is b1_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e!!
                        x0_2.a(existing!!, registry, lifecycle)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return existing as T
            }
            // Creation extras start from the defaults in `third`, with the key added under
            // `x0_2.e`.
            val mutableCreationExtras = MutableCreationData(third as CreationData?)
            mutableCreationExtras.entries.put(x0_2.e, key)
            val factory = second as h1_2
            // If the factory's class has no implementation of `b`, the AbstractMethodError falls
            // back to `a`, and then to `c`.
            val viewModel: T = try {
                factory.b(modelClass, mutableCreationExtras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.a(modelClass.java, mutableCreationExtras)
                } catch (e2: AbstractMethodError) {
                    factory.c(modelClass.java)
                }
            }
            // The new model replaces any entry under the key, and a replaced model has `b()`
            // called on it.
            val previous = store.a.put(key, viewModel) as e1?
            previous?.b()
            return viewModel
        }
    }

    /** Clears the address words at offsets 20, 24 and 28, then hashes [context] with that address. */
    fun deriveSecret(context: ByteArray, address: ByteArray): ByteArray {
        ByteUtils.writeInt(0, address, 20)
        ByteUtils.writeInt(0, address, 24)
        ByteUtils.writeInt(0, address, 28)
        // The zeroed words stay in the caller's address array after this returns.
        return (second as HashFunctions).hash(3, context, address)
    }
}
