/*
 * Base of the transfer messages the event handler sorts: type is the message code (for example
 * 100 for text), id identifies one message so that a repeat can be dropped.
 */
package app.protocol;

public abstract class BaseMessage {
    public long type;
    public String id;
}
