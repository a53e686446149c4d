// Stand-in for androidx.activity's pending one-shot action (the report-fully-drawn runnable) under the name the
// callers use: a posted task runs action once and then clears it.
package activity;

public class PendingAction {
    public Runnable action;
}
