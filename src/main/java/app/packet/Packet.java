package app.packet;

/**
 * One message of the transfer protocol. type says which message it is (25 status, 26 ack, 27
 * ready, 28 notice, 29 timestamp, 100 text, 1000 file upload, 1003 upload); timestamp is when it
 * was made (type, sender and timestamp are the base packet's). build gives the message's wire
 * form, parse reads a body back into the message.
 */
public abstract class Packet extends protocol.Packet {

    public abstract EncodedPacket build();

    public abstract void parse(byte[] bytes);
}
