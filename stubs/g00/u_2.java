/*
 * Stand-in for Kotlin's Ref.LongRef under the short name u_2: a long a lambda can change. Like
 * the runtime's, it is Serializable.
 */
package g00;

public class u_2 implements java.io.Serializable {
    public long a;

    public u_2(int unused) {
    }
}
