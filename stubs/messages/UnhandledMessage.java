// Stand-in for MBassador's DeadMessage (not served) under the name the callers use: a message that no handler took.
package messages;

public class UnhandledMessage {
    public final Object message;

    public UnhandledMessage(Object message) {
        this.message = message;
    }
}
