// Stands in for the Kotlin runtime's Intrinsics under the short name the fast folder scan uses: OooO0oO is areEqual (equal,
// or both null); OooOOOo is checkNotNullParameter (a null parameter throws, naming it).
package oOO00OOo;

import kotlin.jvm.internal.Intrinsics;

public final class Oooo0o_2 {
    private Oooo0o_2() {
    }

    public static boolean OooO0oO(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void OooOOOo(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
