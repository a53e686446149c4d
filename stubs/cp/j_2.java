/*
 * Stand-in for Firebase Sessions' SessionConfigsSerializer under the short name j_2 (not served):
 * a is the serializer the session configs store is made with, b_2 its default value, the configs
 * with every setting unknown.
 */
package cp;

public final class j_2 {
    public static final j_2 a = new j_2();
    public static final i b_2 = new i(null, null, null, null, null);

    private j_2() {
    }
}
