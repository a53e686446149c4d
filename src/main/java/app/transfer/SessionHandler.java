/*
 * Handles one kind of callback for a single ClientQueue, chosen by kind: result blocks, upload
 * status, or a ready signal.
 */
package app.transfer;

import android.text.TextUtils;

import app.dispatch.TaskRunnable;
import app.message.BlockMessage;
import app.message.NoticeMessage;
import app.message.ReadyMessage;
import app.message.UploadMessage;

import functions.OneArgFunction;

import protocol.MessageAddress;

import results.VoidResult;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionHandler implements OneArgFunction {
    public final int kind;
    public final ClientQueue session;

    public SessionHandler(ClientQueue queue, int kind) {
        this.kind = kind;
        this.session = queue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Outgoing results are queued to the peer; received ones end the matching upload
                // by removing its stored path.
                BlockMessage message = (BlockMessage) obj;
                boolean outgoing = message.outgoing;
                ClientQueue queue = this.session;
                if (outgoing) {
                    queue.send(message);
                } else {
                    queue.uploads.remove(message.getUuid());
                }
                return VoidResult.INSTANCE;
            case 1:
                UploadMessage uploadMessage = (UploadMessage) obj;
                ClientQueue uploadQueue = this.session;
                ConcurrentHashMap uploads = uploadQueue.uploads;
                int flags = uploadMessage.flags;
                // Flags 1 and 2 both drop the upload's path; any other value starts a TaskRunnable
                // on the queue's executor for the stored path.
                if (flags == 2) {
                    uploads.remove(uploadMessage.getUuid());
                } else if (flags == 1) {
                    uploads.remove(uploadMessage.getUuid());
                } else {
                    UUID uuid = uploadMessage.getUuid();
                    if (uuid != null) {
                        String path = (String) uploads.get(uuid);
                        // An empty or missing path means no upload is registered for the UUID, so
                        // no task is started.
                        if (!TextUtils.isEmpty(path)) {
                            uploadQueue.executor.execute(new TaskRunnable(18, path, uuid, uploadQueue));
                        }
                    }
                }
                return VoidResult.INSTANCE;
            default:
                // Any kind other than 0 or 1 answers a ReadyMessage with a NoticeMessage carrying
                // an empty address.
                ReadyMessage readyMessage = (ReadyMessage) obj;
                NoticeMessage notice = new NoticeMessage(new MessageAddress("").encode());
                this.session.send(notice);
                return VoidResult.INSTANCE;
        }
    }
}
