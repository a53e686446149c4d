/*
 * Stand-in for Kotlin's Ref.BooleanRef under the short name r_2: a boolean a lambda can change.
 */
package h00;

public final class r_2 {
    public boolean a;

    public r_2(int unused) {
    }
}
