// Stands in for the Kotlin runtime's Ref (kotlin.jvm.internal.Ref) under the short name the scan view model uses: OooO0oO_2 is
// Ref.LongRef, the same holder as internal.KotlinRef.LongRef (its int argument selects nothing).
package oOO00OOo;

public final class ooOO_2 {
    private ooOO_2() {
    }

    public static final class OooO0oO_2 extends internal.KotlinRef.LongRef {
        public OooO0oO_2(int unused) {
        }
    }
}
