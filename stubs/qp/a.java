/*
 * Stand-in for a crash reporting SDK value under its short name (crash reporting not served):
 * kind 0 is the analytics events logger its component factory builds, kind 1 the empty result a
 * success callback is handed. It carries nothing and logs nothing.
 */
package qp;

public final class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }
}
