/*
 * Stand-in for obfuscation filler under the short name ws: a mixes four ints into one (its result
 * only offsets a switch key in FileItemModeComparator); here their plain xor.
 */
package dramerex;

public final class ws {
    private ws() {
    }

    public static int a(int p, int q, int r, int s) {
        return p ^ q ^ r ^ s;
    }
}
