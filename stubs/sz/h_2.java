/*
 * Stand-in for Kotlin's Result.Failure under its short name h_2 (the real one is internal): the
 * value a result holds when it failed, with the exception in a.
 */
package sz;

import java.io.Serializable;

public final class h_2 implements Serializable {
    public final Throwable a;

    public h_2(Throwable a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
