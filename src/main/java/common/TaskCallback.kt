/*
 * Runs when a controller's pending command future completes (kind 5) for DataHolder's session
 * registry: the rest of that controller's command queue is drained on the main thread, where the
 * session's commands run (the same job futures.SessionFutureListener does for MultiHandler).
 */
package common

import android.os.Handler
import android.os.Looper
import app.core.DataHolder

class TaskCallback(
    @JvmField val kind: Int,
    @JvmField val owner: DataHolder,
    @JvmField val session: Any?,
    @JvmField val info: androidx.media3.session.h_2,
) : Runnable {
    override fun run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.drainCommands(info)
        } else {
            Handler(Looper.getMainLooper()).post { owner.drainCommands(info) }
        }
    }
}
