/*
 * Handles broadcasts that control a LanChatServerService, with the kind given at construction
 * picking which action it answers. With kind 0 it stops the service when the operate extra is 1.
 * With any other kind it answers the accept and reject buttons posted for incoming file offers: it
 * cancels that offer's notification and sends a SequenceMessage back through the service's chat
 * server.
 */
package com.tellevo.file

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.transfer.ChatServer
import protocol.SequenceMessage
import java.util.UUID

/**
 * An instance built with kind 0 ignores the receive action, and an instance with any other kind
 * ignores the plain operate action, so each instance answers only one of the two actions.
 */
class LanChatOperateReceiver(private val service: LanChatServerService, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> if ("com.tellevo.file.lanchat.operate" == intent.action) {
                // A missing extra reads as -1, which matches no case, so the broadcast is ignored.
                val operate: Int = intent.getIntExtra("operate", -1)

                if (operate == 1) {
                    service.stopSelf()
                }
            }

            else -> {
                if ("com.tellevo.file.lanchat.receive.operate" == intent.action) {
                    val operate: Int = intent.getIntExtra("operate", -1)
                    val notificationManager: NotificationManager =
                        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Operate 2 accepts and 3 rejects; the two cases differ only in the boolean
                    // passed to SequenceMessage. Any other value does nothing and leaves the
                    // notification showing.
                    when (operate) {
                        2 -> {
                            val servicee = HotspotService.instance
                            val uuid: UUID? = intent.getSerializableExtra("uuid") as UUID?
                            val seq: Long = intent.getLongExtra("seq", 0L)
                            val notifyId: Int = intent.getIntExtra("notifyId", 0)
                            // The notification is cancelled before anything is sent, so the
                            // buttons go away even when no server is running; a missing notifyId
                            // falls back to 0.
                            notificationManager.cancel(notifyId)
                            // A missing uuid extra gives null here, and seq defaults to 0.
                            val line: SequenceMessage = SequenceMessage(uuid, true, seq)
                            val seqServer: ChatServer? = service.socketServer
                            // With no chat server the answer is dropped without notice.
                            if (seqServer != null) {
                                seqServer.send(line)
                            }
                        }

                        3 -> {
                            val servicee3 = HotspotService.instance
                            val uuid: UUID? = intent.getSerializableExtra("uuid") as UUID?
                            val seq: Long = intent.getLongExtra("seq", 0L)
                            val notifyId: Int = intent.getIntExtra("notifyId", 0)
                            notificationManager.cancel(notifyId)
                            val line: SequenceMessage = SequenceMessage(uuid, false, seq)
                            val seqServer: ChatServer? = service.socketServer
                            if (seqServer != null) {
                                seqServer.send(line)
                            }
                        }
                    }
                }
            }
        }
    }
}
