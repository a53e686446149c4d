/*
 * Worker run state: the worker finished; a is its result (success, retry or failure).
 */
package m7;

public final class y_2 extends b0_2 {
    public final l7.q_2 a;

    public y_2(l7.q_2 result) {
        this.a = result;
    }
}
