// Stands in for WorkManager's Result.Success under a short name: a is the worker's output data.
package l7;

public final class p_2 extends q_2 {
    public final e_2 a;

    public p_2(e_2 output) {
        this.a = output;
    }
}
