// Stand-in for Play services' Tasks under the short name ba_2 the callers use: e(value) is forResult, a task already
// completed with the value (handed on to yi.fa_2, the same Tasks under its other short name).
package app.support4;

public final class ba_2 {
    private ba_2() {
    }

    public static kj.q_2 e(Object value) {
        return yi.fa_2.e(value);
    }
}
