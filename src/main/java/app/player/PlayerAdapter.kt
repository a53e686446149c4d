/*
 * One abstract adapter serves several unrelated roles: media player controls, a measurement
 * runtime accessor, a loader factory, a byte source, a keyframe holder, a request handler chain, a
 * keyed cache, a bounded key queue, a flag reader and a type checker for parsed encodings. Each
 * role uses the single untyped `delegate`, and each method casts it to the type that role needs. A
 * method called on an instance whose delegate has another type fails with a cast exception. Player
 * methods also cast `this` to PlayerCore and reuse a delegate TimelineWindow as scratch. All seeks
 * go through the abstract seekToIndex.
 */
package app.player

import dramerex.cq_2
import dramerex.cz0
import dramerex.e7_2
import dramerex.j21
import dramerex.m1_2
import dramerex.vk1
import dramerex.xi_2
import android.content.Context
import android.os.SystemClock
import animation.AnimatableValue
import pool.PoolKey
import app.fragment.effects.ParsedMessage as ChainRequest
import collect.FixedList
import collect.SingleItemList
import com.google.android.gms.internal.measurement.x9_2
import org.bouncycastle.asn1.ASN1Sequence as ConstructedSequence
import org.bouncycastle.asn1.DEROctetString as OctetString
import org.bouncycastle.asn1.ASN1Primitive as Primitive
import org.bouncycastle.asn1.ASN1TaggedObject as TaggedObject
import engine.PlayerCore
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Timeline.Window as TimelineWindow
import errors.HandlerException as ChainException
import stream.SeekableInput as ByteSource
import com.airbnb.lottie.value.Keyframe
import loader.DataOpener
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry as MultiLoaderFactory
import loader.SourceLoader
import media.Util
import reflect.TypeNames as Names
import app.signin.Preconditions
import messages.Message as Record
import messages.MessageType as RecordType
import settings.Settings
import tasks.MeasurementRuntime
import tasks.RuntimeLog
import tasks.ServiceAccess
import com.google.android.gms.common.util.Clock
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

/**
 * `kind` is set by each secondary constructor and is read only by equals and toString. `delegate`
 * is mutable, and its runtime type decides which of the methods below can run without a cast
 * failure.
 */
abstract class PlayerAdapter(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : Player,
    ServiceAccess,
    LoaderFactory,
    ByteSource,
    AnimatableValue {

    /**
     * A flag provider delegate gets kind 3, which getFlag relies on.
     */
    constructor(flagValueProvider: m1_2) : this(3, flagValueProvider)

    constructor(internalAd: vk1) : this(1, internalAd)

    /**
     * `also` runs the null check on the runtime before the primary constructor stores it, so a
     * null runtime is rejected during construction.
     */
    constructor(runtime: MeasurementRuntime) : this(7, runtime.also { Preconditions.checkNotNull(it) })

    /**
     * The map given here is what applyModifiers iterates.
     */
    constructor(modifiers: Map<*, *>) : this(2, modifiers)

    /**
     * The delegate is built from the kind alone, so these kinds start with a fresh container
     * instead of a supplied object.
     */
    constructor(kind: Int) : this(kind, createDelegate(kind))

    companion object {
        // Picks the initial delegate for the kinds that are created without one.
        private fun createDelegate(kind: Int): Any? {
            // Kinds 6, 13, 15 and 16 get fresh containers, and 14 starts with no delegate. Every
            // other kind, including unlisted ones, gets a TimelineWindow that the player methods
            // fill in place.
            when (kind) {
                6 -> {
                    return ArrayDeque<PoolKey>(20)
                }
                13 -> return AtomicInteger(1)
                14 -> return null
                15 -> return ShortArray(768)
                // This map is the store that getOrCreate locks and fills.
                16 -> return HashMap<Any?, Any?>()
                else -> return TimelineWindow()
            }
        }
    }

    /**
     * The sentinel position tells seekToIndex to use the item's default position and not a fixed
     * offset.
     */
    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        seekToIndex(mediaItemIndex, -9223372036854775807L, false)
    }

    /**
     * The thread check runs before availableCommands is read, so calls from the wrong thread fail
     * there.
     */
    override fun isCommandAvailable(command: Int): Boolean {
        val this1 = this as PlayerCore
        this1.verifyApplicationThread()
        return this1.availableCommands.contains(command)
    }

    /**
     * The range is half-open, so exactly one item at `index` is removed.
     */
    override fun removeMediaItem(index: Int) {
        val this1 = this as PlayerCore
        this1.removeMediaItems(index, index + 1)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        val this1 = this as PlayerCore
        val timeline : Timeline = this1.getCurrentTimeline()
        // getWindow overwrites the shared delegate window and returns it, so the flag read comes
        // from the current item. An empty timeline gives false without touching the window.
        return !timeline.isEmpty() && timeline.getWindow(this1.getCurrentMediaItemIndex(), delegate as TimelineWindow, 0L).isDynamic
    }

    /**
     * Example: if maxSeekToPreviousPositionMs is 3000 and a previous item exists, a position of
     * 2500 jumps to that item, while 4000 restarts the current item at 0. An empty timeline or ad
     * playback ignores the seek.
     */
    override fun seekToPrevious() {
        val this1 = this as PlayerCore
        if (!this1.getCurrentTimeline().isEmpty() && !this1.isPlayingAd()) {
            val hasPreviousWindow : Boolean = hasPreviousMediaItem()
            // A live item that cannot be seeked cannot be restarted, so the only choices are
            // moving to the previous item or ignoring the seek.
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPreviousWindow) {
                    seekToPreviousItem(7)
                } else {
                    ignoreSeek()
                }
            } else {
                if (hasPreviousWindow) {
                    val currentPosition : Long = this1.getCurrentPosition()
                    this1.verifyApplicationThread()
                    if (currentPosition <= this1.maxSeekToPreviousPositionMs) {
                        seekToPreviousItem(7)
                        return
                    }
                }
                // This is reached when there is no previous item or the position is past the
                // threshold.
                seekToIndex(this1.getCurrentMediaItemIndex(), 0L, false)
            }
        } else {
            ignoreSeek()
        }
    }

    override fun play() {
        val this1 = this as PlayerCore
        this1.setPlayWhenReady(true)
    }

    override fun getContext(): Context {
        return (this.delegate as MeasurementRuntime).context
    }

    override fun getKeyframes(): List<*> {
        return this.delegate as List<*>
    }

    override fun seekToNextMediaItem() {
        val this1 = this as PlayerCore
        val timeline : Timeline = this1.getCurrentTimeline()
        val nextWindowIndex : Int
        if (timeline.isEmpty()) {
            nextWindowIndex = -1
        } else {
            val currentWindowIndex : Int = this1.getCurrentMediaItemIndex()
            this1.verifyApplicationThread()
            val repeatMode : Int = this1.repeatMode
            // Repeat mode 1 is treated as 0 before the lookup. Every other mode is passed through
            // unchanged.
            val repeatMode1 : Int = if (repeatMode == 1) 0 else repeatMode
            this1.verifyApplicationThread()
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, repeatMode1, this1.shuffleModeEnabled)
        }

        // An index of -1 means no next window, either because the timeline is empty or because the
        // lookup found none.
        if (nextWindowIndex == -1) {
            ignoreSeek()
        } else if (nextWindowIndex == this1.getCurrentMediaItemIndex()) {
            // The next index equals the current one, for example with one item and a repeat mode
            // other than 1. The true flag tells seekToIndex it is re-seeking within the same item.
            seekToIndex(this1.getCurrentMediaItemIndex(), -9223372036854775807L, true)
        } else {
            seekToIndex(nextWindowIndex, -9223372036854775807L, false)
        }
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        // The single item is wrapped so that the range replace [index, index+1) swaps exactly one
        // entry.
        val list = com.google.common.collect.ImmutableList.of(mediaItem)
        val this1 = this as PlayerCore
        this1.replaceMediaItems(index, index + 1, list)
    }

    /**
     * The factory argument is ignored. The loader is always built from the delegate cast to
     * DataOpener.
     */
    fun build(factory: MultiLoaderFactory?): Loader = SourceLoader(2, delegate as DataOpener)

    override fun isCurrentMediaItemLive(): Boolean {
        val this1 = this as PlayerCore
        val timeline : Timeline = this1.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(this1.getCurrentMediaItemIndex(), delegate as TimelineWindow, 0L).isLive()
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        val list = com.google.common.collect.ImmutableList.of(mediaItem)
        val this1 = this as PlayerCore
        this1.setMediaItems(list)
    }

    override fun isStatic(): Boolean {
        val keyframes = delegate as List<*>
        // Example: an empty list or one static keyframe gives true. Two keyframes give false even
        // if both are static.
        return keyframes.isEmpty() || keyframes.size == 1 && (keyframes[0] as Keyframe<*>).isStatic()
    }

    override fun moveMediaItem(from: Int, to: Int) {
        // Moving to the same index is a no-op. Otherwise one item in the range [from, from+1)
        // moves to `to`.
        if (from == to) {
            return
        }
        val this1 = this as PlayerCore
        this1.moveMediaItems(from, from + 1, to)
    }

    override fun getClock(): Clock = (this.delegate as MeasurementRuntime).clock

    fun checkType(primitive: Primitive) {
        // The delegate is the expected Class here. Any primitive that is not an instance of it
        // throws IllegalArgumentException with a readable description.
        if (!(delegate as Class<*>).isInstance(primitive)) {
            throw IllegalArgumentException("unexpected object: " + Names.nameOf(primitive))
        }
    }

    override fun addMediaItems(mediaSources: List<MediaItem>) {
        val this1 = this as PlayerCore
        // Integer.MAX_VALUE is passed as the insertion index. How PlayerCore.insertMediaItems
        // treats an index past the end decides where the items go.
        this1.insertMediaItems(Integer.MAX_VALUE, mediaSources)
    }

    open fun setOnlyMediaItem(mediaItem: MediaItem) {
        // This does the same as setMediaItem: one item replaces the whole playlist.
        val list = com.google.common.collect.ImmutableList.of(mediaItem)
        val this1 = this as PlayerCore
        this1.setMediaItems(list)
    }

    fun fromByteArray(bytes: ByteArray): Primitive {
        // Parse errors come from Primitive.parse. A successful parse of the wrong type is then
        // rejected by checkType.
        val primitive : Primitive = Primitive.fromByteArray(bytes)
        checkType(primitive)
        return primitive
    }

    open fun fromImplicitConstructed(sequence: ConstructedSequence): Primitive {
        // By default implicit constructed encodings are rejected. Subclasses that accept them
        // override this.
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    override fun getLog(): RuntimeLog {
        val tracker : RuntimeLog = (delegate as MeasurementRuntime).log
        // The log is checked for initialization before it is returned, so callers never receive an
        // uninitialized log.
        MeasurementRuntime.checkInitialized(tracker)
        return tracker
    }

    open fun fromImplicitPrimitive(octetString: OctetString): Primitive {
        // By default implicit primitive encodings are rejected. Subclasses that accept them
        // override this.
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    fun getOrCreate(key: Any?): Any? {
        val cache = delegate as HashMap<Any?, Any?>
        val value: Any?
        synchronized(cache) {
            // containsKey is used instead of a null check on get. A key cached with a null value
            // therefore returns null without calling createValue again.
            if (!cache.containsKey(key)) {
                // createValue runs while the map lock is held, so concurrent callers for any key
                // wait until it returns, and each key is created at most once.
                val created = createValue(key)
                cache.put(key, created)
                return created
            }
            value = cache.get(key)
        }
        return value
    }

    fun getContextInstance(element: TaggedObject, flag: Boolean): Primitive {
        Preconditions.checkNotNull(element)
        // This adapter is passed to getBaseUniversal, so the fromImplicit methods here can be
        // called back during the conversion. The result is then type-checked.
        val primitive : Primitive = baseUniversal(element, flag)
        checkType(primitive)
        return primitive
    }

    // ASN1TaggedObject.getBaseUniversal(Boolean, ASN1UniversalType) is package-private in Bouncy
    // Castle; the same steps through its public API, calling back the fromImplicit methods here.
    private fun baseUniversal(element: TaggedObject, explicit: Boolean): Primitive {
        if (explicit) return element.explicitBaseObject.toASN1Primitive()
        val base = element.baseObject.toASN1Primitive()
        return when {
            element.isExplicit -> fromImplicitConstructed(org.bouncycastle.asn1.DERSequence(base))
            base is ConstructedSequence -> fromImplicitConstructed(base)
            else -> fromImplicitPrimitive(base as OctetString)
        }
    }

    // Handles the request here if possible, otherwise passes it to the next handler.
    @Throws(ChainException::class)
    fun process(store: ChainRequest) {
        // The first handler whose canHandle returns true handles the request. Otherwise the
        // request moves to the delegate as the next adapter. If the chain ends in a delegate that
        // is not a PlayerAdapter, the cast throws.
        if (canHandle(store)) {
            handle(store)
            return
        }
        (delegate as PlayerAdapter).process(store)
    }

    override fun seekForward() {
        val this1 = this as PlayerCore
        this1.verifyApplicationThread()
        // The forward increment is added as a positive offset. seekToOffset clamps the result to
        // the duration.
        seekToOffset(12, this1.seekForwardIncrementMs)
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        // The source is reset before the stream is returned, so the stream begins at the reset
        // point and not at the current position.
        reset()
        return (this.delegate as ByteSource).openStream()
    }

    override fun seekBack() {
        val this1 =  this as PlayerCore
        this1.verifyApplicationThread()
        // The back increment is negated. seekToOffset clamps a negative result to 0.
        seekToOffset(11, -this1.seekBackIncrementMs)
    }

    override fun hasPreviousMediaItem(): Boolean {
        val player : PlayerCore = (this as PlayerCore)
        val timeline : Timeline = player.getCurrentTimeline()
        val preferredWindowIndex : Int = if (timeline.isEmpty()) {
            -1
        } else {
            val currentIndex : Int = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatModeN : Int = player.repeatMode
            // This applies the same repeat-mode mapping as the next-item lookups, so the previous
            // and next answers stay consistent.
            val repeatMode : Int = if (repeatModeN == 1) 0 else repeatModeN
            player.verifyApplicationThread()
            timeline.getPreviousWindowIndex(
                currentIndex,
                repeatMode,
                player.shuffleModeEnabled
            )
        }
        return preferredWindowIndex != -1
    }

    @Throws(IOException::class)
    override fun available() : Int = (delegate as ByteSource).available()

    /**
     * A seek that is ignored still enforces the application-thread check, as real seeks do.
     */
    fun ignoreSeek() {
        (this as PlayerCore).verifyApplicationThread()
    }

    // Keeps at most 20 queued keys.
    fun offer(key: PoolKey) {
        val queue = delegate as ArrayDeque<PoolKey>
        // Once the queue holds 20 keys, further keys are dropped silently, and nothing is evicted
        // to make room.
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        return (this.delegate as ByteSource).close()
    }

    override fun seekToNext() {
        val player : PlayerCore = (this as PlayerCore)
        // An empty timeline or ad playback ignores the request.
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            if (hasNextMediaItem()) {
                val this1 = player
                val timeline : Timeline = this1.getCurrentTimeline()
                // The next index is computed again here, with the same repeat-mode mapping that
                // hasNextMediaItem used.
                val nextWindowIndex : Int = if (timeline.isEmpty()) {
                    -1
                } else {
                    val currentIndex : Int = this1.getCurrentMediaItemIndex()
                    this1.verifyApplicationThread()
                    val repeatModeN : Int = this1.repeatMode
                    val repeatMode : Int = if (repeatModeN == 1) 0 else repeatModeN
                    this1.verifyApplicationThread()
                    timeline.getNextWindowIndex(
                        currentIndex,
                        repeatMode,
                        this1.shuffleModeEnabled
                    )
                }

                if (nextWindowIndex == -1) {
                    ignoreSeek()
                } else if (nextWindowIndex == this1.getCurrentMediaItemIndex()) {
                    seekToIndex(
                        this1.getCurrentMediaItemIndex(),
                        -9223372036854775807L, true
                    )
                } else {
                    seekToIndex(
                        nextWindowIndex,
                        -9223372036854775807L, false
                    )
                }
            } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                // With no next item, a live dynamic item is sent back to its default position in
                // the current window.
                seekToIndex(player.getCurrentMediaItemIndex(), -9223372036854775807L, false)
            } else {
                ignoreSeek()
            }
        } else {
            ignoreSeek()
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // For kind 5 only the same instance is equal. Other kinds use the inherited equality.
            5 -> this === other
            else -> super.equals(other)
        }
    }

    override fun setMediaItem(mediaItem: MediaItem, positionMs: Long) {
        val list = com.google.common.collect.ImmutableList.of(mediaItem)
        val this1 = this as PlayerCore
        // The playlist is replaced, and playback starts at item 0 at the given position.
        this1.setMediaItemsFrom(list, 0, positionMs)
    }

    fun seekToOffset(icon: Int, icon2: Long) {
        val this4 = this as PlayerCore
        // Example: a position of 10000 with an offset of 15000 and a duration of 20000 becomes
        // 20000. A position of 3000 with an offset of -5000 becomes 0 after the maxOf below.
        var boostuPxl : Long = this4.getCurrentPosition() + icon2
        val hasForwardIndex = this4.getDuration()
        // The duration cap applies only when the duration is known, meaning it is not the
        // sentinel. Otherwise only the lower bound of 0 holds.
        if (hasForwardIndex != -9223372036854775807L) {
            boostuPxl = minOf(
                boostuPxl,
                hasForwardIndex
            )
        }
        seekToIndex(
            this4.getCurrentMediaItemIndex(),
            maxOf(
                boostuPxl, 0L
            ), false
        )
    }

    fun seekToPreviousItem(icon: Int) {
        val player: PlayerCore = (this as PlayerCore)
        val timeline: Timeline = player.getCurrentTimeline()
        // The result is the previous window, found with the same repeat-mode mapping as
        // hasPreviousMediaItem.
        val nextWindowIndex: Int = if (timeline.isEmpty()) {
            -1
        } else {
            val currentIndex: Int = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatModeN: Int = player.repeatMode
            val repeatMode: Int = if (repeatModeN == 1) 0 else repeatModeN
            player.verifyApplicationThread()
            timeline.getPreviousWindowIndex(
                currentIndex,
                repeatMode,
                player.shuffleModeEnabled
            )
        }

        if (nextWindowIndex == -1) {
            ignoreSeek()
        } else if (nextWindowIndex == player.getCurrentMediaItemIndex()) {
            // The previous window is the current one, so the true flag marks a re-seek within the
            // same item.
            seekToIndex(
                player.getCurrentMediaItemIndex(),
                -9223372036854775807L, true
            )
        } else {
            seekToIndex(
                nextWindowIndex,
                -9223372036854775807L, false
            )
        }
    }

    override fun setPlaybackSpeed(rate: Float) {
        val tmp4 : PlayerCore = this as PlayerCore
        val speed1 = tmp4.getPlaybackParameters()
        // Only the speed changes. The current pitch is copied into the new parameters.
        tmp4.setPlaybackParameters(PlaybackParameters(rate, speed1.pitch))
    }

    override fun getCurrentLiveOffset(): Long {
        val window = delegate as TimelineWindow
        val this1 = this as PlayerCore
        val onVideo = this1.getCurrentTimeline()
        // The offset is undefined, and the sentinel is returned, when the timeline is empty or the
        // window has no start time.
        if (onVideo.isEmpty() || onVideo.getWindow(this1.getCurrentMediaItemIndex(), window, 0L).windowStartTimeMs == -9223372036854775807L) {
            return -9223372036854775807L
        }
        var t = window.elapsedRealtimeEpochOffsetMs.let {
            // The current time is the window's epoch offset plus elapsedRealtime. When that offset
            // is the sentinel, the wall clock is used instead.
            if (it == -9223372036854775807L) System.currentTimeMillis() else it + SystemClock.elapsedRealtime()
        }
        // Example: an epoch offset of 1,000,000 plus an elapsed time of 50,000 gives 1,050,000.
        // Subtracting a window start of 1,000,000 and a content position of 30,000 leaves 20,000.
        return t - window.windowStartTimeMs - this1.getContentPosition()
    }

    override fun getCurrentMediaItem(): MediaItem? {
        val video: PlayerCore = (this as PlayerCore)
        val timeline: Timeline = video.getCurrentTimeline()
        // An empty timeline has no current item, so null is returned.
        return if (timeline.isEmpty()) {
            null
        } else {
            val UTC: TimelineWindow = timeline.getWindow(
                video.getCurrentMediaItemIndex(),
                delegate as TimelineWindow,
                0L
            )
            UTC.mediaItem
        }
    }

    override fun isPlaying(): Boolean {
        val this1 = this as PlayerCore
        // Playing requires all three conditions: playback state 3, play-when-ready set, and
        // suppression reason 0.
        return this1.getPlaybackState() == 3 && this1.getPlayWhenReady() && this1.getPlaybackSuppressionReason() == 0
    }

    override fun seekTo(index: Int, positionMs: Long) {
        seekToIndex(
            index,
            positionMs,
            false
        )
    }

    fun invokeWorker() {
        val tracker: x9_2 = (this.delegate as MeasurementRuntime).worker
        // The worker must be initialized before its method is invoked.
        MeasurementRuntime.checkInitialized(tracker)
        tracker.j3()
    }

    override fun getSettings(): Settings {
        return (this.delegate as MeasurementRuntime).settings
    }

    override fun getContentDuration(): Long {
        val aggregatedStarttime : PlayerCore = this as PlayerCore
        val timeline : Timeline = aggregatedStarttime.getCurrentTimeline()
        // An empty timeline gives the sentinel. Otherwise the window duration is converted from
        // microseconds to milliseconds.
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        return Util.usToMs(
            timeline.getWindow(aggregatedStarttime.getCurrentMediaItemIndex(), delegate as TimelineWindow, 0L).durationUs
        )
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        val video : PlayerCore = (this as PlayerCore)
        val timeline : Timeline = video.getCurrentTimeline()
        // An empty timeline counts as not seekable.
        return !timeline.isEmpty() && timeline.getWindow(
            video.getCurrentMediaItemIndex(),
            delegate as TimelineWindow,
            0L
        ).isSeekable
    }

    override fun pause() {
        val this1 = this as PlayerCore
        this1.setPlayWhenReady(false)
    }

    @Throws(IOException::class)
    override fun peek(): Byte = (delegate as ByteSource).peek()

    override fun position(): Int = (delegate as ByteSource).position()

    override fun clearMediaItems() {
        val this1 = this as PlayerCore
        // Integer.MAX_VALUE as the end index covers the whole playlist.
        this1.removeMediaItems(0, Integer.MAX_VALUE)
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int = (delegate as ByteSource).read(b, off, len)

    @Throws(IOException::class)
    override fun reset() = (delegate as ByteSource).reset()

    @Throws(IOException::class)
    override fun skip(n: Long): Long = (delegate as ByteSource).skip(n)

    override fun getBufferedPercentage() : Int {
        // Without command 16 the percentage is always 0.
        if (!isCommandAvailable(16)) {
            return 0
        }
        val posterFrame : PlayerCore = this as PlayerCore
        val positionMills : Long = posterFrame.getBufferedPosition()
        val durationMills : Long = posterFrame.getDuration()
        // An unknown buffered position or duration gives 0. A zero duration gives 100, which
        // avoids dividing by zero.
        return if (
            positionMills != -9223372036854775807L &&
             durationMills != -9223372036854775807L
              ) if (durationMills == 0L) 100 else {
            // Example: a buffered position of 30000 over a duration of 120000 gives 25. The
            // constraint keeps the result within 0 to 100.
            val percent : Int = Util.percentInt(
                positionMills,
                durationMills
            )
            Util.constrainValue(
                percent,
                0,
                100
            )
        } else {
            0
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 18 prints only the delegate list's values. An empty list gives an empty string.
            18-> {
                val builder = StringBuilder()
                val values = (delegate as List<*>)
                if (!values.isEmpty()) {
                    builder.append("values=").append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun seekToPreviousMediaItem() {
        // This shares the previous-item logic with seekToPrevious, but passes 6 where
        // seekToPrevious passes 7.
        return seekToPreviousItem(6)
    }
    override fun seekToDefaultPosition() {
        // The sentinel position makes the current item restart at its default position.
        seekToIndex(
            (this as PlayerCore).getCurrentMediaItemIndex(),
            -9223372036854775807L, false
        )
    }

    override fun seekTo(positionMs: Long) {
        seekToIndex((this as PlayerCore).getCurrentMediaItemIndex(), positionMs, false)
    }

    override fun getWorker(): x9_2 {
        val tracker: x9_2 = (this.delegate as MeasurementRuntime).worker
        // Like getLog, the worker is checked for initialization before it is returned.
        MeasurementRuntime.checkInitialized(tracker)
        return tracker
    }

    // Falls back to the default when the provider has no value for the name.
    fun getFlag(name: String, defaultValue: Any?, converter: (String) -> Any?): Any? {
        val value = ((this.delegate as m1_2) as cz0).a(name, converter)
        // A null from the provider gives the default. Any non-null converted value is returned as
        // it is.
        if (value == null) {
            return defaultValue
        }
        return value
    }

    fun getWrapped() : cq_2 = this.delegate as cq_2

    override fun hasNextMediaItem(): Boolean {
        val result: PlayerCore = this as PlayerCore
        val fallback: Timeline = result.getCurrentTimeline()
        val resultIndex: Int = if (fallback.isEmpty()) {
            -1
        } else {
            val resultIndexN: Int = result.getCurrentMediaItemIndex()
            result.verifyApplicationThread()
            val resultRepeatModeN: Int = result.repeatMode
            val resultRepeatMode: Int = if (resultRepeatModeN == 1) 0 else resultRepeatModeN
            result.verifyApplicationThread()
            fallback.getNextWindowIndex(
                resultIndexN,
                resultRepeatMode,
                result.shuffleModeEnabled
            )
        }
        return resultIndex != -1
    }

    suspend fun applyModifiers(modifier : xi_2 ) {
        // Entries are applied in the map's iteration order. Keys may be null, but a value of any
        // other type throws when it is cast.
        for (mod in (this@PlayerAdapter.delegate as Map<*, *>).entries) {
            val key = mod.key as String?
            val value = mod.value as e7_2
            val logger: androidx.media3.session.m_2 = j21.a
            dramerex.g_2.t("Configuring JsContext with modifier [", key, "]", null)
            value.a(modifier)
        }
    }

    /**
     * process calls this first and calls handle only when it returns true.
     */
    abstract fun canHandle(genericValue: ChainRequest): Boolean

    /**
     * This is called by getOrCreate only for keys not yet cached, while the map lock is held.
     */
    abstract fun createValue(arbitraryData: Any?): Any?

    @Throws(ChainException::class)
    abstract fun handle(genericValue: ChainRequest)

    abstract fun createRecord(type: RecordType, bytes: ByteArray): Record

    /**
     * The position may be the sentinel, meaning the default position. The flag is true only when
     * seeking again within the current item.
     */
    abstract fun seekToIndex(videoRenderer: Int, positionTicks: Long, flag: Boolean)

    @Throws(IOException::class)
    abstract fun writeRecord(type: Record, pool: com.google.api.client.util.v_2)

    @Throws(IOException::class)
    abstract fun measureRecord(type: Record): Int

}
