package messages;

import app.protocol.BaseMessage;

/**
 * Asks the service that hears it to stop (type 26).
 */
public class StopMessage extends BaseMessage {
    public StopMessage() {
        this.type = 26;
    }
}
