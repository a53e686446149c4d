/*
 * Base of the packets a transfer client or server sends and receives, as the send filters see
 * them: a BaseMessage whose type is the message code (27 ready, 100 text, 1000 file upload,
 * 1001/1002 progress, 1003 upload), sender the id of the peer that sent it, timestamp the send
 * time in milliseconds. protocol.Packet and app.packet.Packet are this packet under the names the
 * connection and the messages use.
 */
package app.protocol;

public abstract class Packet extends BaseMessage {
    public String sender;
    public long timestamp;
}
