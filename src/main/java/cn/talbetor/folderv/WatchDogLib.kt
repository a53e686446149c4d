/*
 * Relays file-watch events from the native filewatchdog library to registered listeners. start
 * clears the cancel flag and calls the native wai method, and each event passed to postE is
 * formatted into every listener's text buffer. A buffer is posted to its listener's edit text once
 * the interval has passed. postE returns the cancel flag, so a cancel() call is reported on the
 * next event.
 */
package cn.talbetor.folderv

import androidx.appcompat.widget.AppCompatEditText
import app.watchdog.WatchdogTextWatcher as LogListener
import app.watchdog.WatchdogFragment as LogState
import app.ui2.PendingTaskRunnable
import app.util3.FormatUtils
import app.util3.InotifyMaskFormatter
import app.util3.NativeLibLoader
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object WatchDogLib {
    private const val TAG = "WatchDogLib"

    /**
     * The native library is loaded when the object is first accessed, before start can reach wai.
     */
    init {
        loadLib()
    }

    private val canceled = AtomicBoolean(false)
    /**
     * A copy-on-write list lets listeners be added or removed while postE is iterating over it.
     */
    private val listeners = CopyOnWriteArrayList<LogListener>()

    private fun loadLib() {
        NativeLibLoader.load("filewatchdog")
    }

    fun addListener(t: LogListener?) {
        if (t != null) listeners.add(t)
    }

    fun cancel() {
        canceled.set(true)
    }

    fun postE(
         time: Long,
        nameU8:ByteArray?,
         pathU8:ByteArray?,
         cmdLineU8:ByteArray?,
         pid: Int,
        mask: Int,
         cookie: Int
    ): Boolean {
        nameU8?.let { String(it, Charsets.UTF_8) }
        val pathText = pathU8?.let { String(it, Charsets.UTF_8) }
        pathText?.endsWith('/')
        cmdLineU8?.let { String(it, Charsets.UTF_8) }
        InotifyMaskFormatter.describeInotifyMask(mask)

        for (t in listeners) {
            // Each listener holds the collected text and the watchdog screen it writes to.
            val sink = t
            val buffer = sink.text
            val now = System.currentTimeMillis()
            val state: LogState = sink.fragment
            // flush the collected text once the interval has passed
            val flush = now - state.startTime > state.delayMillis
            // The counter numbers each entry. For example, the third event seen by a listener's
            // state is written as "3:" followed by the time.
            state.mode++
            val desc = InotifyMaskFormatter.describeInotifyMask(mask)
            val name = nameU8?.let { String(it, Charsets.UTF_8) } ?: ""
            var path = pathU8?.let { String(it, Charsets.UTF_8) }
            // A slash is added only when one is missing, so "/sdcard" and "a.txt" give
            // "/sdcard/a.txt". A null path prints as "null".
            if (path != null && !path.endsWith('/'))
                path += "/"
            val timeText = FormatUtils.formatDateTime(time)
            buffer.append("${state.mode}:$timeText\n$desc\n$path$name")
            buffer.append("\n\n")
            if (flush) {
                val text = buffer.toString()
                val editText: AppCompatEditText? = state.pathEditText
                editText?.post(PendingTaskRunnable(editText, text, state))
                // Clearing the buffer after posting keeps text that was already sent from being
                // posted again.
                buffer.setLength(0)
            }
        }
        return canceled.get() // true once cancel() was called
    }

    @Synchronized
    fun start(modelPath: String,useOpencv:Boolean=false): Int {
        // Resetting the flag first lets a run started after cancel() continue. Only one start can
        // run at a time.
        canceled.set(false)
        return wai(modelPath,useOpencv)
    }

    @Synchronized
    private external fun wai(modelPath: String,useOpencv:Boolean): Int
    fun removeAllListener() {
        listeners.clear()
    }

    fun removeListener(t: LogListener?) {
        if (t != null) listeners.remove(t)

    }

}
