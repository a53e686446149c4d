/* Stand-in for the inset members of a newer appcompat ActionBarContextView (the served 1.7.0 bar has none) under the short name b_2, over a served bar: u, v and w are the left, top and right insets the bar's content keeps clear of, and l() applies them to the bar as its left, top and right padding (its bottom padding is kept). */
package androidx.appcompat.widget;

public final class b_2 {
    public final ActionBarContextView bar;
    public int u;
    public int v;
    public int w;

    public b_2(ActionBarContextView bar) {
        this.bar = bar;
    }

    public void l() {
        bar.setPadding(u, v, w, bar.getPaddingBottom());
    }
}
