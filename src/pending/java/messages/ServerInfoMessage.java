package messages;

import app.protocol.BaseMessage;

/**
 * A client's description of itself (type 28): msg is the text protocol.ServerDescriptor reads.
 */
public class ServerInfoMessage extends BaseMessage {
    public Object msg;

    public ServerInfoMessage() {
        this.type = 28;
    }
}
