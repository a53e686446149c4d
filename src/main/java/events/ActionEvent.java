/*
 * An action the more screen posts on the app's event bus (event.RxBus) for the main screen to carry
 * out, such as showing the file browser before a PathEvent opens a folder in it.
 */
package events;

public final class ActionEvent {
    /** The main screen's default action: show the file browser. */
    public static final int DEFAULT_ACTION = 0;

    public final int action;

    public ActionEvent(int action) {
        this.action = action;
    }

    public static int defaultAction() {
        return DEFAULT_ACTION;
    }
}
