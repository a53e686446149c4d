/*
 * The receive screen of a LAN transfer as its event handler sees it (TransferEventHandler kind 2):
 * the rows it makes from incoming messages (items; file rows also in tasks, by file id), the last
 * speed, its own view binding (status line, header, list) and the chat server it listens on. The
 * same screen object is reset, hidden and refreshed as a hotspot receive screen (DispatchRunnable
 * kinds 2-4), so it is a NetworkFragment; its row refreshes (NotifyRunnable) go through rowScreen,
 * the list screen over the rows' adapter.
 */
package app.ui;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.databinding.FragmentTransferReceiveBinding;
import app.messages.FileMessage;
import app.protocol.BaseMessage;

public abstract class TransferReceiveFragment extends NetworkFragment {
    // The screen's list rows, in arrival order.
    public final ArrayList<SessionApi28> items = new ArrayList<>();
    // The file rows of items by file id, for the progress and done messages.
    public final ConcurrentHashMap<UUID, FileTransferItem> tasks = new ConcurrentHashMap<>();
    // The last transfer speed handed in with an event (bytes a second).
    public float lastProgress;
    // This screen's list layout; the hotspot views stay in HotspotFragment's binding.
    public FragmentTransferReceiveBinding binding;
    // The list screen whose adapter shows items; the row refreshes are posted through it.
    public final ItemListScreen rowScreen = new ItemListScreen() {
    };

    /**
     * One row for a message: a file message gives a file row, registered in tasks under its id
     * (the message carries no size, so the total is 0 until known); any other message a plain
     * row. No message, no row.
     */
    public SessionApi28 createItem(BaseMessage msg, String name, boolean outgoing) {
        if (msg == null) {
            return null;
        }
        if (msg instanceof FileMessage) {
            FileMessage file = (FileMessage) msg;
            FileTransferItem item = new FileTransferItem(msg, name, outgoing, 0L);
            item.sender = name;
            UUID fileId = file.getFileId();
            if (fileId != null) {
                this.tasks.put(fileId, item);
            }
            return item;
        }
        return new SessionApi28(msg, name, outgoing);
    }
}
