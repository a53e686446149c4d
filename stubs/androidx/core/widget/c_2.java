/*
 * Stand-in for one of core's ContentLoadingProgressBar runnables under the short name c_2: posted
 * to a ContentLoadingProgressBar, kind 2 shows the bar; another kind hides it.
 */
package androidx.core.widget;

public final class c_2 implements Runnable {

    private final ContentLoadingProgressBar bar;
    private final int kind;

    public c_2(ContentLoadingProgressBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
