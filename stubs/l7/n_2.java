// Stands in for WorkManager's Result.Failure under a short name (with empty output data).
package l7;

public final class n_2 extends q_2 {
    public final e_2 a;

    public n_2() {
        this.a = e_2.b;
    }
}
