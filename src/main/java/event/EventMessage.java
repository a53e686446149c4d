/*
 * A message on the app's event bus: code says what happened (40001: an extract task finished, and
 * tag is the id of the dialog that started it), sticky whether it should stay for later
 * observers, payload what it carries (the target uri of a finished copy).
 */
package event;

public class EventMessage {
    public final int code;
    public String tag;
    public boolean sticky;
    public Object payload;

    public EventMessage(int code) {
        this.code = code;
    }
}
