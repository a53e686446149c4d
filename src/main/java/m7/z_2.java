/*
 * Worker run state: the work goes back to enqueued; a is the stop reason.
 */
package m7;

public final class z_2 extends b0_2 {
    public final int a;

    public z_2(int stopReason) {
        this.a = stopReason;
    }
}
