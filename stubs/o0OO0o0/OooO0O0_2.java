// Stands in for the short-named colour helper the pie charts fall back to past their palette: OooO0o is the random opaque colour
// that com.bumptech.glide.g_2.d draws for the same chart fallback, and hands on to it.
package o0OO0o0;

import java.util.Random;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static int OooO0o(Random random) {
        return com.bumptech.glide.g_2.d(random);
    }
}
