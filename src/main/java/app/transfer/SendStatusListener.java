/*
 * Told when a message has gone out on a LAN connection (or failed to), with the send progress,
 * and when a file has been sent.
 */
package app.transfer;

import message.BaseMessage;

public interface SendStatusListener {
    void onMessageSent(BaseMessage message, boolean sent, float progress);

    /** Told when a file at path has gone out. */
    void onFileSent(String path);
}
