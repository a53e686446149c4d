/*
 * Base of the packets a transfer client or server sends and receives: code is the message code
 * (27 ready, 100 text, 1000 file upload, 1001/1002 progress, 1003 upload), sender the id of the
 * peer that sent it, timestamp the send time in milliseconds.
 */
package app.protocol;

public abstract class Packet {
    public long code;
    public String sender;
    public long timestamp;
}
