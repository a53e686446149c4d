/*
 * The worker wrapper's log tag (a), as the result step logs under it.
 */
package m7;

public final class g0_2 {
    public static final String a = "WM-WorkerWrapper";

    private g0_2() {
    }
}
