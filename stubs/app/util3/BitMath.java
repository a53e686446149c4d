// Stands in for Bouncy Castle's org.bouncycastle.math.raw.Mod.inverse32 under a renamed name;
// hands on to Bouncy Castle.
package app.util3;

public final class BitMath {
    private BitMath() {
    }

    public static int inverse(int d) {
        return org.bouncycastle.math.raw.Mod.inverse32(d);
    }
}
