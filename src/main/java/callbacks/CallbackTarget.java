/*
 * Receives an event that was queued for it: the event type and its argument (may be null).
 */
package callbacks;

public interface CallbackTarget {
    void onEvent(int type, Object argument);
}
