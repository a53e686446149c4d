/*
 * Stand-in for Kotlin's Ref.FloatRef under the short name s_2: a float a lambda can change.
 */
package g00;

public final class s_2 {
    public float a;

    public s_2() {
    }
}
