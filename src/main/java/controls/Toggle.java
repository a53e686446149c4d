/*
 * Switches something on or off through its delegate: StorageTask kind 1 hands the flag on to
 * delegate.setEnabled.
 */
package controls;

public class Toggle {
    public final Target delegate;

    public Toggle(Target delegate) {
        this.delegate = delegate;
    }

    /** What the toggle switches. */
    public interface Target {
        void setEnabled(boolean enabled);
    }
}
