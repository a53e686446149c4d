/*
 * An event of the app's event bus that carries its code; the file page reloads its storage state on
 * codes 10700 and 10701. PathRenamedEvent is one, with its id as the code.
 */
package events;

public class BusEvent {
    public final int code;

    public BusEvent(int code) {
        this.code = code;
    }
}
