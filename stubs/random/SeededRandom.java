/*
 * Stand-in for Kotlin's XorWowRandom (internal to kotlin.random) under the name the callers use:
 * the xorwow generator with its five state words x, y, z, w, v and the Weyl counter, which the
 * caller seeds itself; next steps it and gives the next int.
 */
package random;

public final class SeededRandom {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int counter;

    public int next() {
        int t = x;
        t ^= t >>> 2;
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        counter += 362437;
        return t + counter;
    }
}
