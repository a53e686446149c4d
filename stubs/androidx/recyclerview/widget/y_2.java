/* Plain stand-in for a merged scroll listener under the short name y_2 (y_2(2, RemoteManagerActivity) on the server list): no caller shows what a scroll should change, so it holds its owner and does nothing on scroll. */
package androidx.recyclerview.widget;

public final class y_2 extends RecyclerView.OnScrollListener {
    public final int a;
    public final Object b;

    public y_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }
}
