/*
 * The heartbeat a chat client sends to keep its connection to the server alive; the send
 * listener counts the failed ones.
 */
package protocol;

import message.BaseMessage;

public final class BeatMessage extends BaseMessage {
}
