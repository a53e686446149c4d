/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the short name n0_2: a is Dispatchers.Default,
 * as the default scheduler stand-in a10.e_2 (which hands dispatching on to it).
 */
package t00;

public final class n0_2 {
    public static final a10.e_2 a = new a10.e_2();

    private n0_2() {
    }
}
