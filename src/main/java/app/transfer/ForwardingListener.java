/*
 * Routes packet and path callbacks to one of four owners chosen by type: 0 treats target as a
 * TcpClient, 1 as a FileServer, 2 as a BluetoothFragment, any other value as a
 * TransferSendFragment. For the client and server, a successful FileUploadMessage of type 1000 or
 * TextMessage of type 100 is marked routed, given an address built from the owner's path or name,
 * and added to its outbox, and then the callback goes to every listener the owner holds. For the
 * fragments, packets add chat items or update transfer progress through runnables posted to their
 * views.
 */
package app.transfer;

import android.util.Log;
import android.widget.TextView;

import app.message.CompressedMessage;
import app.message.ChunkMessage;
import app.message.FileUploadMessage;
import app.message.ReadyMessage;
import app.message.TextMessage;
import app.message.TimestampMessage;
import app.protocol.MessageAddress;
import app.packet.Packet;
import app.ui2.AdapterNotifyRunnable;
import app.ui2.BaseMultiItem2;
import app.ui2.BluetoothFragment;
import app.ui2.FileListItem;
import app.ui2.ListUpdateRunnable;
import app.ui2.NotifyItemRunnable;
import app.ui2.TransferUiUpdater;

import com.tellevo.file.fragment.TransferSendFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForwardingListener implements ServerListener {
    /**
     * Selects the branch in both callbacks; it must agree with the runtime class of target, or the
     * casts in onPacket, onPathChanged and addItem throw ClassCastException.
     */
    public final int type;
    public final Object target;
    public ForwardingListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * state acts as the success flag: most branches act only when it is true, while score is
     * copied into each fragment's touchX even when it is false.
     */
    @Override
    public void onPacket(protocol.Packet packet, boolean state, float score) {
        Packet msg = (Packet) packet;
        switch (type) {
            case 0:
                TcpClient client = (TcpClient) target;
                CopyOnWriteArrayList<Packet> outbox = client.outbox;
                // Only logs a failed heartbeat; the packet still goes through the routing and
                // fan-out below.
                if (!state && msg instanceof TimestampMessage) {
                    Log.e("FClient", "BeatMsg send failed");
                }
                // A successful upload gets routed set and an address from client.path, and the
                // same packet object is added to the outbox; failures and other types are not
                // queued.
                if (msg.type == 1000) {
                    if (msg instanceof FileUploadMessage && state) {
                        FileUploadMessage temp = (FileUploadMessage)msg;
                        temp.routed = true;
                        temp.address = new MessageAddress(client.path).coded();
                        outbox.add(msg);
                    }
                } else if (msg.type == 100) {
                    if (msg instanceof TextMessage && state) {
                        TextMessage temp = (TextMessage) msg;
                        temp.routed = true;
                        temp.address = new MessageAddress(client.path).coded();
                        outbox.add(msg);
                    }
                }

                // listeners2 is a raw map, so each value is cast to ServerListener as the loop
                // reads it; every callback, failed ones included, reaches all of them.
                Collection<ServerListener> listeners = client.listeners2.values();
                for (ServerListener listener: listeners) {
                    listener.onPacket(msg, state, score);
                }
                // Returns instead of break, so no case falls through into the next owner's
                // handling.
                return;
            case 1:
                FileServer server = (FileServer) target;
                CopyOnWriteArrayList<Packet> outbox1 = server.outbox;
                String username = server.name;
                // Same routing as the client branch, but the address is built from the server's
                // name rather than a path.
                if (msg.type == 1000) {
                    if (msg instanceof FileUploadMessage && state) {
                        FileUploadMessage temp = (FileUploadMessage)msg;
                        temp.routed = true;
                        temp.address = new MessageAddress(username).coded();
                        outbox1.add(msg);
                    }
                } else if (msg.type == 100) {
                    if (msg instanceof TextMessage && state) {
                        TextMessage temp = (TextMessage) msg;
                        temp.routed = true;
                        temp.address = new MessageAddress(username).coded();
                        outbox1.add(msg);
                    }
                }

                // Fans the callback out to every value in the server's pendingPaths map, whatever
                // the outcome.
                Collection<ServerListener> listeners1 = server.pendingPaths.values();
                for (ServerListener listener: listeners1) {
                    listener.onPacket(msg, state, score);
                }
                return;
            case 2:
                BluetoothFragment fragment = (BluetoothFragment) target;
                ArrayList<BaseMultiItem2> messages = fragment.messages;
                ConcurrentHashMap<UUID, FileListItem> incomingItems = fragment.incomingItems;
                Set senders = fragment.selectedIds;
                // Stored before the state check, so a failed packet still updates touchX and
                // triggers the refresh below.
                fragment.touchX = score;

                // View.post queues the runnable on the view's UI thread, whichever thread this
                // callback runs on.
                fragment.binding.speedText.post(new ListUpdateRunnable(fragment, 6));

                // selectedIds doubles as a seen set: only the first successful packet for a given
                // messageId is handled, and a repeat with the same id is dropped here.
                if (state && !senders.contains(msg.messageId)) {
                    senders.add(msg.messageId);

                    // Types 27, 100 and 1000 add a chat item only when the packet is of the
                    // matching class.
                    if (msg.type == 27) {
                        if (msg instanceof ReadyMessage) {
                            addItem(msg);
                        }
                    } else if (msg.type == 100) {
                        if (msg instanceof TextMessage) {
                            addItem(msg);
                        }
                    } else if (msg.type == 1000) {
                        if (msg instanceof FileUploadMessage) {
                            addItem(msg);
                        }
                    } else if (msg.type == 1003) {
                        // nothing to update for this code
                    } else if (msg.type == 1001) {
                        if (msg instanceof CompressedMessage && state) {
                            CompressedMessage temp = (CompressedMessage)msg;
                            UUID uuid = temp.getUuid();
                            if (uuid != null) {
                                // Progress applies only to an item already registered in
                                // incomingItems under this uuid; an unknown or null uuid is
                                // ignored.
                                FileListItem item = incomingItems.get(uuid);
                                if (item != null) {
                                    // Resets the item's address to one coded from an empty path
                                    // and sets position 100 for this stage.
                                    item.address = new MessageAddress("").coded();
                                    item.position = 100;
                                    // A positive modifiedTime is used as the divisor; otherwise
                                    // the weight is pinned to 100 so nothing is divided by zero.
                                    if (item.modifiedTime > 0) {
                                        // The float product makes this a float division, e.g.
                                        // timestamp 500 and content size 500 over modifiedTime
                                        // 2000 give 100 * 1000 / 2000 = 50.0.
                                        item.weight = 100.0f * (temp.timestamp + temp.content.size) / item.modifiedTime;
                                        item.score = score;
                                    } else {
                                        item.weight = 100.0f;
                                    }

                                    // indexOf relies on equals; if the item is not in messages,
                                    // the whole list is refreshed instead of one row.
                                    int index = messages.indexOf(item);
                                    if (index > -1) {
                                        ((FastScrollRecyclerView)fragment.binding.chatBinding.getState()).post(new AdapterNotifyRunnable(fragment, index, 2));
                                    } else {
                                        ((FastScrollRecyclerView)fragment.binding.chatBinding.getState()).post(new ListUpdateRunnable(fragment, 0));
                                    }
                                }
                            }
                        }
                    } else if (msg.type == 1002){
                        if (msg instanceof ChunkMessage && state) {
                            ChunkMessage chunkMessage = (ChunkMessage)msg;
                            UUID uuid = chunkMessage.getUuid();
                            if (uuid != null) {
                                FileListItem item = incomingItems.get(uuid);
                                if (item != null) {
                                    // A type 1002 chunk sets position 200 and weight 100
                                    // regardless of any earlier ratio.
                                    item.position = 200;
                                    item.weight = 100.0f;

                                    int index = messages.indexOf(item);
                                    ((FastScrollRecyclerView)fragment.binding.chatBinding.getState()).post(new AdapterNotifyRunnable(index, fragment, 3));
                                }
                            }
                        }
                    }

                }
                return;
            default:
                TransferSendFragment fragment1 = (TransferSendFragment) target;
                ConcurrentHashMap<UUID, FileListItem> incomingItems1 = fragment1.incomingItems;
                ArrayList<BaseMultiItem2> messages1 = fragment1.messages;
                // Same touchX and status refresh as the Bluetooth branch, posted through the
                // status view.
                fragment1.touchX = score;

                ((TextView)fragment1.binding.statusView).post(new TransferUiUpdater(fragment1, 7));

                // No messageId filter here, so each successful packet is processed even if its id
                // repeats.
                if (state) {

                    if (msg.type == 100) {
                        if (msg instanceof TextMessage) {
                            // toChatItem may yield null, in which case nothing is added; the add
                            // runs inside a posted lambda so messages1 is only changed on the UI
                            // thread.
                            BaseMultiItem2 item = fragment1.toChatItem(msg, new MessageAddress("").coded(), true);
                            if (item != null) {
                                ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(() -> messages1.add(item));
                            }

                            ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(new TransferUiUpdater(fragment1, 8));
                        }
                    } else if (msg.type == 1000) {
                        if (msg instanceof FileUploadMessage) {
                            BaseMultiItem2 item = fragment1.toChatItem(msg, new MessageAddress("").coded(), true);
                            if (item != null) {
                                ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(() -> messages1.add(item));
                            }

                            ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(new TransferUiUpdater(fragment1, 9));
                        }
                    } else if (msg.type == 1003) {
                        // nothing to update for this code
                    } else if (msg.type == 1001) {
                        if (msg instanceof CompressedMessage && state) {
                            CompressedMessage temp = (CompressedMessage)msg;
                            UUID uuid = temp.getUuid();
                            if (uuid != null) {
                                FileListItem item = incomingItems1.get(uuid);
                                if (item != null) {
                                    item.address = new MessageAddress("").coded();
                                    item.position = 100;
                                    // Same progress ratio as the Bluetooth branch, e.g. a sum of
                                    // 1000 over modifiedTime 4000 gives 25.0.
                                    if (item.modifiedTime > 0) {
                                        item.weight = 100.0f * (temp.timestamp + temp.content.size) / item.modifiedTime;
                                        item.score = score;
                                    } else {
                                        item.weight = 100.0f;
                                    }

                                    // Falls back to a full TransferUiUpdater refresh when the item
                                    // is absent from messages1.
                                    int index = messages1.indexOf(item);
                                    if (index > -1) {
                                        ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(new NotifyItemRunnable(fragment1, index, 2));
                                    } else {
                                        ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(new TransferUiUpdater(fragment1, 4));
                                    }
                                }
                            }
                        }
                    } else if (msg.type == 1002){
                        if (msg instanceof ChunkMessage && state) {
                            ChunkMessage chunkMessage = (ChunkMessage)msg;
                            UUID uuid = chunkMessage.getUuid();
                            if (uuid != null) {
                                FileListItem item = incomingItems1.get(uuid);
                                if (item != null) {
                                    item.position = 200;
                                    item.weight = 100.0f;

                                    int index = messages1.indexOf(item);
                                    ((FastScrollRecyclerView)fragment1.binding.chatBinding.getState()).post(new NotifyItemRunnable(index, fragment1, 3));
                                }
                            }
                        }
                    }

                }
                return;
        }
    }

    /**
     * Path changes carry no packet, so only the client and server owners relay them to their
     * listener maps.
     */
    @Override
    public void onPathChanged(String path) {
        switch (type) {
            case 0:
                Collection<ServerListener> listeners = ((TcpClient)target).listeners2.values();
                for (ServerListener listener: listeners) {
                    listener.onPathChanged(path);
                }
                return;
            case 1:
                Collection<ServerListener> listeners1 = ((FileServer)target).pendingPaths.values();
                for (ServerListener listener: listeners1) {
                    listener.onPathChanged(path);
                }
                return;
            // Fragment owners have no listener map here and ignore path changes.
            default:
                return;
        }
    }

    /**
     * Only valid when target is a BluetoothFragment; case 2 calls it for packet types 27, 100 and
     * 1000 after the messageId check.
     */
    public void addItem(Packet msg) {
        BluetoothFragment fragment = (BluetoothFragment) target;
        BaseMultiItem2 item = fragment.toChatItem(msg, new MessageAddress("").coded(), true);
        // The refresh is posted after the add, and is posted even when toChatItem returns null.
        if (item != null) {
            ((FastScrollRecyclerView)fragment.binding.chatBinding.getState()).post(() -> fragment.messages.add(item));
        }
        ((FastScrollRecyclerView)fragment.binding.chatBinding.getState()).post(new ListUpdateRunnable(fragment, 7));
    }
}
