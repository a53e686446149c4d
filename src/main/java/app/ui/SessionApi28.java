/*
 * One row of a LAN transfer screen: the message it shows, the sender's name (or address) and
 * whether this device sent it. The transfer screens make rows through createItem.
 */
package app.ui;

public class SessionApi28 {
    public final Object message;
    public String name;
    public final boolean outgoing;
    public long time = System.currentTimeMillis();

    public SessionApi28(Object message, String name, boolean outgoing) {
        this.message = message;
        this.name = name;
        this.outgoing = outgoing;
    }
}
