/*
 * Handles hotspot control broadcasts on behalf of a HotspotService, with mode choosing which
 * action it accepts. In mode 0 the operate action with code 1 stops the service. In any other
 * mode, the receive-operate action answers a transfer request over the service's socket server,
 * accepting with code 2 and declining with code 3.
 */
package com.tellevo.file

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import protocol.SequenceMessage
import java.util.UUID

class HotspotReceiver(val service: HotspotService, val mode: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                if ("com.tellevo.file.hotspot.operate" == intent.action) {
                    // A missing extra gives -1, which matches no branch, so the broadcast is
                    // ignored.
                    val type = intent.getIntExtra("operate", -1)
                    when (type) {
                        1 -> {
                            service.stopSelf()
                        }
                    }
                }
            }

            else -> {
                if ("com.tellevo.file.hotspot.receive.operate" == intent.action) {
                    val type = intent.getIntExtra("operate", -1)
                    val manager =
                        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    when (type) {
                        // Sends a SequenceMessage with true carrying the uuid and seq from the
                        // intent; a missing seq becomes 0 and a missing uuid becomes null.
                        2 -> {
                            val id: UUID? =
                                intent.getSerializableExtra("uuid") as UUID?
                            val seqId = intent.getLongExtra("seq", 0)
                            val param = intent.getIntExtra("notifyId", 0)
                            manager.cancel(param)
                            // The safe call skips the send when socketServer is null, so no reply
                            // goes out.
                            service.socketServer?.send(SequenceMessage(id, true, seqId))
                        }

                        3 -> {
                            val id: UUID? =
                                intent.getSerializableExtra("uuid") as UUID?
                            val seqId = intent.getLongExtra("seq", 0)
                            val param = intent.getIntExtra("notifyId", 0)
                            manager.cancel(param)
                            // Same as code 2 but with false, the declining reply.
                            service.socketServer?.send(SequenceMessage(id, false, seqId))
                        }
                    }
                }
            }
        }

    }
}
