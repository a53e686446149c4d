/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the short name n0_2: a is Dispatchers.Default,
 * as the default scheduler stand-in z00.e_2 (which hands dispatching on to it).
 */
package s00;

public final class n0_2 {
    public static final z00.e_2 a = new z00.e_2();

    private n0_2() {
    }
}
