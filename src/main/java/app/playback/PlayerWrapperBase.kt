/*
 * Implements, in one abstract base, several unrelated roles chosen by the integer kind. These
 * include player controls that operate on this cast to PlayerState, a chain of message handlers,
 * an ASN.1 type check, a locked keyed cache, a bounded object pool, a pass-through seekable input,
 * task-context accessors, flag lookup and modifier application. Each role reads target through its
 * own cast, so a method works only on an instance whose constructor stored the matching object;
 * any other method fails on that cast. The playback methods query the current timeline, use the
 * TimelineWindow in target as a scratch window, and send every jump through seekToInternal. When
 * no move is possible they fall back to refreshState.
 */
package app.playback

import dramerex.ch_2
import dramerex.cn_2
import dramerex.cz0
import dramerex.j21
import dramerex.m1_2
import dramerex.t5_2
import dramerex.vk1
import android.content.Context
import android.os.SystemClock
import app.archive.MediaThumbnailer
import org.bouncycastle.asn1.ASN1Primitive as Asn1Object
import org.bouncycastle.asn1.ASN1Sequence as ConstructedObject
import org.bouncycastle.asn1.DEROctetString as PrimitiveObject
import org.bouncycastle.asn1.ASN1TaggedObject as TaggedObject
import cache.CacheKey
import com.google.common.collect.ImmutableList
import com.google.android.gms.internal.measurement.x9_2
import com.google.api.client.util.v_2
import app.fragment.effects.ParsedMessage
import app.engine.PlayerState
import androidx.media3.common.PlaybackParameters as PlaybackParams
import media.MediaEntry
import com.airbnb.lottie.value.Keyframe as ValueEntry
import errors.HandlerException
import loader.SourceLoader as DelegatingLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.DataOpener as LoaderSource
import mediautil.PlayerUtil
import messages.Message
import messages.MessageType
import pool.PoolKey as PooledRequest
import reflect.TypeNames
import app.scheduling.Scheduler as TaskScheduler
import stream.SeekableInput
import app.tasks.MeasurementHost
import app.tasks.TransparentActAdapter
import tasks.TaskContext
import app.tasks.ContactSource as TaskLogger
import app.signin.Preconditions as NotNullCheck
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared base whose [kind] selects the role an instance plays; [target] holds the
 * state or delegate that role works on.
 */
@Suppress("UNCHECKED_CAST")
abstract class PlayerWrapperBase(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : PlayerControls,
    MeasurementHost, LoaderFactory, SeekableInput, CacheKey {

    constructor(flagValueProvider: m1_2) : this(3, flagValueProvider)

    constructor(internalAd: vk1) : this(1, internalAd)

    /**
     * The task context is null-checked before it is stored, so the TaskContext accessors below
     * never see a null target from this constructor.
     */
    constructor(host: TaskContext) : this(7, host.also { NotNullCheck.checkNotNull(it) })

    /**
     * This map is what applyModifiers iterates, with modifier names as keys.
     */
    constructor(modifiers: Map<*, *>) : this(2, modifiers)

    // The measurement service's components (SubsystemBase, InitializableComponent2): target is the service.
    constructor(service: TransparentActAdapter) : this(8, service)

    /**
     * Chooses a starting target from the kind alone. Any kind not listed gets a fresh
     * TimelineWindow, which every timeline query below fills in place.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            6 -> {
                // The initial capacity of 20 matches the cap that recycle enforces, so the pool
                // never needs to grow.
                ArrayDeque<PooledRequest>(20)
            }
            13 -> AtomicInteger(1)
            // Kind 14 starts with no target at all, so any method that casts target fails for it.
            14 -> null
            15 -> ShortArray(768)
            // Kind 16 gets the map that getOrCreate locks and fills.
            16 -> HashMap<Any?, Any?>()
            else -> TimelineWindow()
        }
    )

    override fun seekToWindowDefaultPosition(windowIndex: Int) {
        // Long.MIN_VALUE + 1 is the value this class treats as "no value" for positions, durations
        // and start times, so no concrete position is requested here.
        seekToInternal(windowIndex, -9223372036854775807L, false)
    }

    override fun isCommandAvailable(command: Int): Boolean {
        val player = this as PlayerState
        // The thread check runs before the command set is read. Callers such as getSeekPercent
        // rely on this method for both the check and the answer.
        player.verifyThread()
        return player.availableCommands.contains(command)
    }

    /**
     * Removes the half-open range [index, index + 1), which is exactly one item.
     */
    override fun removeMediaItem(index: Int) {
        (this as PlayerState).removeMediaItems(index, index + 1)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        // On an empty timeline this returns false without touching the window; otherwise it
        // refills the shared window for the current index and reads its flag.
        return !timeline.isEmpty() && timeline.fillWindow(player.currentWindowIndex(), target as TimelineWindow, 0L).isDynamic
    }

    override fun seekToPrevious() {
        val player = this as PlayerState
        // An empty timeline or a playing ad makes the whole call a state refresh with no seek.
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            val hasPrevious: Boolean = hasPreviousMediaItem()
            // For a live item that cannot be seeked within, the only possible move is to the
            // previous item. Without one, nothing moves.
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPrevious) {
                    seekRelative(7)
                    return
                }
                refreshState()
                return
            }
            if (hasPrevious) {
                val currentPosition: Long = player.getCurrentPosition()
                player.verifyThread()
                // This is the threshold check. With a limit of 3000 ms, a position of 2500 ms
                // jumps to the previous item, while 4000 ms falls through and restarts the current
                // item at 0.
                if (currentPosition <= player.maxSeekToPreviousPositionMs) {
                    seekRelative(7)
                    return
                }
            }
            // Reached when there is no previous item or the position is past the threshold, so the
            // current item restarts from its beginning.
            seekToInternal(player.currentWindowIndex(), 0L, false)
            return
        }
        refreshState()
    }

    override fun play() {
        (this as PlayerState).setPlayWhenReady(true)
    }

    override fun getContext(): Context {
        // Valid only for kind 7, where target is the TaskContext passed to its constructor. The
        // same applies to getClock, getScheduler, getLogger, getConfig and releaseResources.
        return (target as TaskContext).context
    }

    override fun getMediaItems(): List<*> {
        return target as List<*>
    }

    override fun seekToNextMediaItem() {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        val index: Int
        // Index -1 stands for "no next item", which is also the result for an empty timeline.
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex: Int = player.currentWindowIndex()
            player.verifyThread()
            val repeatMode: Int = player.repeatMode
            // Repeat-one is treated as repeat-off when picking the neighbouring item.
            val mode: Int = if (repeatMode == 1) 0 else repeatMode
            player.verifyThread()
            index = timeline.nextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        // Without a next item the call only refreshes state.
        if (index == -1) {
            refreshState()
            return
        }
        // When the timeline returns the current index as the next one, the seek is flagged as
        // repeating the current item instead of being a plain jump.
        if (index == player.currentWindowIndex()) {
            seekToInternal(player.currentWindowIndex(), -9223372036854775807L, true)
            return
        }
        seekToInternal(index, -9223372036854775807L, false)
    }

    override fun replaceMediaItem(index: Int, item: MediaEntry) {
        // Wraps the single item in an immutable one-element list and replaces the range [index,
        // index + 1).
        val items = ImmutableList.of(item)
        (this as PlayerState).replaceMediaItems(index, index + 1, items)
    }

    override fun setMediaItem(item: MediaEntry) {
        val items = ImmutableList.of(item)
        (this as PlayerState).setMediaItems(items)
    }

    override fun isCurrentMediaItemLive(): Boolean {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.fillWindow(player.currentWindowIndex(), target as TimelineWindow, 0L).isLive()
    }

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        // Moving an item onto its own index is skipped entirely, so no move call is made.
        if (currentIndex != newIndex) {
            (this as PlayerState).moveMediaItems(currentIndex, currentIndex + 1, newIndex)
        }
    }

    open fun build(registry: LoaderRegistry): Loader {
        return DelegatingLoader(2, target as LoaderSource)
    }

    override fun isPlaylistEmpty(): Boolean {
        val items = target as List<*>
        // A list with one static keyframe counts as empty too. For example, [static] gives true,
        // [static, static] gives false and [] gives true.
        return items.isEmpty() || items.size == 1 && (items[0] as ValueEntry<*>).isStatic()
    }

    /**
     * The insertion index is Int.MAX_VALUE, past any real position, instead of a value read from
     * the current list size.
     */
    override fun addMediaItems(list: List<*>) {
        (this as PlayerState).insertMediaItems(Int.MAX_VALUE, list)
    }

    open fun verifyType(obj: Asn1Object) {
        // target must hold a Class for this role. Every decoded object is checked against it, and
        // the exception names the object's actual type.
        if (!(target as Class<*>).isInstance(obj)) {
            throw IllegalArgumentException("unexpected object: " + TypeNames.nameOf(obj))
        }
    }

    override fun getClock(): MediaThumbnailer {
        return (target as TaskContext).clock
    }

    override fun setMediaItemOnly(item: MediaEntry) {
        val items = ImmutableList.of(item)
        (this as PlayerState).setMediaItems(items)
    }

    open fun fromEncoded(bytes: ByteArray): Asn1Object {
        // Parses the whole byte array first, so a malformed encoding fails inside Bouncy Castle
        // before the type check runs.
        val obj: Asn1Object = Asn1Object.fromByteArray(bytes)
        verifyType(obj)
        return obj
    }

    open fun fromImplicitConstructed(obj: ConstructedObject): Asn1Object {
        // Rejects by default. Subclasses that accept implicitly tagged constructed values override
        // this to rebuild the expected type.
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    open fun fromImplicitPrimitive(obj: PrimitiveObject): Asn1Object {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    open fun getOrCreate(key: Any?): Any? {
        // The map itself is the lock, so lookups and insertions from different threads are
        // serialized.
        val cache = target as HashMap<Any?, Any?>
        val existing: Any?
        synchronized(cache) {
            // containsKey is used rather than a null check, so a key whose created value is null
            // still counts as cached and create is not called again for it.
            if (!cache.containsKey(key)) {
                // create runs while the lock is held. A slow create therefore blocks every other
                // lookup, and a create that re-enters this same cache from another thread would
                // wait.
                val created = create(key)
                cache[key] = created
                return created
            }
            existing = cache[key]
        }
        return existing
    }

    override fun seekForward() {
        val player = this as PlayerState
        player.verifyThread()
        // The forward increment is added as is, and seekByOffset clamps the result to the item's
        // bounds.
        seekByOffset(12, player.seekForwardIncrementMs)
    }

    override fun getLogger(): TaskLogger {
        val logger: TaskLogger = (target as TaskContext).logger
        // The logger is checked for initialization each time before it is handed out.
        TaskContext.ensureInitialized(logger)
        return logger
    }

    open fun fromTagged(tagged: TaggedObject, explicit: Boolean): Asn1Object {
        // The tagged object is null-checked before its base is unwrapped, and the result gets the
        // same type check as fromEncoded.
        NotNullCheck.checkNotNull(tagged)
        val obj: Asn1Object = baseUniversal(tagged, explicit)
        verifyType(obj)
        return obj
    }

    // ASN1TaggedObject.getBaseUniversal(Boolean, ASN1UniversalType) is package-private in Bouncy
    // Castle; the same steps through its public API, calling back the fromImplicit methods here.
    private fun baseUniversal(tagged: TaggedObject, explicit: Boolean): Asn1Object {
        // In explicit mode the inner object is taken directly. Only implicit mode goes on to the
        // overridable fromImplicit methods.
        if (explicit) return tagged.explicitBaseObject.toASN1Primitive()
        val base = tagged.baseObject.toASN1Primitive()
        return when {
            // An implicit tag over an explicitly encoded object is treated as constructed: its
            // content is wrapped in a sequence before being handed on.
            tagged.isExplicit -> fromImplicitConstructed(org.bouncycastle.asn1.DERSequence(base))
            base is ConstructedObject -> fromImplicitConstructed(base)
            else -> fromImplicitPrimitive(base as PrimitiveObject)
        }
    }

    /** Handles [message] here if possible, otherwise passes it on to the next handler in [target]. */
    @Throws(HandlerException::class)
    open fun dispatch(message: ParsedMessage) {
        // Handlers form a chain through target. Each one either handles the message itself or
        // recurses into the next, until one reports that it can dispatch.
        if (canDispatch(message)) {
            dispatchInternal(message)
            return
        }
        (target as PlayerWrapperBase).dispatch(message)
    }

    override fun seekBack() {
        val player = this as PlayerState
        player.verifyThread()
        // The back increment is negated here, so seekByOffset always adds its offset.
        seekByOffset(11, -player.seekBackIncrementMs)
    }

    open fun hasNextMediaItem(): Boolean {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex: Int = player.currentWindowIndex()
            player.verifyThread()
            val repeatMode: Int = player.repeatMode
            // Uses the same repeat-mode mapping as seekToNextMediaItem, so this answer agrees with
            // what that seek would do.
            val mode: Int = if (repeatMode == 1) 0 else repeatMode
            player.verifyThread()
            index = timeline.nextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        return index != -1
    }

    /** Applies every modifier in [target] to [context], one after another. */
    open suspend fun applyModifiers(context: ch_2) {
        // Modifiers are applied in the map's own iteration order, each after a log line naming its
        // key.
        for ((key, modifier) in target as Map<String, t5_2>) {
            val logger = j21.a
            dramerex.g_2.t("Configuring JsContext with modifier [", key, "]", null)
            modifier.a(context)
        }
    }

    open fun hasPreviousMediaItem(): Boolean {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex: Int = player.currentWindowIndex()
            player.verifyThread()
            val repeatMode: Int = player.repeatMode
            val mode: Int = if (repeatMode == 1) 0 else repeatMode
            player.verifyThread()
            // Mirrors hasNextMediaItem, but walks backwards through the timeline.
            index = timeline.previousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        return index != -1
    }

    @Throws(IOException::class)
    override fun available(): Int {
        return (target as SeekableInput).available()
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        // The underlying input is reset before a stream is opened on it, so the stream does not
        // start from a leftover read position. Because reset is overridable, a subclass's reset
        // runs here.
        reset()
        return (target as SeekableInput).openStream()
    }

    open fun refreshState() {
        (this as PlayerState).verifyThread()
    }

    /** Returns [request] to the pool, which keeps at most 20 instances. */
    open fun recycle(request: PooledRequest) {
        val pool = target as ArrayDeque<PooledRequest>
        // Once 20 instances are pooled, further requests are simply dropped rather than stored.
        if (pool.size < 20) {
            pool.offer(request)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        (target as SeekableInput).close()
    }

    override fun seekToNext() {
        val player = this as PlayerState
        // With a next item, this does exactly what seekToNextMediaItem does, index lookup
        // included.
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            if (hasNextMediaItem()) {
                val timeline: MediaTimeline = player.currentTimeline()
                val index: Int
                if (timeline.isEmpty()) {
                    index = -1
                } else {
                    val currentIndex: Int = player.currentWindowIndex()
                    player.verifyThread()
                    val repeatMode: Int = player.repeatMode
                    val mode: Int = if (repeatMode == 1) 0 else repeatMode
                    player.verifyThread()
                    index = timeline.nextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
                }
                if (index == -1) {
                    refreshState()
                    return
                }
                if (index == player.currentWindowIndex()) {
                    seekToInternal(player.currentWindowIndex(), -9223372036854775807L, true)
                    return
                }
                seekToInternal(index, -9223372036854775807L, false)
                return
            }
            // Without a next item, a live item whose window is dynamic is re-seeked to its own
            // default position instead of staying put.
            if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                seekToInternal(player.currentWindowIndex(), -9223372036854775807L, false)
                return
            }
            refreshState()
            return
        }
        refreshState()
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            // Kind 4 compares by reference only; every other kind defers to the inherited equals.
            4 -> return this === other
            else -> return super.equals(other)
        }
    }

    override fun setMediaItemAt(item: MediaEntry, positionMs: Long) {
        val items = ImmutableList.of(item)
        (this as PlayerState).setMediaItemsAt(items, 0, positionMs)
    }

    open fun seekByOffset(command: Int, offsetMs: Long) {
        val player = this as PlayerState
        // Clamps the target to [0, duration] and skips the upper bound when the duration is
        // unknown. From 3000 ms with an offset of -5000 the result is 0. From 58000 ms with +15000
        // and a duration of 60000 the result is 60000.
        val targetPosition: Long = player.getCurrentPosition() + offsetMs
        val duration: Long = player.getDuration()
        val position: Long = Math.max(if (duration != -9223372036854775807L) Math.min(targetPosition, duration) else targetPosition, 0L)
        seekToInternal(player.currentWindowIndex(), position, false)
    }

    override fun getCurrentMediaItem(): MediaEntry? {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        if (timeline.isEmpty()) {
            return null
        }
        // Returns null for an empty timeline; otherwise it reads the item from the refilled shared
        // window.
        return timeline.fillWindow(player.currentWindowIndex(), target as TimelineWindow, 0L).mediaItem
    }

    open fun seekRelative(command: Int) {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex: Int = player.currentWindowIndex()
            player.verifyThread()
            val repeatMode: Int = player.repeatMode
            val mode: Int = if (repeatMode == 1) 0 else repeatMode
            player.verifyThread()
            // Picks the previous window with the same mode mapping as the other lookups; the
            // command argument is not read in this body.
            index = timeline.previousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        if (index == -1) {
            refreshState()
            return
        }
        if (index == player.currentWindowIndex()) {
            seekToInternal(player.currentWindowIndex(), -9223372036854775807L, true)
            return
        }
        seekToInternal(index, -9223372036854775807L, false)
    }

    override fun setPlaybackSpeed(speed: Float) {
        val player = this as PlayerState
        val current: PlaybackParams = player.playbackParams()
        // Only the speed changes; the current pitch is copied into the new parameters.
        player.setPlaybackParams(PlaybackParams(speed, current.pitch))
    }

    override fun getCurrentLiveOffset(): Long {
        val window = target as TimelineWindow
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        // An unknown window start means no offset can be computed, so the "no value" marker is
        // returned.
        if (timeline.isEmpty() || timeline.fillWindow(player.currentWindowIndex(), window, 0L).startTimeMs == -9223372036854775807L) {
            return -9223372036854775807L
        }
        val offset: Long = window.epochOffsetMs
        // Uses wall-clock time when the window has no epoch offset, and offset plus elapsed
        // realtime otherwise. For example, a clock of 10000, a start time of 4000 and a content
        // position of 5000 give 1000.
        return (if (offset == -9223372036854775807L) System.currentTimeMillis() else offset + SystemClock.elapsedRealtime()) - window.startTimeMs -
            player.contentPositionMs()
    }

    override fun isPlaying(): Boolean {
        val player = this as PlayerState
        // All three conditions must hold. A player set to play while its state differs, or while
        // playback is suppressed, does not count as playing.
        return player.playbackState() == 3 && player.playWhenReady() && player.playbackSuppressionReason() == 0
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        seekToInternal(windowIndex, positionMs, false)
    }

    open fun releaseResources() {
        val config: x9_2 = (target as TaskContext).config
        TaskContext.ensureInitialized(config)
        // The config is checked for initialization before j3 is called on it.
        config.j3()
    }

    override fun getDefaultPositionMs(): Long {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        // The window stores its default position in microseconds; it is converted to milliseconds
        // here.
        return PlayerUtil.usToMs(timeline.fillWindow(player.currentWindowIndex(), target as TimelineWindow, 0L).defaultPositionUs)
    }

    override fun getScheduler(): TaskScheduler {
        return (target as TaskContext).scheduler
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        val player = this as PlayerState
        val timeline: MediaTimeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.fillWindow(player.currentWindowIndex(), target as TimelineWindow, 0L).isSeekable
    }

    override fun pause() {
        (this as PlayerState).setPlayWhenReady(false)
    }

    @Throws(IOException::class)
    override fun peek(): Byte {
        return (target as SeekableInput).peek()
    }

    override fun position(): Int {
        return (target as SeekableInput).position()
    }

    override fun clearMediaItems() {
        (this as PlayerState).removeMediaItems(0, Int.MAX_VALUE)
    }

    @Throws(IOException::class)
    override fun read(bytes: ByteArray, offset: Int, length: Int): Int {
        return (target as SeekableInput).read(bytes, offset, length)
    }

    @Throws(IOException::class)
    override fun reset() {
        (target as SeekableInput).reset()
    }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        return (target as SeekableInput).skip(count)
    }

    override fun getSeekPercent(): Int {
        // Without command 16 the percentage is 0, so nothing is read from the player.
        if (!isCommandAvailable(16)) return 0
        val player = this as PlayerState
        val bufferedPosition: Long = player.bufferedPositionMs()
        val duration: Long = player.getDuration()
        return if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
            // A duration of 0 gives 100 instead of dividing by zero. Any other result is clamped
            // to 0..100, and an unknown buffered position or duration gives 0.
            if (duration == 0L) 100 else PlayerUtil.constrain(PlayerUtil.percent(bufferedPosition, duration), 0, 100)
        } else 0
    }

    override fun toString(): String {
        when (kind) {
            18 -> {
                val builder = StringBuilder()
                // For kind 18 an empty list prints as an empty string, and a non-empty list prints
                // as "values=" followed by its elements.
                val values = target as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun seekToPreviousMediaItem() {
        // Goes to the previous item without the live and position-threshold checks that
        // seekToPrevious applies.
        seekRelative(6)
    }

    override fun seekToPosition(positionMs: Long) {
        seekToInternal((this as PlayerState).currentWindowIndex(), positionMs, false)
    }

    override fun seekToDefaultPosition() {
        seekToInternal((this as PlayerState).currentWindowIndex(), -9223372036854775807L, false)
    }

    override fun getConfig(): x9_2 {
        val config: x9_2 = (target as TaskContext).config
        TaskContext.ensureInitialized(config)
        return config
    }

    /** Reads the flag [key] through [converter], falling back to [defaultValue] when it has no value. */
    open fun getFlag(key: String, defaultValue: Any?, converter: (String) -> Any?): Any? {
        // A null result from the lookup, whether the key is absent or the converter returned null,
        // becomes defaultValue.
        val value = (target as cz0).a(key, converter)
        if (value == null) {
            return defaultValue
        }
        return value
    }

    open fun internalAd(): cn_2 {
        return target as cn_2
    }

    /** The same ad as [internalAd], under the banner flow's name. */
    open fun ad(): cn_2 {
        // Delegates rather than reading target itself, so overriding internalAd changes both
        // methods.
        return internalAd()
    }

    /**
     * The gate that dispatch checks before calling dispatchInternal on this handler.
     */
    abstract fun canDispatch(message: ParsedMessage): Boolean

    /**
     * Called with the getOrCreate lock held, and at most once per key while that key stays in the
     * map.
     */
    abstract fun create(key: Any?): Any?

    @Throws(HandlerException::class)
    abstract fun dispatchInternal(message: ParsedMessage)

    abstract fun decodeMessage(type: MessageType, bytes: ByteArray): Message

    /**
     * Every seek in this class ends here. positionMs is either a concrete position or the "no
     * value" marker, and the flag is true only when the target index equals the current one.
     */
    abstract fun seekToInternal(windowIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    @Throws(IOException::class)
    abstract fun writeMessage(message: Message, output: v_2)

    @Throws(IOException::class)
    abstract fun measureMessage(message: Message): Int
}
