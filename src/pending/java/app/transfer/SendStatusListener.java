/*
 * Told when a message has gone out on a LAN connection (or failed to), with the send progress.
 */
package app.transfer;

import message.BaseMessage;

public interface SendStatusListener {
    void onMessageSent(BaseMessage message, boolean sent, float progress);
}
