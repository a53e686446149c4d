/*
 * Routes each incoming protocol message to one of four targets chosen at construction: a client
 * connection, a chat server, the receive screen or the send screen. For the client and server, it
 * records logins, incoming files and texts, and file status changes in the target's shared maps
 * and lists. It then passes the same event on to every listener registered there. For the two
 * screens, it turns messages into list items or progress updates and posts view refreshes to the
 * views' threads. Every path returns true, and a screen whose binding is not yet set makes the
 * handler throw.
 */
package app.transfer;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.f1_2;

import app.screen.ReceiveBinding;
import app.screen.SendBinding;
import app.message.StatusMessage;
import app.message.AckMessage;
import app.message.DataMessage;
import app.message.ChunkMessage;
import app.message.FileUploadMessage;
import app.message.UploadMessage;
import app.message.ReadyMessage;
import app.message.NoticeMessage;
import app.message.CompressedMessage;
import app.message.TextMessage;
import app.notification.LogHelper;
import app.protocol.BaseMessage;
import app.protocol.UserInfo;
import app.ui.DispatchRunnable;
import app.ui2.FileListItem;
import app.ui2.AdapterNotifyRunnable;
import app.ui2.TransferUiUpdater;
import app.ui2.ListUpdateRunnable;
import app.ui2.NotifyItemRunnable;
import app.ui2.BaseMultiItem2;
import app.ui.ToolbarTitleRunnable;
import app.ui2.BluetoothFragment;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.activity.TransferActivity;
import com.tellevo.file.fragment.TransferSendFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import protocol.Packet;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 传输事件处理器
 * 根据 kind 将收到的消息分发给客户端、服务端、接收界面或发送界面
 */
public final class TransferEventHandler implements TransferListener {
    /**
     * Picks the branch in onEvent: 0 is the client, 1 the server, 2 the receive screen, and any
     * other value the send screen. It must match the runtime class of target, or the cast in
     * onEvent fails.
     */
    public final int kind;
    /**
     * The object that events are applied to; its class must fit kind, and addResult always casts
     * it to TransferSendFragment.
     */
    public final Object target;

    public TransferEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind alone, so one handler instance always feeds the same target; the result
     * is the target method's, which is true on every path that returns.
     */
    @Override
    public final boolean onEvent(SocketAddress addr, BaseMessage msg, float progress) {
        switch (kind) {
            case 0:
                return onEventClient((TransferClient) target, addr, msg, progress);
            case 1:
                return onEventServer((ChatServer) target, addr, msg, progress);
            case 2:
                return onEventReceive((BluetoothFragment) target, addr, msg, progress);
            default:
                return onEventSend((TransferSendFragment) target, addr, msg, progress);
        }
    }

    /**
     * Updates the client's state from one message, then forwards the unchanged event to every
     * listener in the client's map. Listeners therefore see the message after its sender name and
     * status have been filled in.
     */
    private static boolean onEventClient(TransferClient client, SocketAddress addr, BaseMessage msg, float progress) {
        // fileMessages maps a file id to the FileMessage it arrived with; later status messages
        // find their file through this map.
        ConcurrentHashMap reqMap = client.fileMessages;
        CopyOnWriteArrayList results = client.messages;
        ConcurrentHashMap listeners = client.listeners;
        Log.w("FClient", "listeners:" + listeners.size());
        // The message type picks the branch; types not listed here change no state but are still
        // forwarded below.
        long reqId = msg.type;
        // The login is kept so that later files and texts on this connection can be labelled with
        // the sender's name.
        if (reqId == 28) {
            if (msg instanceof NoticeMessage) {
                client.loginMessage = (NoticeMessage) msg;
            }
        } else if (reqId == 1000) {
            if (msg instanceof FileUploadMessage) {
                FileUploadMessage file = (FileUploadMessage) msg;
                // Marks the file as received rather than sent.
                file.routed = false;
                DataMessage login = client.loginMessage;
                // The name comes from the last stored login payload; with no login yet, parse is
                // handed null, and senderName is set only when parse still returns a user.
                UserInfo user = UserInfo.parse((String) (login != null ? login.value : null));
                file.address = user != null ? user.getName() : null;
                results.add(msg);
                // Indexing by file id lets a later status message with the same id update this
                // same object, which is also the one held in messages.
                reqMap.put(file.getUuid(), msg);
            }
        } else if (reqId == 100) {
            if (msg instanceof TextMessage) {
                TextMessage ping = (TextMessage) msg;
                ping.routed = false;
                DataMessage login2 = client.loginMessage;
                UserInfo user2 = UserInfo.parse((String) (login2 != null ? login2.value : null));
                ping.address = user2 != null ? user2.getName() : null;
                results.add(msg);
            }
        } else if (reqId == 1003) {
            if (msg instanceof UploadMessage) {
                UploadMessage statusMsg = (UploadMessage) msg;
                // A status for an id that has no recorded file is ignored, so a status arriving
                // before its file message changes nothing.
                if (reqMap.containsKey(statusMsg.getUuid())) {
                    FileUploadMessage file2 = (FileUploadMessage) reqMap.get(statusMsg.getUuid());
                    // State mapping: 1 sets status 300, 0 sets 100 and 2 sets 400; any other state
                    // leaves the stored file as it was.
                    int act = statusMsg.flags;
                    if (act == 1) {
                        if (file2 != null) {
                            file2.mode = 300;
                        }
                    } else if (act == 0) {
                        if (file2 != null) {
                            file2.mode = 100;
                        }
                    } else if (act == 2 && file2 != null) {
                        file2.mode = 400;
                    }
                    if (file2 != null) {
                        results.indexOf(file2);
                    }
                }
            }
        }
        // Listeners are notified for every message, including the types ignored above. Iterating a
        // ConcurrentHashMap view does not throw if listeners are added or removed during delivery.
        Collection values = listeners.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ((TransferListener) it.next()).onEvent(addr, msg, progress);
        }
        return true;
    }

    /**
     * Works like the client handling, but per connection: the sender name comes from the login
     * stored on the peer found by the event's address, and a bye removes that peer.
     */
    private static boolean onEventServer(ChatServer server, SocketAddress addr, BaseMessage msg, float progress) {
        ConcurrentHashMap reqMap = server.fileMessages;
        CopyOnWriteArrayList results = server.messages;
        ConcurrentHashMap listeners = server.listeners;
        Log.i("FServer", "listeners:" + listeners.size());
        long reqId = msg.type;
        // Login (type 28) is handled in the final else; all other types go through this chain.
        if (reqId != 28) {
            if (reqId == 1000) {
                if (msg instanceof FileUploadMessage) {
                    FileUploadMessage file = (FileUploadMessage) msg;
                    file.routed = false;
                    // The peer is looked up by socket address, so a file from an unknown address,
                    // or from a peer with no login, gets a null sender name unless parse supplies
                    // a user.
                    ClientPeer peer = server.findPeer(addr);
                    DataMessage login = peer != null ? peer.loginMessage : null;
                    UserInfo user = UserInfo.parse((String) (login != null ? login.value : null));
                    file.address = user != null ? user.getName() : null;
                    results.add(msg);
                    reqMap.put(file.getUuid(), msg);
                }
            } else if (reqId == 100) {
                if (msg instanceof TextMessage) {
                    TextMessage ping = (TextMessage) msg;
                    ping.routed = false;
                    ClientPeer peer2 = server.findPeer(addr);
                    DataMessage login2 = peer2 != null ? peer2.loginMessage : null;
                    UserInfo user2 = UserInfo.parse((String) (login2 != null ? login2.value : null));
                    ping.address = user2 != null ? user2.getName() : null;
                    results.add(msg);
                }
            } else if (reqId == 1003) {
                if (msg instanceof UploadMessage) {
                    UploadMessage statusMsg = (UploadMessage) msg;
                    if (reqMap.containsKey(statusMsg.getUuid())) {
                        FileUploadMessage file2 = (FileUploadMessage) reqMap.get(statusMsg.getUuid());
                        // Same state mapping as on the client: 1 gives 300, 0 gives 100, 2 gives
                        // 400.
                        int act = statusMsg.flags;
                        if (act == 1) {
                            if (file2 != null) {
                                file2.mode = 300;
                            }
                        } else if (act == 0) {
                            if (file2 != null) {
                                file2.mode = 100;
                            }
                        } else if (act == 2 && file2 != null) {
                            file2.mode = 400;
                        }
                        if (file2 != null) {
                            results.indexOf(file2);
                        }
                    }
                }
            } else if (reqId == 25 && (msg instanceof StatusMessage) && addr != null) {
                Log.d("FServer", "client bye: " + addr);
                server.removeClient(addr);
            }
        } else if (msg instanceof NoticeMessage) {
            ClientPeer peer3 = server.findPeer(addr);
            if (peer3 != null) {
                peer3.loginMessage = (NoticeMessage) msg;
            }
            UserInfo user3 = UserInfo.parse((String) ((NoticeMessage) msg).value);
            // addressUsers is keyed by socket address, so a second login from the same address
            // replaces the earlier user.
            if (addr != null && user3 != null) {
                String name = user3.getSummary();
                Log.d("FServer", "address User: " + addr + " " + name);
                ConcurrentHashMap addressUsers = server.addressUsers;
                addressUsers.put(addr, user3);
            }
        }
        // Listeners are called only after the server's own state has changed, and this happens for
        // every type.
        Collection values3 = listeners.values();
        Intrinsics.checkNotNullExpressionValue(values3, "<get-values>(...)");
        Iterator it = values3.iterator();
        while (it.hasNext()) {
            ((TransferListener) it.next()).onEvent(addr, msg, progress);
        }
        return true;
    }

    /**
     * Applies one message to the receive screen. It records the speed value and refreshes the
     * status text, then adds a list item or updates a transfer row depending on the type. The item
     * list change and all view work are posted to the views.
     */
    private static boolean onEventReceive(BluetoothFragment fragment, SocketAddress addr, BaseMessage msg, float progress) {
        ConcurrentHashMap taskMap = fragment.outgoingItems;
        ArrayList list = fragment.messages;
        // Stored before any branch, so even ignored types update the last seen speed.
        fragment.touchY = progress;
        ReceiveBinding binding = fragment.binding;
        // Without a binding the screen has no views to post to, so the method throws rather than
        // drop the event.
        if (binding != null) {
            binding.speedText.post(new ListUpdateRunnable(fragment, 1));
            long type = msg.type;
            // Hello adds an item named after the sender, or after the formatted address when no
            // name is found, then refreshes the list.
            if (type == 27) {
                if (msg instanceof ReadyMessage) {
                    ChatServer server = (ChatServer) fragment.server;
                    ClientPeer peer = server != null ? server.findPeer(addr) : null;
                    DataMessage login = peer != null ? peer.loginMessage : null;
                    UserInfo user = UserInfo.parse((String) (login != null ? login.value : null));
                    String name = user != null ? user.getName() : null;
                    // TextUtils.isEmpty treats null and zero-length names alike, so a missing
                    // login or a blank name both fall back to the address.
                    BaseMultiItem2 item = fragment.toChatItem((Packet) msg, TextUtils.isEmpty(name) ? AndroidVersion.formatAddress(addr) : name, false);
                    // createItem may return null; the list then stays unchanged but the refresh is
                    // still posted.
                    if (item != null) {
                        ((FastScrollRecyclerView) binding.chatBinding.getState()).post(() -> list.add(item));
                    }
                    ReceiveBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        ((FastScrollRecyclerView) binding2.chatBinding.getState()).post(new ListUpdateRunnable(fragment, 2));
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (type == 25) {
                if (msg instanceof StatusMessage) {
                    ChatServer server2 = (ChatServer) fragment.server;
                    ClientPeer peer2 = server2 != null ? server2.findPeer(addr) : null;
                    DataMessage login2 = peer2 != null ? peer2.loginMessage : null;
                    UserInfo user2 = UserInfo.parse((String) (login2 != null ? login2.value : null));
                    String name2 = user2 != null ? user2.getName() : null;
                    BaseMultiItem2 item2 = fragment.toChatItem((Packet) msg, TextUtils.isEmpty(name2) ? AndroidVersion.formatAddress(addr) : name2, false);
                    if (item2 != null) {
                        ((FastScrollRecyclerView) binding.chatBinding.getState()).post(() -> list.add(item2));
                    }
                    ReceiveBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        ((FastScrollRecyclerView) binding3.chatBinding.getState()).post(new ListUpdateRunnable(fragment, 3));
                        ChatServer server3 = (ChatServer) fragment.server;
                        if (server3 != null) {
                            // With a clientCount of 1, the method logs and returns here, leaving
                            // the empty state and activity untouched. With 0, or with no server at
                            // all, it goes on to reset them.
                            int clientCount = server3.clients.size();
                            InetSocketAddress defaultAddress = BluetoothFragment.DEFAULT_ADDRESS;
                            LogHelper.logValue(clientCount, "bye: ", "TransReceiveFrag");
                            // 仍有其他客户端连接时不更新界面
                            if (clientCount > 0) {
                                return true;
                            }
                        }
                        // Both the empty-state view and the activity are updated through their own
                        // queues, not on the calling thread.
                        ReceiveBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            LinearLayout linLay = (LinearLayout) ((f1_2) binding4.chatBinding.getHandle()).d;
                            linLay.post(new DispatchRunnable(3, linLay, fragment));
                            FragmentActivity parentActivity = fragment.getActivity();
                            if (parentActivity != null) {
                                parentActivity.runOnUiThread(new DispatchRunnable(2, fragment, parentActivity));
                            }
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (type == 28) {
                if (msg instanceof NoticeMessage) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof TransferActivity) {
                        TransferActivity parentActivity2 = (TransferActivity) activity;
                        parentActivity2.runOnUiThread(new ToolbarTitleRunnable(msg, parentActivity2, 0));
                    }
                }
                ReceiveBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    binding5.statusLayout.post(new ListUpdateRunnable(fragment, 4));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (type != 100) {
                if (type == 1000) {
                    if (msg instanceof FileUploadMessage) {
                        ChatServer server4 = (ChatServer) fragment.server;
                        ClientPeer peer3 = server4 != null ? server4.findPeer(addr) : null;
                        DataMessage login3 = peer3 != null ? peer3.loginMessage : null;
                        UserInfo user3 = UserInfo.parse((String) (login3 != null ? login3.value : null));
                        String name3 = user3 != null ? user3.getName() : null;
                        // Unlike hello and bye, file items get no address fallback, so a sender
                        // with no login gets the null name.
                        BaseMultiItem2 item3 = fragment.toChatItem((Packet) msg, name3, false);
                        if (item3 != null) {
                            ((FastScrollRecyclerView) binding.chatBinding.getState()).post(() -> list.add(item3));
                        }
                        ReceiveBinding binding6 = fragment.binding;
                        if (binding6 != null) {
                            View recyclerView = (FastScrollRecyclerView) binding6.chatBinding.getState();
                            // For files, the refresh is built around the list view itself rather
                            // than a ReceiveUiRunnable.
                            recyclerView.post(new DispatchRunnable(4, fragment, recyclerView));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else if (type != 1003) {
                    if (type == 1001) {
                        if (msg instanceof CompressedMessage) {
                            CompressedMessage progressMsg = (CompressedMessage) msg;
                            UUID fileId = progressMsg.getUuid();
                            if (fileId != null) {
                                // tasks maps file ids to transfer rows; progress for an unknown id
                                // changes nothing.
                                FileListItem task = (FileListItem) taskMap.get(fileId);
                                if (task != null) {
                                    ChatServer server5 = (ChatServer) fragment.server;
                                    ClientPeer peer4 = server5 != null ? server5.findPeer(addr) : null;
                                    DataMessage login4 = peer4 != null ? peer4.loginMessage : null;
                                    UserInfo user4 = UserInfo.parse((String) (login4 != null ? login4.value : null));
                                    task.sender = user4 != null ? user4.getName() : null;
                                    // Any progress marks the row as in progress (100), the same
                                    // code the client uses for state 0.
                                    task.position = 100;
                                    // The percentage covers the bytes through the end of this
                                    // chunk. For example, position 4096, chunk size 1024 and total
                                    // 10240 give 5120 × 100 / 10240 = 50.0.
                                    float progressPct = ((progressMsg.timestamp + progressMsg.content.size) * 100.0f) / task.modifiedTime;
                                    // Only a changed value updates the row, so chunks that leave
                                    // the percentage the same skip the UI post.
                                    if (task.weight != progressPct) {
                                        // With a total size of zero, the float division above
                                        // gives infinity or NaN, which compares unequal. Such a
                                        // transfer is then shown as 100 percent, and the speed is
                                        // left as it was.
                                        if (task.modifiedTime > 0) {
                                            task.weight = progressPct;
                                            task.score = progress;
                                        } else {
                                            task.weight = 100.0f;
                                        }
                                        // The row is redrawn by position; a task that is no longer
                                        // in the list is updated in memory only.
                                        int index = list.indexOf(task);
                                        if (index > -1) {
                                            ReceiveBinding binding7 = fragment.binding;
                                            if (binding7 != null) {
                                                ((FastScrollRecyclerView) binding7.chatBinding.getState()).post(new AdapterNotifyRunnable(fragment, index, 0));
                                                return true;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (type == 1002 && (msg instanceof ChunkMessage)) {
                        ChunkMessage finishMsg = (ChunkMessage) msg;
                        UUID fileId2 = finishMsg.getUuid();
                        if (fileId2 != null) {
                            FileListItem task2 = (FileListItem) taskMap.get(fileId2);
                            if (task2 != null) {
                                // The final status is 200 on success and 500 on failure, and the
                                // bar is set to 100 either way.
                                task2.position = finishMsg.verified ? 200 : 500;
                                task2.weight = 100.0f;
                                int index2 = list.indexOf(task2);
                                ReceiveBinding binding8 = fragment.binding;
                                if (binding8 != null) {
                                    ((FastScrollRecyclerView) binding8.chatBinding.getState()).post(new AdapterNotifyRunnable(index2, fragment, 1));
                                    return true;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            } else if (msg instanceof TextMessage) {
                ChatServer server6 = (ChatServer) fragment.server;
                ClientPeer peer5 = server6 != null ? server6.findPeer(addr) : null;
                DataMessage login5 = peer5 != null ? peer5.loginMessage : null;
                UserInfo user5 = UserInfo.parse((String) (login5 != null ? login5.value : null));
                String name4 = user5 != null ? user5.getName() : null;
                BaseMultiItem2 item4 = fragment.toChatItem((Packet) msg, name4, false);
                if (item4 != null) {
                    ((FastScrollRecyclerView) binding.chatBinding.getState()).post(() -> list.add(item4));
                }
                ReceiveBinding binding9 = fragment.binding;
                if (binding9 != null) {
                    ((FastScrollRecyclerView) binding9.chatBinding.getState()).post(new ListUpdateRunnable(fragment, 5));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Types not matched above also reach here and report the event as handled.
            return true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Mirrors the receive handling for the send screen. It uses one connected peer instead of a
     * server, skips repeated message ids, and adds items through addResult. It is an instance
     * method because addResult reads target.
     */
    private boolean onEventSend(TransferSendFragment fragment, SocketAddress addr, BaseMessage msg, float progress) {
        ArrayList list = fragment.messages;
        ConcurrentHashMap taskMap = fragment.outgoingItems;
        // handledIds holds every message id processed so far; it is only ever added to here, so it
        // grows with each distinct message.
        Set dedupSet = fragment.selectedIds;
        fragment.touchY = progress;
        SendBinding binding = fragment.binding;
        if (binding != null) {
            ((TextView) binding.speedText).post(new TransferUiUpdater(fragment, 5));
            // 同一消息只处理一次
            if (!dedupSet.contains(((Packet) msg).messageId)) {
                dedupSet.add(((Packet) msg).messageId);
                long type = msg.type;
                // Hello is only logged; the list is not changed.
                if (type == 27) {
                    if (msg instanceof ReadyMessage) {
                        Log.i("TransSendFrag", "client hello: " + addr);
                    }
                } else if (type == 26) {
                    // Connected adds an item named after the peer's login or, failing that, the
                    // address text. It then updates the empty state and reports the connection.
                    if (msg instanceof AckMessage) {
                        ClientPeer peer = fragment.client;
                        DataMessage login = peer != null ? peer.loginMessage : null;
                        UserInfo user = UserInfo.parse((String) (login != null ? login.value : null));
                        String name = user != null ? user.getName() : null;
                        boolean isEmpty = TextUtils.isEmpty(name);
                        String name2 = name;
                        if (isEmpty) {
                            // A null address also leaves the name null.
                            name2 = addr != null ? addr.toString() : null;
                        }
                        addResult(fragment.toChatItem((Packet) msg, name2, false));
                        FragmentActivity ctx = fragment.getActivity();
                        SendBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            ((LinearLayout) ((f1_2) binding2.chatBinding.getHandle()).d).post(new DispatchRunnable(6, fragment, ctx));
                            // Runs directly on the calling thread, while the empty-state update
                            // waits in the view's queue.
                            TransferSendFragment.stopTransfer(ctx);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else if (type == 25) {
                    if (msg instanceof StatusMessage) {
                        ClientPeer peer2 = fragment.client;
                        DataMessage login2 = peer2 != null ? peer2.loginMessage : null;
                        UserInfo user2 = UserInfo.parse((String) (login2 != null ? login2.value : null));
                        String name3 = user2 != null ? user2.getName() : null;
                        addResult(fragment.toChatItem((Packet) msg, name3, false));
                        Log.i("TransSendFrag", "client bye: " + addr);
                    }
                } else if (type == 28) {
                    if (msg instanceof NoticeMessage) {
                        fragment.onLoginReceived();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity instanceof TransferActivity) {
                            TransferActivity parentActivity = (TransferActivity) activity;
                            parentActivity.runOnUiThread(new ToolbarTitleRunnable(msg, parentActivity, 1));
                        }
                    }
                } else if (type != 100) {
                    if (type == 1000) {
                        if (msg instanceof FileUploadMessage) {
                            ClientPeer peer3 = fragment.client;
                            DataMessage login3 = peer3 != null ? peer3.loginMessage : null;
                            UserInfo user3 = UserInfo.parse((String) (login3 != null ? login3.value : null));
                            String name4 = user3 != null ? user3.getName() : null;
                            addResult(fragment.toChatItem((Packet) msg, name4, false));
                        }
                    } else if (type != 1003) {
                        if (type == 1001) {
                            if (msg instanceof CompressedMessage) {
                                CompressedMessage progressMsg = (CompressedMessage) msg;
                                UUID fileId = progressMsg.getUuid();
                                if (fileId != null) {
                                    FileListItem task = (FileListItem) taskMap.get(fileId);
                                    if (task != null) {
                                        ClientPeer peer4 = fragment.client;
                                        DataMessage login4 = peer4 != null ? peer4.loginMessage : null;
                                        UserInfo user4 = UserInfo.parse((String) (login4 != null ? login4.value : null));
                                        task.sender = user4 != null ? user4.getName() : null;
                                        task.position = 100;
                                        // Same formula as on the receive screen: bytes through the
                                        // end of this chunk over the total size, times 100. A zero
                                        // total is again shown as 100 percent.
                                        float progressPct = ((progressMsg.timestamp + progressMsg.content.size) * 100.0f) / task.modifiedTime;
                                        if (task.weight != progressPct) {
                                            if (task.modifiedTime > 0) {
                                                task.weight = progressPct;
                                                task.score = progress;
                                            } else {
                                                task.weight = 100.0f;
                                            }
                                            int index = list.indexOf(task);
                                            if (index > -1) {
                                                SendBinding binding3 = fragment.binding;
                                                if (binding3 != null) {
                                                    ((FastScrollRecyclerView) binding3.chatBinding.getState()).post(new NotifyItemRunnable(fragment, index, 0));
                                                    return true;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (type == 1002 && (msg instanceof ChunkMessage)) {
                            ChunkMessage finishMsg = (ChunkMessage) msg;
                            UUID fileId2 = finishMsg.getUuid();
                            if (fileId2 != null) {
                                FileListItem task2 = (FileListItem) taskMap.get(fileId2);
                                if (task2 != null) {
                                    Log.e("TransSendFrag", fileId2 + " done");
                                    // 200 marks success and 500 failure, and the bar is forced to
                                    // 100 in both cases.
                                    task2.position = finishMsg.verified ? 200 : 500;
                                    task2.weight = 100.0f;
                                    int index2 = list.indexOf(task2);
                                    SendBinding binding4 = fragment.binding;
                                    if (binding4 != null) {
                                        ((FastScrollRecyclerView) binding4.chatBinding.getState()).post(new NotifyItemRunnable(index2, fragment, 1));
                                        return true;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                } else if (msg instanceof TextMessage) {
                    ClientPeer peer5 = fragment.client;
                    DataMessage login5 = peer5 != null ? peer5.loginMessage : null;
                    UserInfo user5 = UserInfo.parse((String) (login5 != null ? login5.value : null));
                    String name5 = user5 != null ? user5.getName() : null;
                    addResult(fragment.toChatItem((Packet) msg, name5, false));
                }
            }
            // Repeated ids and unhandled types also end here with true.
            return true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Appends a non-null item to the send screen's list and posts a list refresh; a null from
     * createItem is ignored. Because target is cast to TransferSendFragment, this works only for a
     * handler built for that screen.
     */
    public void addResult(BaseMultiItem2 item) {
        if (item != null) {
            TransferSendFragment fragment = (TransferSendFragment) target;
            SendBinding binding = fragment.binding;
            if (binding != null) {
                ((FastScrollRecyclerView) binding.chatBinding.getState()).post(() -> fragment.messages.add(item));
                ((FastScrollRecyclerView) binding.chatBinding.getState()).post(new TransferUiUpdater(fragment, 6));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
