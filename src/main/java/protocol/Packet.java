/*
 * A packet as the transfer connection reads it off the socket: messageId is the id from its
 * header, decode reads its body into the message (the message's own parse).
 */
package protocol;

public abstract class Packet extends app.protocol.Packet {
    public long messageId;

    public abstract void parse(byte[] bytes);

    public void decode(byte[] data) {
        parse(data);
    }
}
