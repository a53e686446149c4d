/* Stand-in for androidx core's WindowInsetsControllerCompat.Impl30 under the name the callers use: the window insets controller of a view (API 30 and up), or one given directly. */
package app.insets;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsHolder {
    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public InsetsHolder(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
