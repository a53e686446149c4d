/*
 * Holds the target that queued events are handed to.
 */
package callbacks;

public class CallbackOwner {
    public Object target;
}
