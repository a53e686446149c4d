// Stand-in for Play services' Tasks under the short name ba_2 the code scanner's callers use: d(exception) is forException,
// a task already failed with it (handed on to yi.fa_2, the same Tasks under its other short name).
package yi;

public final class ba_2 {
    private ba_2() {
    }

    public static kj.q_2 d(Exception exception) {
        return fa_2.d(exception);
    }
}
