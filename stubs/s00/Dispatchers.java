/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name Dispatchers in s00: a is Dispatchers.Default,
 * the same default scheduler stand-in as n0_2.a.
 */
package s00;

public final class Dispatchers {
    public static final z00.e_2 a = n0_2.a;

    private Dispatchers() {
    }
}
