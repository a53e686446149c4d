// Stand-in for Bouncy Castle's constant-time helper under the name the callers use: mask gives
// all ones (-1) when the value is zero and 0 otherwise, without branching.
package app.common;

public final class ConstantTime {
    private ConstantTime() {
    }

    public static int mask(int value) {
        return ((value | -value) >> 31) ^ -1;
    }
}
