/*
 * Stands in for androidx.activity's report-fully-drawn executor under its short name: b is the
 * runnable waiting for the next frame; the posted task runs it once and clears it.
 */
package e;

public class k_2 {
    public Runnable b;
}
