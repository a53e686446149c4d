/*
 * Turns messages arriving from the chat transport into actions and notifications for one of three
 * services, picked by kind: 1 for HotspotService, 0 for ClientService and any other value for
 * LanChatServerService. Each branch logs the net speed and builds a tap intent to
 * TransferActivity, then reacts to the message type. Goodbye and stop messages stop the service or
 * disconnect the peer. File offers are either accepted at once or shown with accept and reject
 * buttons whose broadcasts carry the offer's uuid and seq. Text messages become a messaging-style
 * notification under a fixed id.
 */
package com.tellevo.file

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import dramerex.c3_2
import app.transfer.ChatServer
import app.transfer.ClientPeer
import app.transfer.TransferListener
import com.tellevo.file.activity.TransferActivity
import compat.ByteWiper
import intents.ErrorMessageBuilder
import app.message.StatusMessage as ByeMessage
import app.message.FileUploadMessage as FileOfferMessage
import protocol.SequenceMessage
import app.message.NoticeMessage as ServerInfoMessage
import app.message.AckMessage as StopMessage
import app.message.TextMessage
import notification.ActionButton
import notification.Message
import notification.MessagingStyle
import notification.NotificationBuilder
import notification.Person
import app.protocol.BaseMessage
import protocol.ServerDescriptor
import java.net.SocketAddress

/**
 * kind must agree with the concrete class of service, because each branch casts it and a mismatch
 * throws ClassCastException.
 */
class ServiceEventHandler(private val service: Service, private val kind: Int) : TransferListener {
    /**
     * Returns true only after posting a text-message notification. Every other path returns false,
     * including handled stop and file-offer messages.
     */
    override fun onTransferEvent(address: SocketAddress?, m: BaseMessage, netSpeed: Float): Boolean {
        var title: String?
        var build_message: String?
        var build_message2: String
        when (kind) {
            1 -> {
                Log.e("HotspotService", "down:" + ByteWiper.format(netSpeed.toLong()) + "/s")
                val transferService: HotspotService = service as HotspotService
                // Fixed id for chat text notifications from this service, so each new message
                // replaces the previous one instead of stacking.
                val types: Int = 12345000
                title = transferService.runningText
                val notificationManager: NotificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val mainIntent = Intent(service, TransferActivity::class.java)
                mainIntent.putExtra("type_id", 1)
                mainIntent.putExtra("title_name", service.getString(R.string.chat_server))
                val pending: PendingIntent
                // Request code 0 with an intent that differs only in extras names the same
                // PendingIntent identity on every call, because extras are not part of intent
                // matching. Whether the extras are refreshed then depends on defaultPendingFlags.
                pending = PendingIntent.getActivity(
                    service,
                    0,
                    mainIntent,
                    PendingIntentFlags.defaultPendingFlags
                )
                // Dispatches on the numeric type, with an is check guarding each cast, so a type
                // whose class does not match is ignored. The text handling below runs whatever
                // this when does.
                when (m.type) {
                    // In the hotspot branch, both type 25 and type 26 end the service.
                    25L -> if (m is ByeMessage) {
                        transferService.stopSelf()
                    }

                    26L -> if (m is StopMessage) {
                        transferService.stopSelf()
                    }

                    1000L -> if (m is FileOfferMessage) {
                        // When receiveConfirm is off, which is also the case when it was never
                        // set, offers are accepted without asking the user.
                        if (!service.getSharedPreferences(
                                "DolphinAndroidCommon",
                                Context.MODE_PRIVATE
                            ).getBoolean("receiveConfirm", false)
                        ) {
                            val fileOfferMessage: FileOfferMessage = m as FileOfferMessage
                            // The true flag is the same acceptance answer that the accept button
                            // path produces, and it reuses the offer's own uuid and seq.
                            val seq: SequenceMessage =
                                SequenceMessage(fileOfferMessage.uuid(), true, fileOfferMessage.seq)
                            val server: ChatServer? = transferService.socketServer
                            // With no server running, the acceptance is dropped.
                            if (server != null) {
                                server.send(seq)
                            }
                        } else {
                            val fileOfferMessage: FileOfferMessage = m as FileOfferMessage
                            build_message2 = c3_2.m(
                                "[", fileOfferMessage.sender(), "]   ",
                                ByteWiper.format(fileOfferMessage.size)
                            )

                            //Creating notification
                            val nb: NotificationBuilder =
                                NotificationBuilder(
                                    transferService,
                                    "channelMessage"
                                )
                            nb.notification.icon = R.drawable.ic_notification
                            nb.contentTitle = NotificationBuilder.safeText(title)
                            nb.contentText = NotificationBuilder.safeText(build_message2)
                            nb.setSubText(service.getString(R.string.app_name))
                            nb.contentIntent = pending
                            // Each offer takes a fresh id from the shared counter. Several pending
                            // offers therefore show as separate notifications, and the button
                            // broadcast can cancel exactly this one through its notifyId extra.
                            val nId: Int = HotspotService.Companion.counter.incrementAndGet()
                            val acc_intent: Intent =
                                ErrorMessageBuilder.buildIntent(
                                    2, "com.tellevo.file.hotspot.receive.operate",
                                    "operate"
                                )
                            // These three extras identify the offer and the notification to
                            // cancel, so their keys must match what the broadcast's receiver
                            // reads.
                            acc_intent.putExtra("uuid", fileOfferMessage.uuid())
                            acc_intent.putExtra("seq", fileOfferMessage.seq)
                            acc_intent.putExtra("notifyId", nId)
                            // Both button intents share one action and differ only in extras, so
                            // distinct request codes stop them from collapsing into one
                            // PendingIntent. For nId 5, accept uses 10 and reject uses 11, and no
                            // other nId produces either code.
                            val requestId: Int = 2 * nId
                            val flags: Int = PendingIntentFlags.legacyPendingFlags
                            val accept: PendingIntent =
                                PendingIntent.getBroadcast(service, requestId, acc_intent, flags)
                            val acceptAction: ActionButton =
                                ActionButton(
                                    R.drawable.ic_action_play, accept,
                                    service.getString(R.string.accept)
                                )
                            // Adds the button only if the builder does not already hold an equal
                            // one, which relies on ActionButton equality.
                            if (nb.actions == null || !nb.actions.contains(acceptAction)) {
                                nb.addAction(acceptAction)
                            }
                            val jjj: Intent =
                                ErrorMessageBuilder.buildIntent(
                                    3, "com.tellevo.file.hotspot.receive.operate",
                                    "operate"
                                )
                            jjj.putExtra("uuid", fileOfferMessage.uuid())
                            jjj.putExtra("seq", fileOfferMessage.seq)
                            jjj.putExtra("notifyId", nId)
                            val requestId1: Int = 2 * nId + 1
                            val reject: PendingIntent =
                                PendingIntent.getBroadcast(service, requestId1, jjj, flags)
                            val rejectAction: ActionButton =
                                ActionButton(
                                    R.drawable.ic_action_cancel,
                                    reject, service.getString(R.string.reject)
                                )
                            if (nb.actions == null || !nb.actions.contains(rejectAction)) {
                                nb.addAction(rejectAction)
                            }
                            // Posted under nId, the same id that both button intents carry for
                            // cancelling.
                            notificationManager.notify(nId, nb.build())
                        }
                    }
                }
                // Checked after the type switch, so a TextMessage is handled whatever its type
                // value is.
                if (m is TextMessage) {
                    // msg must be a String, or this cast throws.
                    build_message = m.msg as String
                    //send large notification
                    val icon: Bitmap? =
                        BitmapFactory.decodeResource(
                            service.getResources(),
                            R.drawable.ic_launcher
                        )
                    val user: Person = Person()
                    // The sender id becomes text through concatenation, so a null id shows as the
                    // text null.
                    user.name = "" + m.id

                    //Create a MessagingStyle based notification
                    val notification: MessagingStyle = MessagingStyle(user)

                    //Creating a message for notification
                    val message: Message = Message(
                        build_message,
                        System.currentTimeMillis(), user
                    )
                    notification.conversationTitle = "Message"
                    //adding messages
                    notification.addMessage(message)

                    val nb: NotificationBuilder =
                        NotificationBuilder(service, "channelMessage")
                    nb.setStyle(notification)
                    // Unlike the offer notifications, this one goes away when tapped.
                    nb.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                    nb.setLargeIcon(icon)
                    nb.notification.icon = R.drawable.ic_notification
                    nb.contentTitle = NotificationBuilder.safeText(title)
                    nb.contentText = NotificationBuilder.safeText(build_message)
                    nb.setSubText(service.getString(R.string.app_name))
                    nb.notification.`when` = System.currentTimeMillis()
                    // Adds the service's shared stop action at most once per builder.
                    if (nb.actions == null
                        || !nb.actions.contains(transferService.stopAction)
                    ) {
                        nb.addAction(transferService.stopAction)
                    }

                    nb.contentIntent = pending
                    // Because of the fixed id, the latest text replaces the previous notification
                    // from this service.
                    notificationManager.notify(types, nb.build())

                    // The only path in this branch that returns true.
                    return true
                }
            }

            0 -> {
                // Follows the same pattern as the hotspot branch but uses the client's own
                // channel, notification ids and counter.
                Log.d("ClientService", "speed V:" + ByteWiper.format(netSpeed.toLong()) + "/s")
                val transferService1: ClientService = service as ClientService
                val types1: Int = 12345002
                title = transferService1.runningText
                val notificationManager1: NotificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val mainIntent1 = Intent(service, TransferActivity::class.java)
                // Unlike the two server branches, the client passes its own type together with its
                // host and port.
                mainIntent1.putExtra("type_id", transferService1.type)
                mainIntent1.putExtra("host", transferService1.host)
                mainIntent1.putExtra("port", transferService1.port)
                mainIntent1.putExtra("title_name", service.getString(R.string.chat_client))
                val pending1: PendingIntent =
                    PendingIntent.getActivity(
                        service,
                        0,
                        mainIntent1,
                        PendingIntentFlags.defaultPendingFlags
                    )
                when (m.type) {
                    // A goodbye is only logged here. The client keeps running until a type 26
                    // message arrives.
                    25L -> {
                        Log.d(
                            "ClientService",
                            "client bye: $address"
                        )
                    }

                    26L -> if (m is StopMessage) {
                        service.stopSelf()
                    }

                    1000L -> if (m is FileOfferMessage) {
                        if (!service.getSharedPreferences(
                                "DolphinAndroidCommon",
                                Context.MODE_PRIVATE
                            ).getBoolean("receiveConfirm", false)
                        ) {
                            val fileOfferMessage: FileOfferMessage = m as FileOfferMessage
                            val seq: SequenceMessage =
                                SequenceMessage(fileOfferMessage.uuid(), true, fileOfferMessage.seq)
                            // The answer goes out through the service's chatClient, and it is
                            // dropped if there is none.
                            val client: ClientPeer? = transferService1.chatClient
                            if (client != null) {
                                client.send(seq)
                            }
                        } else {
                            val fileOfferMessage: FileOfferMessage = m as FileOfferMessage
                            build_message2 = c3_2.m(
                                "[", fileOfferMessage.sender(), "]   ",
                                ByteWiper.format(fileOfferMessage.size)
                            )

                            //Creating notification
                            val nb: NotificationBuilder =
                                NotificationBuilder(
                                    transferService1,
                                    "channelClientMessage"
                                )
                            nb.notification.icon = R.drawable.ic_notification
                            nb.contentTitle = NotificationBuilder.safeText(title)
                            nb.contentText = NotificationBuilder.safeText(build_message2)
                            nb.setSubText(service.getString(R.string.app_name))
                            nb.contentIntent = pending1
                            // Client offers draw ids from sessionCounter, a separate sequence from
                            // the server counters.
                            val nId: Int = ClientService.Companion.sessionCounter.incrementAndGet()
                            // Uses the client's own broadcast action, which differs from both
                            // server actions.
                            val acc_intent: Intent =
                                ErrorMessageBuilder.buildIntent(
                                    2, "com.tellevo.file.receive.operate",
                                    "operate"
                                )
                            acc_intent.putExtra("uuid", fileOfferMessage.uuid())
                            acc_intent.putExtra("seq", fileOfferMessage.seq)
                            acc_intent.putExtra("notifyId", nId)
                            val requestId: Int = 2 * nId
                            val flags: Int = PendingIntentFlags.legacyPendingFlags
                            val accept: PendingIntent =
                                PendingIntent.getBroadcast(service, requestId, acc_intent, flags)
                            val acceptAction: ActionButton =
                                ActionButton(
                                    R.drawable.ic_action_play, accept,
                                    service.getString(R.string.accept)
                                )
                            if (nb.actions == null || !nb.actions.contains(acceptAction)) {
                                nb.addAction(acceptAction)
                            }
                            val jjj: Intent =
                                ErrorMessageBuilder.buildIntent(
                                    3, "com.tellevo.file.receive.operate",
                                    "operate"
                                )
                            jjj.putExtra("uuid", fileOfferMessage.uuid())
                            jjj.putExtra("seq", fileOfferMessage.seq)
                            jjj.putExtra("notifyId", nId)
                            // Same even/odd pairing as the other branches: for nId 3, accept uses
                            // 6 and reject uses 7.
                            val requestId1: Int = 2 * nId + 1
                            val reject: PendingIntent =
                                PendingIntent.getBroadcast(service, requestId1, jjj, flags)
                            val rejectAction: ActionButton =
                                ActionButton(
                                    R.drawable.ic_action_cancel,
                                    reject, service.getString(R.string.reject)
                                )
                            if (nb.actions == null || !nb.actions.contains(rejectAction)) {
                                nb.addAction(rejectAction)
                            }
                            notificationManager1.notify(nId, nb.build())
                        }
                    }
                }
                if (m is TextMessage) {
                    build_message = m.msg as String
                    //send large notification
                    val icon1: Bitmap? =
                        BitmapFactory.decodeResource(
                            service.getResources(),
                            R.drawable.ic_launcher
                        )
                    val user: Person = Person()
                    user.name = "" + m.id

                    //Create a MessagingStyle based notification
                    val notification: MessagingStyle = MessagingStyle(user)
                    //Creating a message for notification
                    val message: Message = Message(
                        build_message,
                        System.currentTimeMillis(), user
                    )
                    notification.conversationTitle = "Message"
                    //adding messages
                    notification.addMessage(message)

                    val nb: NotificationBuilder =
                        NotificationBuilder(
                            service,
                            "channelClientMessage"
                        )
                    nb.setStyle(notification)
                    nb.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                    nb.setLargeIcon(icon1)
                    nb.notification.icon = R.drawable.ic_notification
                    nb.contentTitle = NotificationBuilder.safeText(title)
                    nb.contentText = NotificationBuilder.safeText(build_message)
                    nb.setSubText(service.getString(R.string.app_name))
                    nb.notification.`when` = System.currentTimeMillis()
                    if (nb.actions == null || !nb.actions
                            .contains(transferService1.stopAction as Any?)
                    ) {
                        nb.addAction(transferService1.stopAction)
                    }

                    nb.contentIntent = pending1

                    // Fixed id 12345002 keeps client text notifications apart from those under the
                    // two server ids.
                    notificationManager1.notify(types1, nb.build())

                    return true
                }
            }

            else -> {
                // The LAN chat server branch follows the same pattern with its own counter and
                // broadcast action.
                Log.i("LanChatServerService", "net speed V:" + ByteWiper.format(netSpeed.toLong()) + "/s")
                val transferService2: LanChatServerService = service as LanChatServerService
                val types2: Int = 12345001
                title = transferService2.runningText
                val notificationManager2: NotificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val mainIntent2 = Intent(service, TransferActivity::class.java)
                // type_id 2 tells this server apart from the hotspot branch, which sends 1, even
                // though both use the chat_server title.
                mainIntent2.putExtra("type_id", 2)
                mainIntent2.putExtra("title_name", service.getString(R.string.chat_server))
                val pending2: PendingIntent =
                    PendingIntent.getActivity(
                        service,
                        0,
                        mainIntent2,
                        PendingIntentFlags.defaultPendingFlags
                    )
                when (m.type) {
                    // Type 28 carries a text description of the peer. It is parsed into a
                    // ServerDescriptor and stored in clients under the sender's address; without
                    // an address nothing is stored.
                    28L -> {
                        if (m is ServerInfoMessage) {
                            val smi: ServerInfoMessage = m
                            // msg may be null here, because the cast allows it and parse then
                            // receives null.
                            val sd: ServerDescriptor = ServerDescriptor.parse(smi.msg as String?)
                            if (address != null) {
                                transferService2.clients.put(address, sd)
                            }
                        }
                    }

                    25L -> if (m is ByeMessage) {
                        Log.e(
                            "LanChatServerService",
                            "client bye~: $address"
                        )
                        // The disconnect happens before the count check below, which reads
                        // chatServer.clients afterwards.
                        if (address != null) {
                            val chatServer: ChatServer? = transferService2.socketServer
                            if (chatServer != null) {
                                chatServer.disconnect(address)
                            }
                        }
                        // Read again after the disconnect. With no server, the service keeps
                        // running.
                        val chatServer: ChatServer? = transferService2.socketServer
                        // Stop the service once the last client has left
                        if (chatServer != null && chatServer.clients.size < 1) {
                            service.stopSelf()
                        }
                    }

                    1000L -> if (m is FileOfferMessage) {
                        if (!service.getSharedPreferences(
                                "DolphinAndroidCommon",
                                Context.MODE_PRIVATE
                            ).getBoolean("receiveConfirm", false)
                        ) {
                            val fileOfferMessage: FileOfferMessage = m as FileOfferMessage
                            val seq_message: SequenceMessage = SequenceMessage(
                                fileOfferMessage.uuid(),
                                true, fileOfferMessage.seq
                            )
                            // Without a server, the automatic acceptance is dropped.
                            val chatServer: ChatServer? = transferService2.socketServer
                            if (chatServer != null) {
                                chatServer.send(seq_message)
                            }
                        } else {
                            val fileOfferMessage: FileOfferMessage = m as FileOfferMessage
                            build_message2 = c3_2.m(
                                "[", fileOfferMessage.sender(), "]   ",
                                ByteWiper.format(fileOfferMessage.size)
                            )

                            //Creating notification
                            val nb: NotificationBuilder =
                                NotificationBuilder(
                                    transferService2,
                                    "channelMessage"
                                )
                            nb.notification.icon = R.drawable.ic_notification
                            nb.contentTitle = NotificationBuilder.safeText(title)
                            nb.contentText = NotificationBuilder.safeText(build_message2)
                            nb.setSubText(service.getString(R.string.app_name))
                            nb.contentIntent = pending2
                            // Ids come from LanChatServerService's own counter, separate from the
                            // hotspot and client sequences.
                            val nId: Int = LanChatServerService.Companion.counter.incrementAndGet()
                            // This is the action LanChatOperateReceiver answers when built with a
                            // nonzero kind; it reads operate, uuid, seq and notifyId from the
                            // intent.
                            val acc_intent: Intent =
                                ErrorMessageBuilder.buildIntent(
                                    2, "com.tellevo.file.lanchat.receive.operate",
                                    "operate"
                                )
                            val hotspotService = HotspotService.instance
                            // The receiver reads these keys back to build the SequenceMessage and
                            // cancel this notification, so their names must stay in step with it.
                            acc_intent.putExtra("uuid", fileOfferMessage.uuid())
                            acc_intent.putExtra("seq", fileOfferMessage.seq)
                            acc_intent.putExtra("notifyId", nId)
                            val requestId: Int = 2 * nId
                            val flags: Int = PendingIntentFlags.legacyPendingFlags
                            val accept: PendingIntent =
                                PendingIntent.getBroadcast(service, requestId, acc_intent, flags)
                            val acceptAction: ActionButton =
                                ActionButton(
                                    R.drawable.ic_action_play, accept,
                                    service.getString(R.string.accept)
                                )
                            if (nb.actions == null || !nb.actions.contains(acceptAction)) {
                                nb.addAction(acceptAction)
                            }
                            val jjj: Intent =
                                ErrorMessageBuilder.buildIntent(
                                    3, "com.tellevo.file.lanchat.receive.operate",
                                    "operate"
                                )
                            jjj.putExtra("uuid", fileOfferMessage.uuid())
                            jjj.putExtra("seq", fileOfferMessage.seq)
                            jjj.putExtra("notifyId", nId)
                            // Reject takes the odd request code and accept the even one: nId 7
                            // gives 14 and 15.
                            val requestId1: Int = 2 * nId + 1
                            val reject: PendingIntent =
                                PendingIntent.getBroadcast(service, requestId1, jjj, flags)
                            val rejectAction: ActionButton =
                                ActionButton(
                                    R.drawable.ic_action_cancel,
                                    reject, service.getString(R.string.reject)
                                )
                            if (nb.actions == null || !nb.actions.contains(rejectAction)) {
                                nb.addAction(rejectAction)
                            }
                            // The buttons cancel this notification through the notifyId extra once
                            // either is pressed.
                            notificationManager2.notify(nId, nb.build())
                        }
                    }
                }
                // As in the other branches, text is handled after the type switch and uses a fixed
                // notification id.
                if (m is TextMessage) {
                    build_message = m.msg as String
                    //send large notification
                    val icon2: Bitmap? =
                        BitmapFactory.decodeResource(
                            service.getResources(),
                            R.drawable.ic_launcher
                        )
                    val user: Person = Person()
                    user.name = "" + m.id

                    //Create a MessagingStyle based notification
                    val notification: MessagingStyle = MessagingStyle(user)
                    //Creating a message for notification
                    val message: Message = Message(
                        build_message,
                        System.currentTimeMillis(), user
                    )
                    notification.conversationTitle = "Message"
                    //adding messages
                    notification.addMessage(message)

                    val nb: NotificationBuilder =
                        NotificationBuilder(service, "channelMessage")
                    nb.setStyle(notification)
                    nb.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                    nb.setLargeIcon(icon2)
                    nb.notification.icon = R.drawable.ic_notification
                    nb.contentTitle = NotificationBuilder.safeText(title)
                    nb.contentText = NotificationBuilder.safeText(build_message)
                    nb.setSubText(service.getString(R.string.app_name))
                    nb.notification.`when` = System.currentTimeMillis()
                    if (nb.actions == null || !nb.actions
                            .contains(transferService2.stopAction)
                    ) {
                        nb.addAction(transferService2.stopAction)
                    }

                    nb.contentIntent = pending2

                    // Fixed id 12345001 means each new text replaces the previous LAN chat
                    // notification.
                    notificationManager2.notify(types2, nb.build())

                    // The only path in this branch that returns true.
                    return true
                }
            }
        }
        // Reached for every message that is not a TextMessage, in all three branches.
        return false
    }
}
