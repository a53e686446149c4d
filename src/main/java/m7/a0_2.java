/*
 * Worker run state: the run was stopped; a is true when it was interrupted (the work is then
 * re-enqueued), false when it is to be marked failed.
 */
package m7;

public final class a0_2 extends b0_2 {
    public final boolean a;

    public a0_2(boolean interrupted) {
        this.a = interrupted;
    }
}
