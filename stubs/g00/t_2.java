/*
 * Stand-in for Kotlin's Ref.IntRef under the short name t_2: an int a lambda can change.
 */
package g00;

public final class t_2 {
    public int a;

    public t_2() {
    }
}
