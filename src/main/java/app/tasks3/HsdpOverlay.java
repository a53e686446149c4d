/*
 * An overlay the on-demand SDK client shows; close ends it with a reason code.
 */
package app.tasks3;

public interface HsdpOverlay {
    void close(int reason);
}
