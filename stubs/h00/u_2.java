/*
 * Stand-in for Kotlin's Ref.LongRef under the short name u_2: a long a lambda can change.
 */
package h00;

public final class u_2 {
    public long a;

    public u_2(int unused) {
    }
}
