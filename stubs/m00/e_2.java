// Stand-in for Kotlin's IntRange under its short name e_2: the values from a to b with step 1 (a step can be
// given too, as for an IntProgression). toString is "a..b".
package m00;

public class e_2 extends c_2 {
    public e_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public e_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public boolean isEmpty() {
        return a > b;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
