// Stands in for the Kotlin runtime's Ref (kotlin.jvm.internal.Ref) under the short name the scan listeners use: LongRef is a
// long a lambda captures and changes (Ref.LongRef), its value in element.
package internal;

public final class KotlinRef {
    private KotlinRef() {
    }

    public static class LongRef {
        public long element;

        public LongRef() {
        }

        /** As the rule scan calls it; the argument selects nothing and element starts at 0. */
        public LongRef(int unused) {
        }
    }
}
