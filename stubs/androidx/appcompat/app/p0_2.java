/* Stand-in for appcompat's ToolbarActionBar under the short name p0_2, with the fields the app's menu callbacks read: a the toolbar wrapper (its a the Toolbar), b the window callback. */
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class p0_2 {
    public final Wrapper a;
    public final Window.Callback b;

    public p0_2(Toolbar toolbar, Window.Callback callback) {
        this.a = new Wrapper(toolbar);
        this.b = callback;
    }

    /* The toolbar wrapper: a the Toolbar. */
    public static final class Wrapper {
        public final Toolbar a;

        public Wrapper(Toolbar toolbar) {
            this.a = toolbar;
        }
    }
}
