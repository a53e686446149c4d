/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the other short name the Room code uses:
 * it is o6.a.
 */
package o6;

public interface a_2 extends a {
}
