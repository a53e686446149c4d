/*
 * Stand-in under the short name t_2 for two library objects that the renaming merged: androidx
 * browser's CustomTabsIntent.Builder (kind 2; not served: d sets the toolbar colour, a() builds the
 * ns.a view intent that opens a page) and a holder whose c is the Executor a broadcast is handed on
 * to.
 */
package e2;

import android.content.Intent;

public final class t_2 {
    static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final int a;
    public Object c;
    private Integer toolbarColor;

    public t_2(int kind) {
        this.a = kind;
    }

    public void d(int color) {
        toolbarColor = color | 0xFF000000;
    }

    public ns.a a() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (toolbarColor != null) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor.intValue());
        }
        return new ns.a(intent);
    }
}
