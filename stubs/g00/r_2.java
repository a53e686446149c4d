/*
 * Stand-in for Kotlin's Ref.BooleanRef under the short name r_2: a boolean a lambda can change. The refs
 * spelling (refs.BooleanHolder, value) is this one too.
 */
package g00;

public class r_2 {
    public boolean a;

    public r_2(int unused) {
    }
}
