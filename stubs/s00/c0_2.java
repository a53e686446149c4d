/*
 * Stand-in for kotlinx.coroutines' CoroutineStart under its short name c0_2; d0_2.x hands a start
 * on as the real CoroutineStart of the same name.
 */
package s00;

public enum c0_2 {
    DEFAULT,
    UNDISPATCHED
}
